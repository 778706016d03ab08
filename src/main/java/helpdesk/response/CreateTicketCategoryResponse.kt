package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * subcategories is required but may be empty; groupAlias and creationBlocked may be null when
 * absent.
 */
@Serializable
data class CreateTicketCategoryResponse(
    val slug: String,
    val category: String,
    val deprecated: Boolean,
    val subcategories: List<String>,
    val isGroupAlias: Boolean,
    val groupAlias: List<String>? = null,
    val creationBlocked: List<String>? = null,
)
