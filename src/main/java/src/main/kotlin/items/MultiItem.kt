package items

/**
 * Implemented by list items whose view type the adapter picks from getItemType.
 */
interface MultiItem {
    fun getItemType(): Int
}
