/*
 * Binds GroupMessage rows into a list where each row shows an avatar, a name and one content view
 * chosen by the message type. bindItem shows or hides the text, image and reward views for each
 * type. Only type 2 attaches a click handler, which reports the message id and its current list
 * position to the ChatRpClickListener. setItemType changes a stored row's type in place and
 * redraws only that row.
 */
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
        // Mutates the stored item rather than replacing it, so the next bind of that position
        // reads the new type; position must lie within items.
        items[position].type = type
        notifyItemChanged(position)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemSimpleChatMessageBinding {
        return ItemSimpleChatMessageBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemSimpleChatMessageBinding, item: GroupMessage) {
        // A null or empty avatar falls back to the iconRes drawable given to the constructor.
        if (item.avatar.isNullOrEmpty()) {
            viewBinding.ivChatMessageAvatar.setImageResource(iconRes)
        } else {
            viewBinding.ivChatMessageAvatar.load(item.avatar)
        }
        viewBinding.tvChatMessageName.text = item.name
        // Cleared on every bind because row views are reused; without this, a row rebound from
        // type 2 to another type would keep the old click action.
        viewBinding.ivChatMessageReward.setOnClickListener(null)
        when (item.type) {
            // text
            1 -> {
                viewBinding.tvChatMessage.visible()
                viewBinding.ivChatMessageReward.gone()
                viewBinding.ivChatMessage.gone()
                viewBinding.tvChatMessage.text = item.message
            }
            // clickable reward
            2 -> {
                viewBinding.tvChatMessage.gone()
                viewBinding.ivChatMessage.gone()
                viewBinding.ivChatMessageReward.visible()
                viewBinding.ivChatMessageReward.setImageResource(R.drawable.ic_chat_reward)
                viewBinding.ivChatMessageReward.setOnClickListener { onRewardClick(item, it) }
            }
            // reward without click action
            6 -> {
                viewBinding.tvChatMessage.gone()
                viewBinding.ivChatMessageReward.visible()
                viewBinding.ivChatMessage.gone()
                viewBinding.ivChatMessageReward.setImageResource(R.drawable.ic_chat_reward_inactive)
            }
            // image
            3 -> {
                viewBinding.tvChatMessage.gone()
                viewBinding.ivChatMessageReward.gone()
                viewBinding.ivChatMessage.visible()
                viewBinding.ivChatMessage.load(item.messageUrl)
            }
            else -> {
                viewBinding.tvChatMessage.gone()
                viewBinding.ivChatMessage.gone()
                viewBinding.ivChatMessageReward.gone()
            }
        }
    }

    private fun onRewardClick(item: GroupMessage, view: View) {
        // The position is looked up at click time, not captured at bind; indexOf compares by
        // data-class equality and returns the first equal item.
        onChatRPClickListener.onClick(item.id!!, items.indexOf(item))
    }

}
