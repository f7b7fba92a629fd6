/*
 * The single test, start(), picks an activity and lets the main looper run for one second with the
 * choreographer paused. It then walks every window root that WindowManagerGlobal knows of. Each
 * root prints its shown texts and is drawn onto one shared bitmap at its screen offset, so a
 * dialog window lands over the activity in the saved PNG.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The start command (see README): starts the app in Robolectric through the manifest's Application, shows
 * the launcher, or the activity named by -Dstart, or the DialogFragment named by -Dstart over the launcher;
 * prints the visible texts and writes a PNG of the screen to -Dout (default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // An empty or unset start property gives null; a name that matches no class throws
        // ClassNotFoundException and ends the run.
        val named = System.getProperty("start").orEmpty().let { if (it.isEmpty()) null else Class.forName(it) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A named class that is not an Activity, such as a DialogFragment, falls back to the
        // launcher's activity.
        @Suppress("UNCHECKED_CAST")
        val activityClass = (if (named != null && Activity::class.java.isAssignableFrom(named)) named
            else Class.forName(launch.component!!.className)) as Class<Activity>
        ShadowChoreographer.setPaused(true) // some screens animate for ever: frames come only as the clock steps on
        // The launcher's intent is reused with its component set to the chosen class.
        val activity = Robolectric.buildActivity(activityClass, launch.setClassName(app, activityClass.name)).setup().get()
        // The dialog is shown only after the activity is set up; the cast throws if that activity
        // is not a FragmentActivity.
        if (named != null && DialogFragment::class.java.isAssignableFrom(named)) {
            (named.getDeclaredConstructor().newInstance() as DialogFragment)
                .show((activity as FragmentActivity).supportFragmentManager, named.simpleName)
        }
        // One second of looper time lets the dialog attach and the first frames draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val global = WindowManagerGlobal.getInstance()
        // Every window root, including dialog windows as well as the activity's decor view.
        val roots = global.viewRootNames.map { global.getRootView(it) }
        roots.forEach { printTexts(it) }
        val screen = activity.window.decorView
        // The bitmap takes the decor view's size. Roots are drawn in the order WindowManagerGlobal
        // lists them, each shifted to its screen position, so later roots paint over earlier ones.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val at = IntArray(2)
        for (root in roots) {
            root.getLocationOnScreen(at)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val out = File(System.getProperty("out") ?: "target/screen.png")
        // Creates the output folder if it does not exist yet.
        out.absoluteFile.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A hidden view and everything under it is skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
