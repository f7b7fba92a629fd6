/*
 * Supplies RewardBaseFragment with a binding, a page name and the view that keeps the screen
 * awake. initViews fills the function list from HomeFunctionsProvider through a
 * HomeFunctionAdapter.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adoverlay.KeepAwakeAdView
import app.adoverlay.RewardBaseFragment
import app.home.function.HomeFunctionAdapter
import app.home.function.HomeFunctionsProvider
import com.b.w.mob.ui.home.databinding.FragmentHomeBinding

/** The home screen: the function list in a keep-awake view, greeted by the reward dialogs of RewardBaseFragment. */
class HomeFragment : RewardBaseFragment<FragmentHomeBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun getPageName(): String = "home"

    /**
     * The binding's root must be a KeepAwakeAdView, since it is returned as one.
     */
    override fun getKeepAwakeAdView(): KeepAwakeAdView = binding.root

    override fun initViews() {
        binding.rvHomeFunc.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHomeFunc.adapter = HomeFunctionAdapter(requireContext()).apply {
            setItems(HomeFunctionsProvider.getFunctions())
        }
        // The base setup runs last, after the list already has its layout manager and adapter.
        super.initViews()
    }
}
