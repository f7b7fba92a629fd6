package crossword.anim

interface IndexCallback {
    fun onIndexChanged(index: Int)
}
