package app.helpdesk

/**
 * Identifies one creation check; compared by value to spot stale responses.
 */
data class CreationCheckParams(
    val category: String,
    val subcategory: String,
    val theme: String?,
)

/** The creation check of the picked category, subcategory and theme; null until a category and a subcategory are picked. */
fun CreateTicketViewState.params(): CreationCheckParams? {
    val category = selectedCategory ?: return null
    val subcategory = selectedSubcategory ?: return null
    return CreationCheckParams(category.slug, subcategory.slug, selectedTheme?.slug)
}
