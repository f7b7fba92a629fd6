/*
 * Opens the Room message database, seeded from a packaged asset, and keeps its DAO in a
 * process-wide singleton. initDatabase must run before messageDao is read, or the lateinit access
 * throws.
 */
package app.message.store

import android.content.Context
import androidx.room.Room
import Decoders.StringLookup
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase

// 消息数据库的持有者，提供消息 DAO。
internal object MessageDaoHolder {

    /** 消息 DAO 句柄，初始化后可用 */
    lateinit var messageDao: GroupMessageDao

    /**
     * 打开（或创建）消息库并记下它的 DAO。
     */
    fun initDatabase(context: Context) {
        // When no database file exists yet, Room copies the prebuilt asset database first.
        val db = Room.databaseBuilder(
            context,
            MessageDatabase::class.java,
            StringLookup.decode("", "")
        )
            // 用 assets 里的预置库初始化
            .createFromAsset(StringLookup.decode("", ""))
            .build()

        messageDao = db.messageDao()
    }
}
