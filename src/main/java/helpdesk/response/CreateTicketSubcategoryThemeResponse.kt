/*
 * Holds a slug and name pair; decoding fails if either key is missing.
 */
package helpdesk.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateTicketSubcategoryThemeResponse(
    val slug: String,
    val name: String
)
