/*
 * Checks the crossword view model against in-memory Room databases that setUp fills with 12 idiom
 * rows and 2500 word rows. Their DAOs are handed to CrosswordDatabases before any view model is
 * created. Each test builds its view model through loaded(), which loads a config and a puzzle and
 * then waits for the first non-null options. Progress made with next() is read back by creating a
 * fresh view model, so the level reached outlives the instance that recorded it.
 */
package crossword

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import crossword.store.CrosswordDatabases
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrosswordViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var idioms: IdiomDatabase
    private lateinit var words: WordDatabase

    /**
     * allowMainThreadQueries lets the DAOs be called from the test thread; Room would otherwise
     * reject those calls.
     */
    private fun <T : RoomDatabase> open(type: Class<T>): T =
        Room.inMemoryDatabaseBuilder(app, type).allowMainThreadQueries().build()

    // The app's databases come prepopulated; the rows are written here as such a file holds them.
    @Before
    fun setUp() {
        idioms = open(IdiomDatabase::class.java)
        words = open(WordDatabase::class.java)
        // Rows go in through the raw SQLite helper rather than the DAOs, so the tables hold
        // exactly these ids: idiom n has the words "Fn" and "Sn", which the clue assertions check.
        val idiomDb = idioms.openHelper.writableDatabase
        for (id in 1..12) {
            idiomDb.insert("idiom_bank", SQLiteDatabase.CONFLICT_ABORT,
                ContentValues().apply { put("id", id); put("first_word", "F$id"); put("second_word", "S$id") })
        }
        val wordDb = words.openHelper.writableDatabase
        // All 2500 inserts run in one transaction; setTransactionSuccessful must come before
        // endTransaction, or the rows are rolled back.
        wordDb.beginTransaction()
        for (id in 1..2500) {
            wordDb.insert("word_bank", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply { put("id", id); put("word", "W$id") })
        }
        wordDb.setTransactionSuccessful()
        wordDb.endTransaction()
        // Points the shared CrosswordDatabases holder at the in-memory DAOs; every test creates
        // its view models only after this has run.
        CrosswordDatabases.idiomDao = idioms.idiomDao()
        CrosswordDatabases.wordDao = words.wordDao()
    }

    @After
    fun tearDown() {
        // Closing an in-memory Room database drops its rows, so each test starts again from the
        // rows written in setUp.
        idioms.close()
        words.close()
    }

    /**
     * The arguments of TimesCount(1, 1, 1, 5) are passed as given. The options flow turning
     * non-null is taken as the sign that the puzzle has loaded, and withTimeout fails the test
     * after 10 s instead of letting it hang.
     */
    private fun CrosswordViewModel.loaded(): CrosswordViewModel = apply {
        loadConfig(TimesCount(1, 1, 1, 5))
        loadPuzzle()
        runBlocking { withTimeout(10_000) { options.filterNotNull().first() } }
    }

    /**
     * On a fresh start a page holds levels 1 to 10: level 1 is current, the other nine are
     * unanswered, levels 5 and 10 carry a reward, the clue is idiom 1, and the four options are
     * distinct word-bank words.
     */
    @Test
    fun puzzleShowsThePageOfLevelsTheClueAndFourWords() {
        val viewModel = CrosswordViewModel(app).loaded()

        val cells = viewModel.cells.value!!
        assertEquals((1..10).toList(), cells.map { it.level })
        assertEquals(CellState.CURRENT, cells[0].levelStatus)
        assertEquals(List(9) { CellState.UNANSWERED }, cells.drop(1).map { it.levelStatus })
        assertEquals(listOf(5, 10), cells.filter { it.reward }.map { it.level })
        assertEquals("F1" to "S1", viewModel.clue.value)
        val options = viewModel.options.value!!
        assertEquals(4, options.toSet().size)
        assertTrue(options.all { it.matches(Regex("W\\d+")) })
    }

    @Test
    fun nextLevelIsKeptAndTurnsThePageAfterTheTenth() {
        val viewModel = CrosswordViewModel(app).loaded()
        repeat(9) { viewModel.next() }
        assertEquals(1, viewModel.remaining.value)

        val tenth = CrosswordViewModel(app).loaded()
        assertEquals(10, tenth.currentIndex)
        assertEquals(1, tenth.remaining.value)
        assertEquals((1..10).toList(), tenth.cells.value!!.map { it.level })
        assertEquals(CellState.ANSWERED, tenth.cells.value!![8].levelStatus)
        assertEquals("F10" to "S10", tenth.clue.value)

        tenth.next()
        val eleventh = CrosswordViewModel(app).loaded()
        assertEquals((11..20).toList(), eleventh.cells.value!!.map { it.level })
        assertEquals(CellState.CURRENT, eleventh.cells.value!![0].levelStatus)
        assertEquals("F11" to "S11", eleventh.clue.value)
    }

    /**
     * After next() uses a question, resetGroup() takes one from group and sets remaining back to
     * 10.
     */
    @Test
    fun newGroupSpendsAGroupAndRefillsTheQuestions() {
        val viewModel = CrosswordViewModel(app).loaded()
        viewModel.next()
        val groups = viewModel.group.value
        viewModel.resetGroup()
        assertEquals(groups - 1, viewModel.group.value)
        assertEquals(10, viewModel.remaining.value)
    }
}
