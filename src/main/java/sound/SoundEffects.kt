package sound

import android.media.MediaPlayer
import app.common.anim.AppContextHolder

/** Plays the app's short raw sounds. */
object SoundEffects {
    @JvmStatic
    fun play(rawRes: Int) {
        val context = AppContextHolder.context ?: return
        MediaPlayer.create(context, rawRes)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
