/*
 * Open settings object whose members return empty, zero, false or null values until a subclass
 * overrides them.
 */
package app.config2

open class PrivacyConfig 
{
    open val appId: String
        get() = ""
    
    open val appKey: String
        get() = ""
    
    open val userId: String
        get() = ""
    
    open val timeoutMs: Int
        get() = 0
     open val deviceId: String
        get() = ""
     open val secretKey: String
        get() = ""
    
     open val channelCode: String
        get() = ""
    
    open val logLevel: Int
        get() = 0
    
    open val isLogEnabled: Boolean
        get() = false

    /**
     * 默认广告策略（JSON），未下发策略时使用
     */
    open fun getStrategyJson(): String? = null

}
