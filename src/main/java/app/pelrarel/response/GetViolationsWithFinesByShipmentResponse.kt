package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shipment's violations with their fines (the data of the FMS violations-with-fines answer),
 * with the element names of GetViolationsWithFinesByShipmentSerializer; ResponseMapper kind 27
 * maps it. Every field is optional.
 */
@Serializable
data class GetViolationsWithFinesByShipmentResponse(
    @SerialName("total_price") val totalPrice: Double? = null,
    @SerialName("open_dt") val openDt: String? = null,
    @SerialName("close_dt") val closeDt: String? = null,
    val route: NamedEntity? = null,
    val vehicles: List<Vehicle>? = null,
    @SerialName("trip_id") val tripId: Int? = null,
    @SerialName("violations_shipments_status") val violationsShipmentsStatus: String? = null,
    val comment: String? = null,
    val violations: List<Violation>? = null,
    val freelancer: NamedEntity? = null,
    @SerialName("dt_decision") val dtDecision: String? = null,
)
