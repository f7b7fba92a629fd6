/*
 * Checks the crossword idiom and word DAOs against empty in-memory Room databases. Rows go in
 * through the raw SQLite helper rather than a DAO, then each lookup by id is compared with the
 * expected entries.
 */
package com.b.w.mobile.ui.crossword.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import crossword.store.IdiomEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrosswordDatabasesTest {
    private fun <T : RoomDatabase> open(type: Class<T>): T =
        Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), type).allowMainThreadQueries().build()

    // The app's databases come prepopulated; rows are written here as such a file holds them.
    private fun RoomDatabase.put(table: String, vararg row: Pair<String, Any>) {
        // Int values stay integers; anything else is cast to String, so any other type throws
        // ClassCastException.
        val values = ContentValues().apply { row.forEach { (k, v) -> if (v is Int) put(k, v) else put(k, v as String) } }
        // CONFLICT_ABORT makes a duplicate id fail the insert instead of replacing the row.
        openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_ABORT, values)
    }

    @Test
    fun idiomOfALevelIsReadById() {
        val db = open(IdiomDatabase::class.java)
        db.put("idiom_bank", "id" to 1, "first_word" to "A1", "second_word" to "B1")
        db.put("idiom_bank", "id" to 2, "first_word" to "A2", "second_word" to "B2")
        // Only id 2's row comes back, read as an IdiomEntry of its id and two words.
        assertEquals(listOf(IdiomEntry(2, "A2", "B2")), db.idiomDao().findIdiomsById(2))
        // An absent id gives an empty list, not null.
        assertEquals(emptyList<IdiomEntry>(), db.idiomDao().findIdiomsById(3))
        db.close()
    }

    @Test
    fun wordIsReadById() {
        val db = open(WordDatabase::class.java)
        db.put("word_bank", "id" to 7, "word" to "W7")
        db.put("word_bank", "id" to 8, "word" to "W8")
        // Only the word text is returned, and only for the matching id.
        assertEquals(listOf("W7"), db.wordDao().findWordsById(7))
        db.close()
    }
}
