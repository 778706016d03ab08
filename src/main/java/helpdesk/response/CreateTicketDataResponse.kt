package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Page of subcategories; offset, count and total are kept exactly as the server sent them.
 */
@Serializable
public data class CreateTicketDataResponse(
    public val data: List<CreateTicketSubcategoryResponse>,
    public val offset: Int,
    public val count: Int,
    public val total: Int,
) {
    public companion object
}
