/*
 * Holds the crossword screen's state in StateFlows and keeps progress in Fridge. loadConfig sets
 * the config and reads the remaining and group counts under keys prefixed with the formatted
 * current date, so each date starts from the defaults of ten until something is saved for it.
 * loadPuzzle runs on the IO dispatcher and publishes the page of ten level cells around
 * currentIndex, the clue for currentIndex and the option words. next and resetGroup change the
 * counters and write them back. Calling loadConfig first lets the cell milestone flags use
 * passTimes instead of the fallback of 5.
 */
package crossword

import clock.ClockSource
import app.common.util.TimeUtils
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.b.w.mobile.ui.core.BaseViewModel
import com.bml.common.fridge.Fridge
import crossword.store.CrosswordDatabases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 填字游戏 ViewModel
 *
 * 管理填字游戏的关卡状态、题目加载和剩余题数
 *
 * @param application Application 实例
 */
class CrosswordViewModel(application: Application) : BaseViewModel(application) {

    // region StateFlow 数据属性

    /** 当前游戏配置 */
    val configState = MutableStateFlow<TimesCount?>(null)

    /** 当前组剩余题数 */
    val remaining = MutableStateFlow(0)

    /** 组数 */
    val group = MutableStateFlow(0)

    /** 当前关卡的题目 */
    val clue = MutableStateFlow<Pair<String, String>?>(null)

    /** 候选词列表（填字的答案选项） */
    val options = MutableStateFlow<List<String>?>(null)

    /** 当前页面的关卡列表（每页10个关卡） */
    val cells = MutableStateFlow<List<LevelInfo>?>(null)

    // endregion

    // region 常量

    /** 默认剩余题数 */
    private val defaultRemaining = 10

    /** 默认组数 */
    private val defaultGroup = 10

    private val limit = 300

    /** 词库最大 ID */
    private val maxId = 2500

    // endregion

    // region 数据库 Key

    /**
     * 剩余题数的数据库存储 Key
     */
    private val remainingKey: String = Decoders.StringLookup.decode("", "")

    /**
     * 组数的数据库存储 Key
     */
    private val groupKey: String = Decoders.StringLookup.decode("", "")

    /**
     * 当前进度位置的数据库存储 Key
     */
    private val positionKey: String = Decoders.StringLookup.decode("", "")

    // endregion

    // region 其他数据

    private val extraKey: String = Decoders.StringLookup.decode("", "")

    /**
     * 当前进度位置（从数据库读取）
     */
    var currentIndex: Int = Fridge.get().getInt(positionKey, 1)
        /**
         * Only next() changes this, and it saves it under positionKey with no date prefix, so the
         * position carries over between dates while remaining and group do not.
         */
        private set

    // endregion

    // region 公开方法

    /**
     * 加载游戏配置
     *
     * @param crosswordConfig 游戏配置
     */
    fun loadConfig(crosswordConfig: TimesCount) {
        configState.value = crosswordConfig

        // 加载剩余题数
        remaining.value = Fridge.get().getInt(
            TimeUtils.formatDate(ClockSource.DEFAULT.now()) + remainingKey, defaultRemaining)

        // 加载组数
        group.value = Fridge.get().getInt(
            TimeUtils.formatDate(ClockSource.DEFAULT.now()) + groupKey, defaultGroup)
    }

    /**
     * 从词库加载题目
     *
     * 根据当前进度计算关卡范围，并从词库读取题目和候选项
     */
    fun loadPuzzle() {
        viewModelScope.launch(Dispatchers.IO) {

            // 计算当前页面的关卡范围（每页10个）
            val page = currentIndex / 10 + (if (currentIndex % 10 == 0) 0 else 1)
            // Example: currentIndex 23 gives page 2 + 1 = 3, lastLevel 30 and cells 21..30;
            // currentIndex 20 gives page 2 and cells 11..20, so a multiple of ten is the last cell
            // of its page.
            val lastLevel = page * 10
            cells.value =
                (lastLevel - 9).rangeTo(lastLevel).toList()
                .map { i ->
                    val level = if (i > currentIndex) CellState.UNANSWERED else
                        if (i == currentIndex) CellState.CURRENT else CellState.ANSWERED
                    // The flag is set for level numbers divisible by passTimes, e.g. passTimes 3
                    // on page 21..30 flags 21, 24, 27 and 30.
                    LevelInfo(i, level, i % (configState.value?.passTimes ?: 5) == 0)
                }


            // 从数据库读取当前关卡的题目
            val idiom = CrosswordDatabases.idiomDao.findIdiomsById(currentIndex)
            // When no row matches, clue keeps whatever it held before.
            if (idiom.isNotEmpty()) {
                clue.value = Pair(idiom[0].first, idiom[0].second)
            }

            // 随机选取4个不重复的词库 ID，读取候选词
            val optionsList = mutableListOf<String>()
            // shuffled().take(4) yields four distinct IDs from 1 to maxId, but IDs with no stored
            // word are skipped, so the list can hold fewer than four entries.
            for (randomId in (1..maxId).shuffled().take(4)) {
                val word = CrosswordDatabases.wordDao.findWordsById(randomId)
                if (word.isNotEmpty()) {
                    optionsList.add(word[0])
                }
            }
            // Published once after all lookups, so observers receive the complete list in one
            // update.
            options.value = optionsList
        }
    }

    /**
     * 切换到下一题
     *
     * 递增当前进度位置，保存到数据库
     */
    fun next() {
        currentIndex++
        // 保存剩余题数（递减）
        remaining.value = remaining.value - 1

        // Only remaining is saved here; group stays unchanged until resetGroup.
        Fridge.get().putInt(TimeUtils.formatDate(ClockSource.DEFAULT.now()) + remainingKey, remaining.value)

        // 保存当前进度位置
        Fridge.get().putInt(positionKey, currentIndex)
    }

    /**
     * 重置到新一组
     *
     * 递减组数，重置剩余题数
     */
    fun resetGroup() {
        // 减少组数
        group.value = group.value - 1
        // 恢复剩余题数
        remaining.value = defaultRemaining

        // 保存剩余题数
        Fridge.get().putInt(TimeUtils.formatDate(ClockSource.DEFAULT.now()) + remainingKey, remaining.value)

        // 保存组数
        Fridge.get().putInt(TimeUtils.formatDate(ClockSource.DEFAULT.now()) + groupKey, group.value)
    }

    // endregion
}
