/*
 * Wraps android.util.Log in loggers that are each bound to one tag. The object's static methods
 * either log through the default logger, tagged "AdLog", or make a new logger for another tag.
 */
package logging

import android.util.Log

/** The project's logging facade over [android.util.Log], in the call forms the files use. */
object AdLog {
    private const val DEFAULT_TAG = "AdLog"

    @JvmField
    val logger = Tagged(DEFAULT_TAG)

    /**
     * The same instance as logger, not a second one.
     */
    @JvmField
    val Logger = logger

    @JvmStatic fun log(msg: Any?) = logger.log(msg)
    @JvmStatic fun tag(tag: String) = Tagged(tag)
    @JvmStatic fun forTag(tag: String) = Tagged(tag)
    @JvmStatic fun withTag(tag: String) = Tagged(tag)
    @JvmStatic fun entry(tag: String) = Tagged(tag)

    /** A logger for one tag; each call logs and returns it, so that calls can be chained. */
    class Tagged(private val tag: String) {
        private fun print(priority: Int, msg: Any?, extra: Any? = null): Tagged {
            // A null msg prints as "null". With extra, the two are joined by one space, so msg
            // "load" with extra 3 prints "load 3".
            Log.println(priority, tag, if (extra == null) msg.toString() else "$msg $extra")
            return this
        }

        // log, d, write and logDebug log at DEBUG; i, info, append and logInfo at INFO; w and warn
        // at WARN; e, logError and logException at ERROR.
        fun log(msg: Any?) = print(Log.DEBUG, msg)
        fun d(msg: Any?) = print(Log.DEBUG, msg)
        fun i(msg: Any?) = print(Log.INFO, msg)
        fun w(msg: Any?) = print(Log.WARN, msg)
        fun e(msg: Any?) = print(Log.ERROR, msg)
        fun info(msg: Any?, extra: Any? = null) = print(Log.INFO, msg, extra)
        fun warn(msg: Any?) = print(Log.WARN, msg)
        fun write(msg: Any?) = print(Log.DEBUG, msg)
        fun append(msg: Any?) = print(Log.INFO, msg)
        fun logDebug(msg: Any?) = print(Log.DEBUG, msg)
        fun logInfo(msg: Any?) = print(Log.INFO, msg)
        fun logError(msg: Any?) = print(Log.ERROR, msg)
        fun logException(error: Throwable) = print(Log.ERROR, Log.getStackTraceString(error))
        // These build a new logger and log nothing.
        fun tag(tag: String) = Tagged(tag)
        fun forTag(tag: String) = Tagged(tag)
        fun withTag(tag: String) = Tagged(tag)
    }
}
