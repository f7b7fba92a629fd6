package ads.log

/** The logging facade under this package's name. */
typealias AdLog = logging.AdLog
