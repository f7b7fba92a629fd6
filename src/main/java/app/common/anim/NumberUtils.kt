package app.common.anim

object NumberUtils {
    fun format(value: Int): String = value.toString()
}
