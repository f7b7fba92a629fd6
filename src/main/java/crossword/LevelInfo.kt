/*
 * Holds one crossword level's number, CellState and reward flag, and builds its text form through
 * shared formatting helpers.
 */
package crossword

import textformat.BooleanTextBuilder
import Decoders.StringLookup
import ads.format.LogAppender

data class LevelInfo(val level:Int,val levelStatus: CellState,val reward:Boolean) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringLookup.lookup("", ""))
        LogAppender.appendLine(builder, level, "", "")
        // BooleanTextBuilder writes the reward flag and the closing ')' last.
        return BooleanTextBuilder.finish(builder.append(levelStatus).append(StringLookup.lookup("", "")), reward, ')')
    }
}
