package sound

import android.media.MediaPlayer
import app.common.anim.AppContextHolder

/** Plays a short raw sound once. */
object SoundPlayer {
    fun play(resId: Int) {
        val context = AppContextHolder.context ?: return
        val player = MediaPlayer.create(context, resId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
