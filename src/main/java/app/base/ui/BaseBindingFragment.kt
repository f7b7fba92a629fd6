/*
 * Gives fragments a view-binding lifecycle, plus helpers for loading dialogs, the soft keyboard
 * and page tracking. onCreateView inflates the binding through inflateBinding. onViewCreated then
 * reports page creation and calls initViews, so subclasses can use binding inside initViews.
 * onResume and onPause report show and hide events under getPageName, and each report is gated by
 * shouldTrackPage.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import codec.StringDecoder
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.action.ActionTrack

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * requireActivity throws when the fragment is detached, and the safe cast skips hosts that are
     * not a BaseActivity.
     */
    fun hideLoadingDialog() {
        (requireActivity() as? BaseActivity)?.dismissLoadingDialog()
    }

    fun hideKeyboard() {
        // Skips the call when no view was created, because the window token comes from
        // binding.root.
        if (!this::binding.isInitialized) {
            return
        }
        context?.run {
            val imm = getSystemService(StringDecoder.decode("", ""))
                    as InputMethodManager
            imm.hideSoftInputFromWindow(
                binding.root.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun showLoadingDialog(hintText: String = "") {
        (requireActivity() as? BaseActivity)?.showLoadingDialog(
            hintText,
            requireActivity().supportFragmentManager
        )
    }

    /**
     * Uses activity rather than requireActivity, so this does nothing when the fragment is
     * detached.
     */
    fun hideAdLoadingDialog() {
        (activity as? BaseActivity)?.dismissAdLoadingDialog()
    }

    fun showAdLoadingDialog() {
        (activity as? BaseActivity)?.showAdLoadingDialog()
    }

    fun showLoadingDialog(@StringRes hintTextRes: Int) {
        (requireActivity() as? BaseActivity)?.showLoadingDialog(
            hintTextRes,
            requireActivity().supportFragmentManager
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    open fun shouldTrackPage(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracking happens before initViews, so the creation event is logged even if view setup
        // later throws.
        if (shouldTrackPage()) {
            ActionTrack.trackPageCreate(getPageName() + StringDecoder.decode("", ""))
        }
        initViews()
    }

    abstract fun initViews()

    abstract fun getPageName(): String

    override fun onResume() {
        super.onResume()
        if (shouldTrackPage()) {
            ActionTrack.trackPageShow(getPageName() + StringDecoder.decode("", ""))
        }
    }

    override fun onPause() {
        super.onPause()
        if (shouldTrackPage()) {
            ActionTrack.trackPageHide(getPageName() + StringDecoder.decode("", ""))
        }
    }
}
