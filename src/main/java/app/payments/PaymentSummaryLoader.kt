package app.payments

import app.veltavel.LocationRepository
import app.summary.PaymentSummary

class PaymentSummaryLoader(private val service: LocationRepository) {
    suspend fun loadSummary(): PaymentSummary {
        return PaymentSummary(
            positionId = service.getLocations()?.info?.supplierId.toString(),
            driverId = service.getLocations()?.info?.driverEmployeeId.toString(),
            balance = service.getLastUpdateTime()?.toString() ?: "",
            driverName = service.getLocations()?.info?.driverId?.toString() ?: ""
        )
    }

}
