/*
 * Carries the folder names that filter a link-post list request; equality, hash and text form all
 * depend only on that one list.
 */
package api.linkposts

import kotlinx.serialization.Serializable

@Serializable
data class Filters(

    val folders: List<String>

){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Filters) return false
        // List equality is order-sensitive, so [a, b] and [b, a] differ.
        if (folders != other.folders) return false
        return true
    }

    override fun hashCode(): Int {
        return folders.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Filters(folders=")
        builder.append(folders)
        builder.append(")")
        return builder.toString()
    }

}
