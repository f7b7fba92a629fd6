package app.common.log

/** The logging facade under this package's name. */
typealias Logger = logging.AdLog
