/*
 * Room database with one table of day-task rows at schema version 1, exporting no schema file.
 */
package com.b.w.mob.ui.noviceaward.db

import dao.NoviceAwardDayTaskDao
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [NoviceAwardDayTask::class], version = 1, exportSchema = false)
abstract class NoviceAwardDayTaskDatabase : RoomDatabase() {

    /**
     * Room generates the body of this accessor for the table's DAO.
     */
    abstract fun getNoviceAwardDayTaskDao(): NoviceAwardDayTaskDao

}
