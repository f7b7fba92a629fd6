package crossword.store

import Decoders.StringLookup
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "word_bank"
)
data class WordEntry(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "word") val word: String,
) {

    /**
     * Replaces the data-class text with a decoded prefix, id, decoded separator, word and a
     * closing ')'.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringLookup.decode("", ""))
        sb.append(id)
        sb.append(StringLookup.decode("", ""))
        sb.append(word)
        sb.append(')')
        return sb.toString()
    }
   
}
