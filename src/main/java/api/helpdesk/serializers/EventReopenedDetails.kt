/*
 * Carries the category, ticket id and assignee of a reopened-ticket support chat event as a
 * serializable SupportChatDetails type, compared by all three fields.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
class EventReopenedDetails(
    val category: String,
    val ticketId: Long,
    val assignee: String
) : SupportChatDetails {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventReopenedDetails) return false
        if (category != other.category) return false
        if (ticketId != other.ticketId) return false
        if (assignee != other.assignee) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + assignee.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventReopenedDetails(category=$category, ticketId=$ticketId, assignee=$assignee)"
    }
    /**
     * The generated serializer() is placed on this companion, so callers write
     * EventReopenedDetails.serializer().
     */
    companion object
}
