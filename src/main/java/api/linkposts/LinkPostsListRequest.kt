/*
 * Wraps one Meta2 as the serializable body of a link-post list request; equality and hash delegate
 * to that single field.
 */
package api.linkposts

import kotlinx.serialization.Serializable

@Serializable
data class LinkPostsListRequest(

    val meta: Meta2

){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkPostsListRequest) return false
        if (meta != other.meta) return false
        return true
    }

    override fun hashCode(): Int {
        return meta.hashCode()
    }

    override fun toString(): String {
        // The nested part prints exactly as Meta2's toString gives it.
        return "LinkPostsListRequest(meta=" + meta + ')'
    }

}
