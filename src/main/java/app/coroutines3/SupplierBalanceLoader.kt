/*
 * Builds FetchParams and fetches flags with them, returning the fetch result or null on timeout.
 * Without fetching, the params are fixed: null role, null legal form, isEmployee false. Otherwise
 * fetchBalanceState reads role and legal type from the user's status, plus a separate
 * merged-locations Boolean.
 */
package app.coroutines3

import app.veltavel.LocationRepository
import feature.profile.FetchParams
import kotlinx.coroutines.withTimeoutOrNull
import feature.flags.SelrinorFlagsFetcher
import kotlin.time.Duration.Companion.seconds

class SupplierBalanceLoader(
    private val selrinorFlagsFetcher: SelrinorFlagsFetcher,
    private val locationRepository: LocationRepository
) {

    companion object {
        private val timeout = 10.seconds
    }

    suspend fun getBalanceState(
        shouldFetch: Boolean
    ): Any? {
        val result = if (!shouldFetch) {
            FetchParams(partyRole = null, isEmployee = false, legalForm = null)
        } else {
            fetchBalanceState()
        }
        
        // Only the flag fetch is bounded by the ten-second limit. fetchBalanceState runs before it
        // with no timeout.
        return withTimeoutOrNull(timeout) {
            selrinorFlagsFetcher.fetchFlags(result)
        }
    }

    suspend fun fetchBalanceState(): FetchParams {
        val user = locationRepository.getLocations()
        
        // A null user, status or userType leaves both role and legalForm null.
        val role = user?.status?.userType?.role
        val legalForm = user?.status?.userType?.legalType
        val isSelfEmployed = locationRepository.loadLocationsMerged()

        return FetchParams(partyRole = role, isEmployee = isSelfEmployed, legalForm = legalForm)
    }
}
