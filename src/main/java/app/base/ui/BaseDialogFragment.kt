/*
 * Gives dialogs a shared base: a subclass supplies a ViewBinding through inflateBinding and its
 * view logic through setupViews. onCreateView inflates and stores the binding, then onViewCreated
 * sizes and styles the dialog window from the open getters before calling setupViews, so binding
 * is ready there. onResume and onPause report page show and hide to ActionTrack while
 * shouldTrackPage is true. show and showNow add the fragment only when it is not added, visible or
 * being removed, and onDismiss passes the host activity to dismissListener.
 */
package app.base.ui

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import codec.StringCodec
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.action.ActionTrack

/**
 * DialogFragment 基类
 * 功能特性：
 * 1. 自动统一设置窗口（尺寸、位置、背景遮罩、动画、透明背景）
 * 2. 支持弹框关闭回调
 * 3. 支持 ViewBinding 类型安全绑定
 * 4. 自动处理页面埋点统计（可关闭）
 * 5. 提供标准显示/隐藏方法，自动防状态异常
 *
 * 使用方法：
 * 1. 继承本类并传入对应的 ViewBinding 类型
 * 2. 实现 inflateBinding() 返回对应的 ViewBinding
 * 3. 实现 setupViews() 初始化视图
 * 4. 实现 getPageName() 提供页面名称（用于埋点）
 *
 * 示例：
 * class MyDialogFragment : BaseDialogFragment<DialogMyBinding>() {
 *     override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)
 *         = DialogMyBinding.inflate(inflater, container, false)
 *
 *     override fun setupViews() {
 *         // 初始化View和事件
 *     }
 *
 *     override fun getPageName() = "MyDialog"
 * }
 *
 * 扩展功能：
 * 1. 重写 getDimAmount() 设置背景遮罩透明度
 * 2. 重写 getGravity() 设置显示位置
 * 3. 重写 shouldTrackPage() 控制是否记录埋点
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Read only in onResume and onPause, and only when shouldTrackPage returns true.
     */
    abstract fun getPageName(): String

    // ===== 属性 =====
    lateinit var binding: VB

    // 弹框关闭时的回调
    var dismissListener: OnDialogDismissListener?=null

    /**
     * Same effect as assigning dismissListener directly; passing null stops the callback in
     * onDismiss.
     */
    fun setOnDialogDismissListener(dismissListener: OnDialogDismissListener?){
        this.dismissListener = dismissListener
    }
    // ===== 抽象方法 =====

    /**
     * 绑定视图 Binding
     */
    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    /**
     * 初始化 View 相关逻辑
     * 这里处理视图初始化和事件绑定
     */
    abstract fun setupViews()

    /**
     * Has no effect until the dialog exists, because dialog is null before it is created.
     */
    open fun setCancelableOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    /**
     * 窗口动画资源，默认0（不设置）
     */
    open fun getWindowAnimations(): Int = 0

    /**
     * 背景遮罩透明度，默认0.5
     * 可重写以自定义透明度
     */
    open fun getDimAmount(): Float = 0.5f

    /**
     * 弹框显示位置，默认居中
     * 可重写以自定义显示位置：
     * - Gravity.BOTTOM 底部显示
     * - Gravity.CENTER 居中显示（默认）
     * - Gravity.TOP 顶部显示
     */
    open fun getGravity(): Int = Gravity.CENTER

    /**
     * 弹框显示高度
     * WRAP_CONTENT：自适应内容高度（默认）
     * MATCH_PARENT：全屏
     * 具体数值：自定义高度
     */
    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 弹框显示宽度
     * MATCH_PARENT：全屏宽度（默认）
     * WRAP_CONTENT：自适应宽度
     * 具体数值 ：自定义宽度
     */
    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 是否记录页面埋点
     * 默认true，设置false可关闭
     */
    open fun shouldTrackPage(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is set only here, so reading it before onCreateView throws; isBindingInitialized
        // lets callers check first.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    /**
     * 窗口初始化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

            // When the fragment has no dialog, the window setup is skipped but setupViews still
            // runs.
            dialog?.window?.apply {
                // 设置窗口尺寸和位置
                setLayout(getWidth(), getHeight())
                // For example, overriding getGravity with Gravity.BOTTOM and keeping the default
                // MATCH_PARENT width gives a full-width window along the bottom edge.
                setGravity(getGravity())

                // 设置窗口背景遮罩和动画
                setDimAmount(getDimAmount())
                // 0 means no animation resource. The getter is called twice, so an override should
                // return the same value each time.
                if (getWindowAnimations() != 0) {
                    setWindowAnimations(getWindowAnimations())
                }

                // 开启背景遮罩
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // 设置窗口类型
                setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
                // 全透明
                setBackgroundDrawable(ColorDrawable(0))
            }

        // 初始化视图
        setupViews()
    }

    override fun onPause() {
        super.onPause()
        // 记录页面隐藏事件
        if (shouldTrackPage()) {
            // Runs on every pause, for example when the app goes to the background, so one dialog
            // can log several hide events.
            ActionTrack.trackPageHide(getPageName() + StringCodec.decode("", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        // 记录页面显示事件
        if (shouldTrackPage()) {
            // Runs on every resume, so it pairs with the hide event logged in onPause.
            ActionTrack.trackPageShow(getPageName() + StringCodec.decode("", ""))
        }
    }

    /**
     * 显示对话框
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // If adding throws, the exception is caught and the dialog is not shown.
        try {
            // The add is skipped when the fragment is already added, visible or being removed.
            if (!isAdded && !isVisible && !isRemoving) {
                manager.beginTransaction().apply {
                    add(this@BaseDialogFragment, tag)
                    // Allows the add after the host state has been saved, at the cost that the
                    // dialog may be lost on restore.
                    commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 立即显示对话框
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        // Unlike show, exceptions propagate. commitNowAllowingStateLoss runs the add
        // synchronously, so the fragment is added when this returns.
        if (!isAdded && !isVisible && !isRemoving) {
            manager.beginTransaction().apply {
                add(this@BaseDialogFragment, tag)
                commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Subclasses that override this must call super, or dismissListener is not notified.
     */
    @CallSuper
    override fun onDismiss(dialog:DialogInterface) {
        super.onDismiss(dialog)
        // activity is null if the fragment is already detached, and the listener receives that
        // null.
        dismissListener?.onDialogDismiss(activity)
    }

    /**
     * 安全的关闭对话框
     */
    override fun dismiss() {
        // Does nothing when the fragment is not added.
        if (isAdded) {
            super.dismiss()
        }
    }

    /**
     * 安全的关闭对话框，忽略状态丢失
     */
    override fun dismissAllowingStateLoss() {
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * When the host is not a BaseActivity, or is null, the safe cast yields null and nothing
     * happens, so requireActivity is reached only when an activity is attached.
     */
    fun showLoadingDialog(hintTextRes: Int) {
        (activity as? BaseActivity)?.showLoadingDialog(hintTextRes, requireActivity().supportFragmentManager)
    }

    /**
     * 显示加载对话框
     */
    fun showLoadingDialog(hintText: String = "") {
        (activity as? BaseActivity)?.showLoadingDialog(hintText, requireActivity().supportFragmentManager)
    }

    /**
     * 隐藏加载对话框
     */
    fun hideLoading() {
        (activity as? BaseActivity)?.dismissLoadingDialog()
    }

    /**
     * Delegates to the host BaseActivity, and does nothing for other hosts.
     */
    fun showAdLoading() {
        (activity as? BaseActivity)?.showAdLoadingDialog()
    }

    fun hideAdLoading() {
        (activity as? BaseActivity)?.dismissAdLoadingDialog()
    }

    // ===== 工具方法 =====
    /**
     * 安全检查 Binding 是否初始化
     */
    val isBindingInitialized
        get() = ::binding.isInitialized
}
