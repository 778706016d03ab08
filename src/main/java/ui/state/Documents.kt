package ui.state


data class Documents(
    val name: String,
    val isIncluded: Boolean
) : DescribedItem() {

    /**
     * The description is just the name; isIncluded has no effect on it.
     */
    override fun getDescription(): String {
        return "$name"
    }

}
