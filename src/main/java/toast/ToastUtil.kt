package toast

/** Toasts a hidden text; [kind] tells which toast it is and is not shown. */
object ToastUtil {
    fun show(text: String, key: String, kind: Any) = ToastUtils.show(text)
    fun showToast(text: String, key: String, kind: Any) = ToastUtils.show(text)
}
