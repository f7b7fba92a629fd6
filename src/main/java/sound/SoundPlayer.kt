/*
 * Plays a raw sound once through a new MediaPlayer; SoundEffects, SoundUtils and Effects only
 * forward to SoundPlayer.play.
 */
package sound

import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.common.util.AppContextHolder

/** Plays a short raw sound once and releases the player when it ends. */
object SoundPlayer {
    @JvmStatic
    fun play(@RawRes resId: Int) {
        val context = AppContextHolder.context ?: return
        // create can return null and runCatching swallows any exception, so a sound that can't
        // play is skipped silently.
        runCatching {
            MediaPlayer.create(context, resId)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
    }
}

object SoundEffects {
    @JvmStatic
    fun play(@RawRes resId: Int) = SoundPlayer.play(resId)
}

object SoundUtils {
    @JvmStatic
    fun play(@RawRes resId: Int) = SoundPlayer.play(resId)
}

object Effects {
    @JvmStatic
    fun play(@RawRes resId: Int) = SoundPlayer.play(resId)
}
