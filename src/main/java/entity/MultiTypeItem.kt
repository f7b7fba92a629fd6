package entity

/** A list item that names the row type it is shown in. */
interface MultiTypeItem {
    fun getItemType(): Int
}
