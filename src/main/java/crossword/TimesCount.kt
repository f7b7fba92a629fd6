/*
 * Carries four play counters (free, awarded, increase and pass times) and formats them into a
 * single text line.
 */
package crossword

import Decoders.StringLookup
import ads.format.LogAppender
import app.text.format.IndexedTextBuilder

data class TimesCount(val freeTimes:Int,val awardedTimes:Int,val increaseTimes:Int,val passTimes:Int) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringLookup.lookup("", ""))
        LogAppender.appendLine(builder, freeTimes, "", "")
        LogAppender.appendLine(builder, awardedTimes, "", "")
        LogAppender.appendLine(builder, increaseTimes, "", "")
        // passTimes goes through IndexedTextBuilder rather than LogAppender, which also appends
        // the closing ')'.
        return IndexedTextBuilder.finish(builder, passTimes, ')')
    }
}
