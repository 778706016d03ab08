/*
 * Presents one NavEntry as a scene. Its content renders only that entry, its entries list holds
 * only that entry, and the earlier entries passed in are returned as sections. Equality and hash
 * cover the key, the entry, the earlier entries and the one-element list.
 */
package app.tasks.ui

import androidx.compose.runtime.Composable
import navigation.NavEntry
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A [MetadataEntry] built around a single [entry]. */
internal class SinglePaneScene(
    private val key: Any,
    private val entry: NavEntry,
    private val previousEntries: List<Any?>
) : MetadataEntry {
    private val allEntries: List<Any?> = listOf(entry)

    /**
     * Created once when the scene is built and returned by every getContent call. It only renders
     * entry.Content().
     */
    private val paneContent = composableLambdaInstance(
        -322904035,
        true,
        @Composable { entry.Content() }
    )

    override fun getKey(): Any? = key

    override fun getContent(): ComposableLambda = paneContent

    override fun getSections(): List<Any?> = previousEntries

    override fun getEntries(): List<Any?> = allEntries

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || this::class != other::class -> false
            else -> {
                other as SinglePaneScene
                key == other.key && entry == other.entry && previousEntries == other.previousEntries && allEntries == other.allEntries
            }
        }
    }

    override fun hashCode(): Int {
        // Uses the same fold as SceneState, each field's hash times 31 plus the running total, so
        // swapping field values changes the result.
        var result = key.hashCode() * 31
        result = entry.hashCode() * 31 + result
        result = previousEntries.hashCode() * 31 + result
        result = allEntries.hashCode() * 31 + result
        return result
    }

    override fun toString(): String {
        return "SinglePaneScene(key=$key, entry=$entry, previousEntries=$previousEntries, entries=$allEntries)"
    }
}
