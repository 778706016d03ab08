package app.coroutines3

import app.veltavel.LocationRepository
import app.context.CoroutineLauncher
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
            BalanceState(null, null, false)
        } else {
            fetchBalanceState()
        }
        
        return CoroutineLauncher.runWithTimeout(
            CoroutineLauncher.toMillis(timeout),
            BalanceBlock(this, result)
        )
    }

    suspend fun fetchBalanceState(): BalanceState {
        val user = locationRepository.getLocations()
        
        val role = user?.status?.userType?.role
        val legalForm = user?.status?.userType?.legalType
        val isSelfEmployed = locationRepository.loadLocationsMerged()

        return BalanceState(role, legalForm, isSelfEmployed)
    }
}
