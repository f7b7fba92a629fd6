/*
 * Base for screens that supply a view binding, an alias and initView. onCreate reports page
 * creation, sets the content view from the binding, applies the orientation, optionally adds
 * FLAG_SECURE and then calls initView, while onResume and onPause report show and hide events
 * keyed by the alias. It also owns two lazily built dialog fragments, shown and dismissed behind
 * isAdded checks, and a helper for a transparent status bar.
 */
package com.b.w.mobile.ui.core

import Decoders.StringLookup
import settings.AdSettings
import app.sdk.SdkFacade
import ui.loading.dialog.AdLoadingDialog
import ui.loading.dialog.LoadingHintDialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.action.ActionTrack
import com.bml.common.fridge.Fridge

@Keep
abstract class BaseActivity : AppCompatActivity() {
    abstract fun activityAlias(): String

     abstract val binding: ViewBinding

     abstract fun initView()

    abstract val viewModel: BaseViewModel

    /**
     * Reloads settings before reading them, so the answer reflects the latest stored values; it
     * also needs the Fridge flag, which counts as true when unset.
     */
    open fun secureEnable(): Boolean {
        SdkFacade.getSettings().load()
        return AdSettings.isAdEnabled()  && Fridge.get().getBoolean(StringLookup.lookup("", ""), true)
    }

    open fun orientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * ApplicationLifecycleObserver skips its launch when the current activity returns true here.
     */
    open fun outer(): Boolean {
        return false
    }

    open fun trackEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (trackEnable()) {
            ActionTrack.trackPageCreate("${activityAlias()}${StringLookup.lookup("", "")}")
        }
        // Subclasses must have binding usable by this point; initView runs only after the content,
        // orientation and secure flag are set.
        setContentView(binding.root)
        requestedOrientation = orientation()
        if (secureEnable()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }


    override fun onResume() {
        super.onResume()
        if (trackEnable()) {
            ActionTrack.trackPageShow("${activityAlias()}${StringLookup.lookup("", "")}")
        }
    }


    override fun onPause() {
        super.onPause()
        if (trackEnable()) {
            ActionTrack.trackPageHide("${activityAlias()}${StringLookup.lookup("", "")}")
        }
    }

    private val loadingDialog: LoadingHintDialog by lazy {
        LoadingHintDialog()
    }

    private val adLoadingDialog: AdLoadingDialog by lazy {
        AdLoadingDialog()
    }

    fun showAdLoadingDialog() {
        // The isAdded guard keeps a second call from adding the same fragment twice.
        if (!adLoadingDialog.isAdded) {
            adLoadingDialog.show(supportFragmentManager, StringLookup.lookup("", ""))
        }
    }

    fun dismissAdLoadingDialog() {
        if (adLoadingDialog.isAdded) {
            // Allowing state loss lets this run even after the activity has saved its instance
            // state.
            adLoadingDialog.dismissAllowingStateLoss()
        }
    }

    fun showLoadingDialog(hintTextRes: Int) {
        showLoadingDialog(hintTextRes, supportFragmentManager)

    }

    fun showLoadingDialog(hintTextRes: Int, fragmentManager: FragmentManager) {
        val content = getString(hintTextRes)
        showLoadingDialog(content, fragmentManager)
    }

    fun showLoadingDialog(hintText: String = "") {
        showLoadingDialog(hintText, supportFragmentManager)

    }

    fun showLoadingDialog(hintText: String = "", fragmentManager: FragmentManager) {
        // The hint is passed before the isAdded check, so it is set even when the dialog is
        // already showing.
        loadingDialog.showHint(hintText)
        fragmentManager.findFragmentByTag(StringLookup.lookup("", ""))
        if (!loadingDialog.isAdded) {
            loadingDialog.show(fragmentManager, StringLookup.lookup("", ""))
        }
    }

    fun dismissLoadingDialog() {
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    fun sysUI(dark: Boolean = false, fitSys: Boolean = false) {
        WindowCompat.setDecorFitsSystemWindows(window, fitSys)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = dark
        }
    }
}
