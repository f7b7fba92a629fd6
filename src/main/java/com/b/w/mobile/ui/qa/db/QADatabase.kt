package com.b.w.mobile.ui.qa.db

import androidx.room.RoomDatabase
import item.dao.ItemDao

/** The quiz items; its schema and implementation are the committed QADatabase_Impl. */
abstract class QADatabase : RoomDatabase() {
    abstract fun getQaDao(): ItemDao
}
