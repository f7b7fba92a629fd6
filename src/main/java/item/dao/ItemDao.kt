package item.dao

/** The quiz items by id; the committed ItemDao_Impl holds its query. */
interface ItemDao {
    fun findById(id: Int): List<ItemRow>
}
