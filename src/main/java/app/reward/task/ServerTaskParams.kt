package app.reward.task

/** The ad that finished a task, as reported to the server: its show id, slot, platform, ad unit, price and active time. */
class ServerTaskParams(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Long,
    val adActivityTime: Long,
)
