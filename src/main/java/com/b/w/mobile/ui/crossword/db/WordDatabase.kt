/*
 * Room database holding the single WordEntry table at schema version 1, with no exported schema;
 * Room generates the subclass that implements wordDao.
 */
package com.b.w.mobile.ui.crossword.db

import androidx.annotation.NonNull
import crossword.store.WordDao
import crossword.store.WordEntry

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [WordEntry::class], version = 1, exportSchema = false)
abstract class WordDatabase : RoomDatabase() {
    @NonNull
    abstract fun wordDao(): WordDao
}
