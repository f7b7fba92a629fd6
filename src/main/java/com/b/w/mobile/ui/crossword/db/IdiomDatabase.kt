/*
 * Room database holding the single IdiomEntry table at schema version 1, with no exported schema;
 * Room generates the subclass that implements idiomDao.
 */
package com.b.w.mobile.ui.crossword.db

import androidx.annotation.NonNull
import crossword.store.IdiomDao
import crossword.store.IdiomEntry

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [IdiomEntry::class], version = 1, exportSchema = false)
abstract class IdiomDatabase : RoomDatabase() {
    @NonNull
    abstract fun idiomDao(): IdiomDao
}
