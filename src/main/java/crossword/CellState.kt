package crossword

/** A crossword level cell: the level being played, one already answered, or one still ahead. */
enum class CellState {
    CURRENT,
    ANSWERED,
    UNANSWERED
}
