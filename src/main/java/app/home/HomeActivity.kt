/*
 * Sets up the home activity. The binding is inflated lazily, and the view model comes from the
 * viewModels delegate. initView fills a vertical list with the functions from
 * HomeFunctionsProvider through a HomeFunctionAdapter.
 */
package app.home

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.function.HomeFunctionAdapter
import app.home.function.HomeFunctionsProvider
import com.b.w.mob.ui.home.databinding.ActivityHomeBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel

/** The launcher: the home function list, whose items post FunctionSelectedEvent on the bus. */
class HomeActivity : BaseActivity() {

    override val binding: ActivityHomeBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    override val viewModel: BaseViewModel by viewModels()

    /**
     * This alias is the name the activity reports to BaseActivity.
     */
    override fun activityAlias(): String = "home"

    override fun initView() {
        binding.rvHomeFunction.layoutManager = LinearLayoutManager(this)
        binding.rvHomeFunction.adapter = HomeFunctionAdapter(this).apply {
            setItems(HomeFunctionsProvider.getFunctions())
        }
    }
}
