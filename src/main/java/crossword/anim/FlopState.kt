package crossword.anim

/** A flop card's animation state: idle, next to pulse, to be flipped, flipping. */
enum class FlopState {
    STILLNESS, STANDBY, FLOP, RUNNING
}
