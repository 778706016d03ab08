package app.coroutines3

import app.fetch.RemoteFetchCoroutine
import app.model3.SuccessResult
import app.route.store.CachedPupsProvider

class PhotoListLoader(
    val fetchPrileriaInfo: RemoteFetchCoroutine,
    val pupUtils: CachedPupsProvider,
) {
    /**
     * Returns an empty list for a null or zero id without any request.
     */
    suspend fun loadPhotos(cardId: Long?): List<Any?> {
        if (cardId == null || cardId == 0L) return emptyList()
        val result = fetchPrileriaInfo.fetchPrileriaInfo(cardId) as? SuccessResult<*>
        // A failed or non-success fetch leaves cards null, so the cache is used instead.
        val cards = result?.data as List<Any?>?
        if (cards != null && cards.isNotEmpty()) {
            // Fresh remote data replaces the cached copy
            pupUtils.savePups(cardId, cards)
            return cards
        }
        // An empty remote list also falls back to the cache, so an emptied list never overwrites
        // cached data.
        return this.pupUtils.getCachedPups(cardId) ?: emptyList()
    }
}
