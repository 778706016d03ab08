/*
 * Carries the details of a support chat event in which a comment was created, as one
 * SupportChatDetails type that kotlinx.serialization can encode. Equality and hashing use all five
 * fields, including the nested author.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
class EventCommentCreatedDetails(
    val category: String,
    val message: String,
    val commentId: String,
    val ticketId: Long,
    val author: AuthorChat
): SupportChatDetails {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventCommentCreatedDetails) return false
        if (category != other.category) return false
        if (message != other.message) return false
        if (commentId != other.commentId) return false
        if (ticketId != other.ticketId) return false
        // The author check uses AuthorChat's own equals, so two details objects are only as equal
        // as their authors' equals makes them.
        if (author != other.author) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + author.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventCommentCreatedDetails(category=$category, message=$message, commentId=$commentId, ticketId=$ticketId, author=$author)"
    }
    /**
     * The kotlinx.serialization plugin puts the generated serializer() on this companion, so
     * callers reach it as EventCommentCreatedDetails.serializer().
     */
    companion object
}
