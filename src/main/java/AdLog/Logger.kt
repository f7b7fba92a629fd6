package AdLog

/** Java's way into the logging facade [logging.AdLog]. */
object Logger {
    @JvmField
    val logger = logging.AdLog.logger

    @JvmStatic fun withTag(tag: String) = logging.AdLog.withTag(tag)
    @JvmStatic fun entry(tag: String) = logging.AdLog.entry(tag)
}
