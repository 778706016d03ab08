/*
 * Runs the offers fetch on Dispatchers.IO: offersRepository.fetchNewOffers when the selector is 0,
 * and authStore.fetchOffers for any other value.
 */
package app.message.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class PendingRefreshLambda(private val retrofit: MessageUseCase, private val unused: Int) {
    suspend operator fun invoke() =
        when (unused) {
            0 -> withContext(Dispatchers.IO) {
                retrofit.offersRepository.fetchNewOffers()
            }

            else -> withContext(Dispatchers.IO) {
                retrofit.authStore.fetchOffers()
            }
        }
}
