/*
 * Decodes one ticket category, mapping the JSON key name to category and nesting its subcategories
 * as CreateTicketSubcategoryResponse entries.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only group_alias_for and creation_blocked_by may be missing, and then they stay null; decoding
 * needs every other key.
 */
@Serializable
data class CreateTicketCategoryResponse(
    val slug: String,
    @SerialName("name") val category: String,
    val deprecated: Boolean,
    val subcategories: List<CreateTicketSubcategoryResponse>,
    @SerialName("is_group_alias") val isGroupAlias: Boolean,
    @SerialName("group_alias_for") val groupAlias: List<String>? = null,
    @SerialName("creation_blocked_by") val creationBlocked: List<String>? = null,
)
