package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Page of categories; offset, count and total are kept exactly as the server sent them.
 */
@Serializable
public data class CreateTicketDataResponse(
    public val data: List<CreateTicketCategoryResponse>,
    public val offset: Int,
    public val count: Int,
    public val total: Int,
) {
    public companion object
}
