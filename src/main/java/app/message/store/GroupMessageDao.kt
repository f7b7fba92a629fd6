package app.message.store

import androidx.room.Dao
import androidx.room.Query
import chat.message.GroupMessage

// 消息库的查询入口。
@Dao
internal interface GroupMessageDao {

    /** 按主键取消息 */
    @Query("SELECT * FROM group_message WHERE _id=:id")
    fun findById(id: Int): List<GroupMessage?>

    /** 取主键小于等于 id 的全部消息 */
    @Query("SELECT * FROM group_message WHERE _id<=:id")
    fun findUpToId(id: Int): List<GroupMessage?>

    /** 把这条消息的 type 改为 6 */
    @Query("UPDATE group_message SET type=6 WHERE _id=:id")
    fun markRecalled(id: Int)
}
