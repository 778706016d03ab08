/*
 * Body for a new ticket; the attachment has no default, so callers pass it even as null, while
 * theme and attributes may be left out.
 */
package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTicketRequest(
    val category: String,
    val subcategory: String,
    val theme: String? = null,
    val message: String,
    @SerialName("attachment") val attachmentRequest: AttachmentRequest?,
    @SerialName("attributes") val attributesRequest: AttributesRequest? = null
)
