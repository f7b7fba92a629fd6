package clock

/** The clock the project reads: the current time in milliseconds, under each name the callers use. */
object ClockSource {
    val Clock get() = this
    val DEFAULT get() = this
    val timeLocal: Long get() = now()

    fun now(): Long = System.currentTimeMillis()
    fun nowMillis(): Long = now()
    fun current(): Long = now()
    fun currentTimeMillis(): Long = now()
}
