/*
 * Forwards the stored time, refresh flag and filter to the sync repository's enqueueUpdate, with
 * fixed arguments 0, 100 and null, and returns its result.
 */
package app.favorites

import app.cart.model.TaskType

internal class PagedLoadCoroutine(private val repository: FavoriteRoutesViewModel, private val sinceTime: Long, private val forceRefresh: Boolean, private val filter: TaskType) {
    suspend operator fun invoke(): Any? {
        return repository.syncRepository.enqueueUpdate(sinceTime, 0, 100, forceRefresh, filter, null)
    }
}
