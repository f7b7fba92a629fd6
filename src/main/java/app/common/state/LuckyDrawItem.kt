package app.common.state

/** Bus event posted when a reward dialog closes, asking the lucky draw to refresh. */
class LuckyDrawItem
