package ui.state


data class Equipment(
    val name: String,
    val factQuantity: Int,
    val neededQuantity: Int
) : DescribedItem() {

    /**
     * Only the name is used, so factQuantity and neededQuantity never show up in the description.
     */
    override fun getDescription(): String {
        return "$name"
    }

}
