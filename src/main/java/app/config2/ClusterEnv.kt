/*
 * Process-wide holder for the application Context and the active ClusterConfig, plus date and
 * screen-unit helpers. setContext and setConfig store values. context, config and the helpers read
 * them, so setContext must run before any context-based helper is used.
 */
package app.config2

import android.annotation.SuppressLint
import android.content.Context
import java.util.Calendar

/**
 * The object keeps a Context in a static field; the lint warning for that is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object ClusterEnv {
    private var contextValue: Context? = null
    private var configValue: ClusterConfig? = null

    @JvmField
    val instance: ClusterEnv = this

    fun getInstance(): ClusterEnv = this

    /**
     * Created on first use and only returned while no config has been set.
     */
    val defaultConfig: ClusterConfig by lazy { ClusterConfig.Builder().build() }
    /**
     * Throws NullPointerException if setContext has not been called with a non-null value.
     */
    val context: Context
        get() = contextValue!!

    fun getContextOrNull(): Context? {
        return contextValue
    }

    fun setContext(context: Context?) {
        this.contextValue = context
    }
    
    fun setConfig(config: ClusterConfig?) {
        this.configValue = config
    }
    
    val config: ClusterConfig
        get() = configValue ?: defaultConfig

    val deviceInfo: UserInfo get() = config.userInfo

    fun getConfigOrNull(): ClusterConfig? {
        return configValue
    }

    /**
     * Uses the default time zone, so a timestamp at 15:42 local time maps to 00:00:00.000 of that
     * same local day.
     */
    fun startOfDay(timestamp:Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    fun dpToPx(dp: Float): Float {
        // 将 dp 转换为像素
        return (dp * context.getResources().getDisplayMetrics().density + 0.5f).toInt().toFloat()
    }

    val screenWidth: Int
        get() = context.getResources().getDisplayMetrics().widthPixels

    val screenHeight: Int
        get() = context.getResources().getDisplayMetrics().heightPixels

    fun pxToDp(px: Float): Float {
        // 将像素转换为 dp
        return (px / context.getResources().getDisplayMetrics().density + 0.5f).toInt().toFloat()
    }
}
