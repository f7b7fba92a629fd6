package crossword

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.BaseListAdapter
import com.b.w.mobile.ui.crossword.databinding.ItemCrosswordOptionBinding

/**
 * 填字游戏选项适配器
 *
 * 负责将候选词列表渲染为可点击的选项项
 *
 * @param context Android 上下文，用于获取 LayoutInflater
 */
class CrosswordOptionAdapter(context: Context) :
    BaseListAdapter<String, ItemCrosswordOptionBinding>(context) {

    // region 核心方法

    /**
     * 创建 ViewBinding 实例
     *
     * @param parent 父 ViewGroup
     * @param viewType 视图类型
     * @return ItemCrosswordOptionBinding 实例
     */
    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemCrosswordOptionBinding {
        return ItemCrosswordOptionBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    // endregion

    // region 绑定逻辑

    /**
     * 绑定数据到 ViewBinding
     *
     * 设置选项文本并注册点击事件
     *
     * @param viewBinding ViewBinding 实例
     * @param data 候选词文本
     */
    override fun bindItem(viewBinding: ItemCrosswordOptionBinding, data: String) {
        with(viewBinding) {
            // 设置候选词文本
            tvCrosswordOption.text = data

            // 注册点击事件
            root.setOnClickListener {
                // 通知点击事件
                notifySelected(data, it)
            }
        }
    }

    // endregion

    // region 事件处理

    /**
     * 通知点击事件
     *
     * 通过 clickListener 回调传递点击的选项
     */
    private fun notifySelected(option: String, view: View) {
        clickListener?.onItemClick(option)
    }

    // endregion
}
