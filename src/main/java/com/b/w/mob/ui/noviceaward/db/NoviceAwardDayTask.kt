/*
 * Describes one task in a day-by-day novice reward plan, in a single shape that Moshi can read
 * from JSON and Room can store as a row of the novice_award_day_task table. Each field carries
 * both a column name and a JSON key, and all of them match. Only the current progress and the
 * claimed flag are var, so those two can be updated in place before the row is saved again.
 */
package com.b.w.mob.ui.noviceaward.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Moshi generates this class's adapter at build time. Because id auto-generates, Room assigns a
 * new key on insert when id is 0.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "novice_award_day_task")
data class NoviceAwardDayTask(

    @PrimaryKey(autoGenerate = true)
    @Json(name = "id")
    val id: Int,                                  //id

    @ColumnInfo(name = "day")
    @Json(name = "day")
    val day: Int,                                 //第几天

    @ColumnInfo(name = "day_mode")
    @Json(name = "day_mode")
    val dayMode: Int,                             //天模式

    @ColumnInfo(name = "lock_status")
    @Json(name = "lock_status")
    val lockStatus: Boolean,                      //是否解锁

    @ColumnInfo(name = "task_type")
    @Json(name = "task_type")
    val taskType: Int,                            //任务类型

    @ColumnInfo(name = "task_name")
    @Json(name = "task_name")
    val taskName:String,                          //任务名称

    @ColumnInfo(name = "task_progress_total")
    @Json(name = "task_progress_total")
    val taskProgressTotal: Int,                    //总进度

    @ColumnInfo(name = "task_progress_current")
    @Json(name = "task_progress_current")
    var taskProgressCurrent: Int,                  //当前进度

    @ColumnInfo(name = "task_receive")
    @Json(name = "task_receive")
    var taskReceive: Boolean,                      //是否领取

    @ColumnInfo(name = "task_reward")
    @Json(name = "task_reward")
    val taskReward: Int                           //任务奖励

)
