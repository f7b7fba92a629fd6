/*
 * Shows a FlopFragment inside fl_container beneath a title bar, making the status bar translucent
 * and pushing the title down by the status bar height so the two do not overlap.
 */
package com.mobile.ui.flop

import Decoders.StringLookup
import crossword.anim.FlopFragment

import android.widget.FrameLayout

import androidx.activity.viewModels

import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import com.b.w.mobile.ui.flop.databinding.ActivityFlopBinding

class FlopActivity : BaseActivity() {
    
    private val viewModelDelegate = viewModels<BaseViewModel>()
    
    /**
     * The binding is inflated once, on the first read of binding; later reads reuse the same view
     * tree.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityFlopBinding.inflate(layoutInflater)
    }
    
    override val binding get() = bindingDelegate.value
    override fun activityAlias(): String = StringLookup.decode("", "")
    override val viewModel by viewModelDelegate

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, false)
        (binding.titleFlop.layoutParams as FrameLayout.LayoutParams).setMargins(
            0, StatusBarUtils.getStatusBarHeight(this),0,0)
        binding.titleFlop.setAppConfig()

        // commitAllowingStateLoss lets the add run even after the activity state has been saved.
        supportFragmentManager.beginTransaction().add(
            R.id.fl_container,
            FlopFragment()
        ).commitAllowingStateLoss()
    }
}
