package award

/** One step of the novice award page's guide strip. */
data class NoviceAwardStepItem(val imageRes: Int, val textRes: Int)
