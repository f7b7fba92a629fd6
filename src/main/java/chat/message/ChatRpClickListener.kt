package chat.message

/** Tap on a red-packet message: its message id and its row in SimpleChatMessageAdapter. */
interface ChatRpClickListener {
    fun onClick(id: Int, position: Int)
}
