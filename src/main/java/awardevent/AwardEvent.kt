package awardevent

/** A novice award request's state, posted on the flow bus under this class's name. */
data class AwardEvent(val state: Int) {
    companion object {
        const val LOADING = 0
        const val SUCCESS = 1
        const val FAILED = 2
    }
}
