/*
 * Holds a picked file's bytes, name and MIME type, with equality and hashing based on content.
 */
package app.model

data class PickedFile(
    val bytes: ByteArray?,
    val name: String?,
    val mime: String?
) {
    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickedFile) return false
        // Two null byte arrays count as equal; null against non-null does not.
        return bytes.contentEquals(other.bytes) && name == other.name && mime == other.mime
    }

    override fun hashCode(): Int {
        // Null bytes hash to 0, so objects that are equal also get equal hashes.
        var result = bytes.contentHashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (mime?.hashCode() ?: 0)
        return result
    }
}
