package app.clock

/** The project's clock under this package's name. */
typealias ClockSource = clock.ClockSource
