/*
 * Holds composable content together with its key, content key and metadata, and renders it by
 * passing its own key to the content lambda. Equality and hashing cover all four fields, and the
 * lambda is compared by reference.
 */
package navigation

import androidx.compose.runtime.Composable

class NavEntry(
    val key: Any,
    val contentKey: Any,
    val metadata: Map<String, Any>,
    val content: @Composable (key: Any) -> Unit,
) {
    /**
     * Copies the other three fields but swaps the content, so the copy equals its source only when
     * it is given the same lambda instance.
     */
    constructor(entry: NavEntry, content: @Composable (key: Any) -> Unit) :
        this(entry.key, entry.contentKey, entry.metadata, content)

    @Composable
    fun Content() {
        content(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || NavEntry::class.java != other.javaClass) return false
        other as NavEntry
        // content is compared by identity
        return key == other.key &&
            contentKey == other.contentKey &&
            metadata == other.metadata &&
            content === other.content
    }

    override fun hashCode(): Int =
        key.hashCode() * 31 + contentKey.hashCode() * 31 + metadata.hashCode() * 31 + content.hashCode() * 31

    override fun toString(): String =
        "NavEntry(key=$key, contentKey=$contentKey, metadata=$metadata, content=$content)"
}
