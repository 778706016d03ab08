package app.analytics

import app.jallavik.AnalyticsTracker
import app.shipment2.Shipment
import org.koin.core.context.GlobalContext

/**
 * The seller pickup's analytics events (VerifyCargoSizeScreenViewModel sends the first when the
 * boxes are in the vehicle after the issue code, the second when they are not); no file held it.
 * Each is logged by its key with the shipment's id through the program's analytics client, as
 * [Analytics] logs its events. The keys are the members' names without the "Analitic" prefix
 * (guess).
 */
class AppAnalytics {
    val AnaliticSellerInputBoxPutScanVehicle = ShipmentEvent("SellerInputBoxPutScanVehicle")
    val AnaliticSellerInputBoxNOTPutScanVehicle = ShipmentEvent("SellerInputBoxNOTPutScanVehicle")

    class ShipmentEvent(val key: String) {
        fun sendAnalytic(shipment: Shipment) {
            GlobalContext.get().get<AnalyticsTracker>().wbAnalytics.value.logEvent(key, mapOf("shipment_id" to shipment.id))
        }
    }
}
