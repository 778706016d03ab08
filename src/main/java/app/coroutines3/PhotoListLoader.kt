/*
 * Loads a card's photo list, preferring the remote result and falling back to the cached copy when
 * the fetch fails or returns an empty list.
 */
package app.coroutines3

import photos.PhotoDataSource
import app.model3.SuccessResult
import app.route.store.CachedPupsProvider

class PhotoListLoader(
    val photoDataSource: PhotoDataSource,
    val cachedPupsProvider: CachedPupsProvider,
) {
    suspend fun loadPhotos(cardId: Long?): List<Any?> {
        // Null and zero ids skip both the remote fetch and the cache.
        if (cardId == null || cardId == 0L) return emptyList()
        val result = photoDataSource.fetchPrileriaInfo(cardId) as? SuccessResult
        val cards = result?.value as List<String>?
        if (cards != null && cards.isNotEmpty()) {
            // Fresh remote data replaces the cached copy
            cachedPupsProvider.savePups(cardId, cards)
            return cards
        }
        // If nothing is cached either, the result is empty.
        return this.cachedPupsProvider.getCachedPups(cardId) ?: emptyList()
    }
}
