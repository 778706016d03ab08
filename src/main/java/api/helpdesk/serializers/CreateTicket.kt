/*
 * Ticket creation input: theme, attachment and attributes may be null, the other fields are
 * required.
 */
package api.helpdesk.serializers

data class CreateTicket(
    val category: String,
    val subcategory: String,
    val theme: String?,
    val message: String,
    val attachment: Attachment?,
    val attributes: Attributes2?
)
