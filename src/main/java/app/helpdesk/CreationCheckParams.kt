package app.helpdesk

/**
 * Identifies one creation check; compared by value to spot stale responses.
 */
data class CreationCheckParams(
    val category: String,
    val subcategory: String,
    val theme: String?,
)
