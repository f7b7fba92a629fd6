package toast

import android.widget.Toast
import app.common.util.AppContextHolder

/** Shows a short toast over the application context. */
object ToastUtils {
    fun show(msg: String) {
        Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
    fun showToast(msg: String) = show(msg)
    fun toast(msg: String) = show(msg)
}
