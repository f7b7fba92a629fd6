package state

/** Bus marker: a lucky-draw chance was earned. */
class LuckyDrawItem
