/*
 * Builds analytics CommonParams from LocationRepository: the three ids come from the locations
 * info, and userId comes from the last update time.
 */
package app.payments

import app.veltavel.LocationRepository
import app.analytics3.CommonParams

class PaymentSummaryLoader(private val service: LocationRepository) {
    suspend fun loadSummary(): CommonParams {
        // A missing driverId or update time becomes an empty string.
        return CommonParams(
            supplierId = service.getLocations()?.info?.supplierId.toString(),
            employeeId = service.getLocations()?.info?.driverEmployeeId.toString(),
            userId = service.getLastUpdateTime()?.toString() ?: "",
            driverId = service.getLocations()?.info?.driverId?.toString() ?: ""
        )
    }

}
