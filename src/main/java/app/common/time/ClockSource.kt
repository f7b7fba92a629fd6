package app.common.time

/** The project's clock under this package's name. */
typealias ClockSource = clock.ClockSource
