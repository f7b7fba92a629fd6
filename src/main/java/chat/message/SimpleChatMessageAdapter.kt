package chat.message

import app.base.ui.BaseListAdapter
import coil.load
import app.common.util.hideView as gone
import app.common.util.showView as visible

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.b.w.mobile.ui.gchat.R
import com.b.w.mobile.ui.gchat.databinding.ItemSimpleChatMessageBinding

class SimpleChatMessageAdapter(context: Context, private val iconRes: Int, private val onChatRPClickListener: ChatRpClickListener) :
    BaseListAdapter<GroupMessage, ItemSimpleChatMessageBinding>(context) {

    fun setItemType(position: Int, type: Int) {
        items[position].type = type
        notifyItemChanged(position)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemSimpleChatMessageBinding {
        return ItemSimpleChatMessageBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(view: ItemSimpleChatMessageBinding, item: GroupMessage) {
        if (item.avatar.isNullOrEmpty()) {
            view.ivChatMessageAvatar.setImageResource(iconRes)
        } else {
            view.ivChatMessageAvatar.load(item.avatar)
        }
        view.tvChatMessageName.text = item.name
        view.ivChatMessageReward.setOnClickListener(null)
        when (item.type) {
            // text
            1 -> {
                view.tvChatMessage.visible()
                view.ivChatMessageReward.gone()
                view.ivChatMessage.gone()
                view.tvChatMessage.text = item.message
            }
            // clickable reward
            2 -> {
                view.tvChatMessage.gone()
                view.ivChatMessage.gone()
                view.ivChatMessageReward.visible()
                view.ivChatMessageReward.setImageResource(R.drawable.ic_chat_reward)
                view.ivChatMessageReward.setOnClickListener { onRewardClick(item, it) }
            }
            // reward without click action
            6 -> {
                view.tvChatMessage.gone()
                view.ivChatMessageReward.visible()
                view.ivChatMessage.gone()
                view.ivChatMessageReward.setImageResource(R.drawable.ic_chat_reward_inactive)
            }
            // image
            3 -> {
                view.tvChatMessage.gone()
                view.ivChatMessageReward.gone()
                view.ivChatMessage.visible()
                view.ivChatMessage.load(item.messageUrl)
            }
            else -> {
                view.tvChatMessage.gone()
                view.ivChatMessage.gone()
                view.ivChatMessageReward.gone()
            }
        }
    }

    private fun onRewardClick(item: GroupMessage, view: View) {
        onChatRPClickListener.onClick(item.id!!, items.indexOf(item))
    }

}
