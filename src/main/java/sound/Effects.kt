package sound

object Effects {
    fun play(resId: Int) = SoundPlayer.play(resId)
}
