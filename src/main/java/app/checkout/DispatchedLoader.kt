/*
 * Runs a single status fetch on Dispatchers.IO and returns the result untyped, so callers cast it
 * themselves.
 */
package app.checkout

import app.account.UserManagementClient
import app.account.fetchOfferStatus
import app.account.fetchPersonalDataStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Variant 0 loads the offer status, any other variant the personal data status.
class DispatchedLoader(
    val client: UserManagementClient,
    val variant: Int
) {
    suspend fun load(): Any? {
        return when (variant) {
            // Each branch switches to the IO dispatcher, so the fetch runs off the caller's
            // thread.
            0 -> withContext(Dispatchers.IO) {
                client.fetchOfferStatus()
            }
            else -> withContext(Dispatchers.IO) {
                client.fetchPersonalDataStatus()
            }
        }
    }
}
