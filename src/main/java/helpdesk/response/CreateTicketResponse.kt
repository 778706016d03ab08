/*
 * Wraps a success flag together with one page of ticket categories.
 */
package helpdesk.response

import kotlinx.serialization.Serializable

@Serializable
public data class CreateTicketResponse(
    public val success: Boolean,
    public val data: CreateTicketDataResponse,
) {
    public companion object
}
