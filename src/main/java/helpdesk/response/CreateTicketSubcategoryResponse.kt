/*
 * Holds one ticket subcategory decoded from JSON; the keys name and input_placeholder fill
 * subcategory and placeholder.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null themes value stays distinct from an empty list.
 */
@Serializable
public data class CreateTicketSubcategoryResponse(
    public val slug: String,
    public val deprecated: Boolean,
    @SerialName("name") public val subcategory: String,
    @SerialName("input_placeholder") public val placeholder: String,
    public val themes: List<CreateTicketSubcategoryThemeResponse>?,
) {
    public companion object
}
