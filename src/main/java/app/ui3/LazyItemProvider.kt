/*
 * Adapts an items source and key tables to the ItemProvider contract. Count, content types and
 * item content come from the items source. Keys prefer itemContentKeys and fall back to the
 * source's stable key. Each item renders through ItemHost with the current header, and equality
 * and hashing use only the items source.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.keys.ItemContentKeys
import app.prefetch.ItemHost
import app.prefetch.ItemProvider

class LazyItemProvider(
    val itemsState: HeaderBuilder,
    val itemsSource: ComposableLambda,
    val itemKeys: ModelSerializerD,
    val itemContentKeys: ItemContentKeys
) : ItemProvider {

    /**
     * This is read on every access, so it follows the source's current count.
     */
    override val itemCount get() = itemsSource.itemsInfo().count

    /**
     * A null from keyAt selects the source's stable key for that index.
     */
    override fun getKey(index: Int): Any =
        itemContentKeys.keyAt(index) ?: itemsSource.stableKey(index)

    override fun getContentType(index: Int): Any? =
        itemsSource.contentTypeAt(index)

    @Composable
    override fun Item(index: Int, key: Any?) {
        ItemHost.render(
            key = key,
            index = index,
            header = itemsState.header,
            itemsSource = {
                itemsSource.Compose(index)
            }
        )
    }

    override fun getIndex(key: Any): Int = itemContentKeys.indexOf(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false

        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        var result = itemsSource.hashCode()
        return result
    }
}
