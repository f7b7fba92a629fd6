package app.config2

import android.annotation.SuppressLint
import android.content.Context
import java.util.Calendar

@SuppressLint("StaticFieldLeak")
object ClusterEnv {
    private var context: Context? = null
    private var config: ClusterConfig? = null
    
    val defaultConfig: ClusterConfig by lazy { ClusterConfig.Builder().build() }
    fun getContext(): Context {
        return context!!
    }

    fun getContextOrNull(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }
    
    fun setConfig(config: ClusterConfig?) {
        this.config = config
    }
    
    fun getConfig(): ClusterConfig {
        return config ?: defaultConfig
    }

    fun getConfigOrNull(): ClusterConfig? {
        return config
    }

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
        return (dp * getContext().getResources().getDisplayMetrics().density + 0.5f)
    }

    val screenWidth: Int
        get() = getContext().getResources().getDisplayMetrics().widthPixels

    val screenHeight: Int
        get() = getContext().getResources().getDisplayMetrics().heightPixels

    fun pxToDp(px: Float): Float {
        // 将像素转换为 dp
        return (px / getContext().getResources().getDisplayMetrics().density + 0.5f)
    }
}
