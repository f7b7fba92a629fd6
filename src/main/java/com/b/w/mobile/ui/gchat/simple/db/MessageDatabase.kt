package com.b.w.mobile.ui.gchat.simple.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.message.store.GroupMessageDao
import chat.message.GroupMessage

/** The group chat's scripted messages; MessageDatabase_Impl hands out the committed RecordDao_Impl. */
@Database(entities = [GroupMessage::class], version = 1, exportSchema = false)
internal abstract class MessageDatabase : RoomDatabase() {
    abstract fun messageDao(): GroupMessageDao
}
