/*
 * Holds the idiom and word DAOs, each taken from a Room database that is prefilled from a bundled
 * asset.
 */
package crossword.store

import Decoders.StringLookup
import android.content.Context
import androidx.room.Room
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase

object CrosswordDatabases {
    
    /**
     * Both are lateinit, so reading either one before initialize runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var idiomDao: IdiomDao
    lateinit var wordDao: WordDao
    
    /**
     * Must run before any DAO use. Each call builds new database instances and replaces both DAOs,
     * and Room copies an asset only when its database file does not exist yet.
     */
    fun initialize(context: Context) {
        // 初始化了成语库和词库
        val idiomDb = Room.databaseBuilder(
            context, IdiomDatabase::class.java, StringLookup.decode("", "")
        ).createFromAsset(StringLookup.decode("", "")).build()
        idiomDao = idiomDb.idiomDao()
        
        val wordDb = Room.databaseBuilder(
            context,
            WordDatabase::class.java,
            StringLookup.decode("", "")
        ).createFromAsset(StringLookup.decode("", ""))
            .build()
        wordDao = wordDb.wordDao()
    }
    
}
