package app.reward.task

/** The ad that finished a task, as reported to the server: its show id, slot, platform, ad unit, price and active time. */
class ServerTaskParams(
    val uuid: String,
    position: Int,
    thirdPartyPlatformId: Int,
    innerClickId: String,
    activeTime: Long,
    adActive: Long,
) {
    val slotId: Int = position
    val platformId: Int = thirdPartyPlatformId
    val adId: String = innerClickId
    val price: Long = activeTime
    val adActivityTime: Long = adActive
}
