/*
 * Groups pagination and folder filters for a link-post list request; pagination is serialized
 * through PaginationSerializer rather than a generated serializer, and equality, hash and text
 * form cover both fields.
 */
package api.linkposts

import kotlinx.serialization.Serializable

@Serializable
data class Meta2(

    @Serializable(with = PaginationSerializer::class) val pagination: Pagination,
    val filters: Filters

){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Meta2) return false
        if (pagination != other.pagination) return false
        if (filters != other.filters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pagination.hashCode()
        // Combines both field hashes with the usual multiplier of 31.
        result = 31 * result + filters.hashCode()
        return result
    }

    override fun toString(): String {
        return "Meta(pagination=" + pagination + ", filters=" + filters + ')'
    }

}
