package app.common.state

/** Bus event: show an interstitial on the home screen. */
class AdEvent
