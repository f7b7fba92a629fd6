package item.dao

/** One quiz item: its id and three texts, all required (QADatabase_Impl's schema). */
data class ItemRow(
    val id: Int,
    val fileIcon: String,
    val fileUrl: String,
    val displayedName: String
)
