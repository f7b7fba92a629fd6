/*
 * Wraps a PopupWindow built from a layout resource and keeps only a weak reference to the Context,
 * so the helper does not keep the Activity alive. Each show method returns early while the popup
 * is showing. The drop-down variants first shrink a MATCH_PARENT height to the space below the
 * anchor. dimBackground sets the activity window alpha to 0.4, and onDismiss, registered as the
 * popup's dismiss listener, restores alpha 1.0 and clears FLAG_DIM_BEHIND.
 */
package app.base.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import java.lang.ref.WeakReference

class PopupHelper(context: Context, width:Int, height:Int,
                  @LayoutRes id:Int):ValueAnimator.AnimatorUpdateListener, PopupWindow.OnDismissListener {

  private val contextRef: WeakReference<Context> = WeakReference(context)
  /**
   * Inflated with no parent, so the root's XML layout size is ignored and the constructor width
   * and height decide the popup size.
   */
  val contentView: View = LayoutInflater.from(context).inflate(id, null)
  val popupWindow = PopupWindow(contentView, width, height).apply {
    // Being focusable and outside-touchable lets back and outside taps dismiss the popup, which
    // also triggers onDismiss.
    isFocusable = true // 使得可以响应返回键
    isOutsideTouchable = true
    setOnDismissListener(this@PopupHelper)
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
  }

  override fun onDismiss() {
    try {
      // Returns without changes if the context was collected or is not an Activity.
      val activity: Activity = getContext() as? Activity ?: return
      val layoutParams = activity.window.attributes
      layoutParams.alpha = 1.0f
      activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      activity.window.attributes = layoutParams
    } catch (_:java.lang.Exception) {
    }
  }

  // 显示在目标view的底部
  fun showDropDown(anchor: View){
    if (popupWindow.isShowing) return
    fitHeightToScreen(anchor)
    popupWindow.showAsDropDown(anchor)
  }

  fun showDropDown(anchor: View, xoff:Int, yoff:Int){
    if (popupWindow.isShowing) return
    fitHeightToScreen(anchor)
    popupWindow.showAsDropDown(anchor, xoff, yoff)
  }

  // 显示在屏幕顶部，水平居中
  fun showAtTop(anchor: View, xoff:Int, yoff:Int){
    if (popupWindow.isShowing) return
    // Clearing the background applies to this and later shows; the drop-down variants leave the
    // background as it is.
    popupWindow.setBackgroundDrawable(null)
    popupWindow.showAtLocation(anchor, Gravity.CENTER_HORIZONTAL or Gravity.TOP, xoff, yoff)
  }

  // 显示在屏幕中央
  fun showAtCenter(anchor: View, xoff:Int, yoff:Int){
    if (popupWindow.isShowing) return
    popupWindow.setBackgroundDrawable(null)
    popupWindow.showAtLocation(anchor, Gravity.CENTER, xoff, yoff)
  }

  // 将页面背景变暗
  fun dimBackground() {
    try {
      val activity : Activity = getContext() as? Activity ?: return
      val layoutParams = activity.window.attributes
      layoutParams.alpha = 0.4f
      activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      activity.window.attributes = layoutParams
    } catch (_:java.lang.Exception) {
    }
  }

  // 弹框高度为全屏时，设置为屏幕高度-目标控件底部位置
  fun fitHeightToScreen(anchor: View) {
    // Applies only on API 24 and above. Example: with a 2400 px screen and an anchor bottom at
    // 600, the height becomes 1800. After that the height is no longer MATCH_PARENT, so later
    // calls keep 1800 even if the anchor moves.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (popupWindow.height != ViewGroup.LayoutParams.MATCH_PARENT) return

      val rect = Rect()
      anchor.getGlobalVisibleRect(rect)
      val screenHeight = anchor.resources.displayMetrics.heightPixels
      popupWindow.height = screenHeight - rect.bottom
    }
  }

  fun dismiss() {
    if (popupWindow.isShowing) {
      popupWindow.dismiss()
    }
  }

  private fun getContext():Context? = contextRef.get()
}
