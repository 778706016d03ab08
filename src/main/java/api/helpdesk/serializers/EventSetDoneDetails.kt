/*
 * Carries the details of a ticket marked done, with its difficulty flag and tags, as a
 * serializable SupportChatDetails type compared by value.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
class EventSetDoneDetails(
    val category: String,
    val ticketId: Long,
    val isDifficult: Boolean,
    val tags: List<String>
) : SupportChatDetails {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventSetDoneDetails) return false
        if (category != other.category) return false
        if (ticketId != other.ticketId) return false
        if (isDifficult != other.isDifficult) return false
        // List equality compares element by element in order, so ["a", "b"] and ["b", "a"] make
        // two details objects unequal.
        if (tags != other.tags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + isDifficult.hashCode()
        // The list hash also depends on order, which keeps it in line with the ordered tag
        // comparison above.
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventSetDoneDetails(category=$category, ticketId=$ticketId, isDifficult=$isDifficult, tags=$tags)"
    }

    companion object
}
