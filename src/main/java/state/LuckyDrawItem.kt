package state

/** The same event as app.common.state.LuckyDrawItem, so both names post under one key. */
typealias LuckyDrawItem = app.common.state.LuckyDrawItem
