/*
 * Receives the index of a flop card once it has been flipped.
 */
package crossword.anim

interface OnFlopListener {
    fun onFlopped(index: Int)
}
