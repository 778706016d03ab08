/*
 * Keeps a list of SuspendableNode entries and, on request, dispatches each one through BasketState
 * along with a CacheStoreProvider built for the given region.
 */
package app.chain

import app.talmevia.CacheStoreProvider
import app.net.builder.BasketState
import collection.ItemVector
import geometry.Region

class EntryProcessor {

    val entries = ItemVector(0, arrayOfNulls<SuspendableNode>(16))

    suspend fun processEntries(
        source: Region?
    ) {
        // The backing array and size are read once before the loop, so entries added while it runs
        // are not visited.
        val arr = entries.content
        val count = entries.size
        var j = 0
        while (j < count) {
            val node = arr[j] as SuspendableNode
            BasketState.dispatch(node, CacheStoreProvider(3, source))
            j++
        }
    }
}
