/*
 * Models one support ticket as a serializable data class. The data class still provides copy and
 * componentN, but its equals, hashCode and toString are written out here rather than generated, so
 * any new property must be added to all three by hand.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

/**
 * Only author and tags have defaults, so only they may be missing from decoded input, and they
 * become null when they are. subcategory can hold null but still needs a value.
 */
@Serializable
data class SupportTicketItem(
    val id: Long,
    val category: SupportTicketType,
    val subcategory: String?,
    val firstMessage: String,
    val status: TicketStatus,
    val author: SupportTicketAuthor? = null,
    val tags: List<String>? = null,
    val createdBy: String,
    val supportTicketAssignments: List<SupportTicketAssignment>,
    val isRated: Boolean,
    val readByEmployeeAt: String,
    val readByUserAt: String,
    val createdAt: String,
    val updatedAt: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportTicketItem) return false
        if (id != other.id) return false
        if (category != other.category) return false
        if (subcategory != other.subcategory) return false
        if (firstMessage != other.firstMessage) return false
        if (status != other.status) return false
        if (author != other.author) return false
        if (tags != other.tags) return false
        if (createdBy != other.createdBy) return false
        // The assignment lists must match element by element and in order, using
        // SupportTicketAssignment's equals.
        if (supportTicketAssignments != other.supportTicketAssignments) return false
        if (isRated != other.isRated) return false
        // The four timestamps are compared as plain text, so the same moment written in two
        // formats makes two items unequal.
        if (readByEmployeeAt != other.readByEmployeeAt) return false
        if (readByUserAt != other.readByUserAt) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + category.hashCode()
        // A null field adds 0 at its step. For example, a null subcategory leaves the running
        // value at 31 times the previous result.
        result = 31 * result + (subcategory?.hashCode() ?: 0)
        result = 31 * result + firstMessage.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + supportTicketAssignments.hashCode()
        result = 31 * result + isRated.hashCode()
        result = 31 * result + readByEmployeeAt.hashCode()
        result = 31 * result + readByUserAt.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "SupportTicketItem(id=$id, category=$category, subcategory=$subcategory, firstMessage=$firstMessage, status=$status, author=$author, tags=$tags, createdBy=$createdBy, supportTicketAssignments=$supportTicketAssignments, isRated=$isRated, readByEmployeeAt=$readByEmployeeAt, readByUserAt=$readByUserAt, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

    /**
     * The plugin-generated serializer() lives on this companion as SupportTicketItem.serializer().
     */
    companion object
}
