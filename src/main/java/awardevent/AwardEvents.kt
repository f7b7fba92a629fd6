package awardevent

import androidx.fragment.app.FragmentActivity
import com.b.w.mobile.ui.core.BaseActivity
import com.mob.ui.noviceaward.NoviceAwardTaskConductDialog
import user.LoadCallback

object AwardEvents {

    /** Hands [event] to [callback]: loading shows the page's loading dialog. */
    fun handle(activity: BaseActivity, event: AwardEvent, callback: LoadCallback) {
        when (event.state) {
            AwardEvent.LOADING -> {
                activity.showLoadingDialog()
                callback.onLoadStarted()
                return
            }
            AwardEvent.SUCCESS -> callback.onLoadSuccess()
            else -> callback.onLoadFailed()
        }
        callback.onLoadCompleted()
    }

    /** A type-1 task is done elsewhere: the conduct popup tells so. */
    fun showLimitDialog(activity: FragmentActivity) {
        NoviceAwardTaskConductDialog.newInstance(0, 0)
            .show(activity.supportFragmentManager, NoviceAwardTaskConductDialog::class.java.name)
    }
}
