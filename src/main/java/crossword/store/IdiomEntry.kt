package crossword.store

import Decoders.StringLookup
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "idiom_bank"
)
data class IdiomEntry(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "first_word") val first: String,
    @ColumnInfo(name = "second_word") val second: String
) {

    /**
     * Replaces the data-class text with a decoded prefix, id, decoded separator, first, decoded
     * separator, second and a closing ')'.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringLookup.decode("", ""))
        sb.append(id)
        sb.append(StringLookup.decode("", ""))
        sb.append(first)
        sb.append(StringLookup.decode("", ""))
        sb.append(second)
        sb.append(')')
        return sb.toString()
    }
}
