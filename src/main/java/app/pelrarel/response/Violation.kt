package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * One violation of [GetViolationsWithFinesByShipmentResponse], with the element names of
 * ViolationSerializer. The fuel-drain and GIBDD details are empty objects whose presence alone
 * counts (ResponseMapper kind 27 reads only whether they are there).
 */
@Serializable
data class Violation(
    val id: Int? = null,
    val dt: String? = null,
    val location: Location2? = null,
    val status: String? = null,
    @SerialName("dt_created") val dtCreated: String? = null,
    @SerialName("files_exists") val filesExists: Boolean? = null,
    @SerialName("driver_explanations") val driverExplanations: List<DriverExplanation>? = null,
    @SerialName("details_excess_speed") val detailsExcessSpeed: DetailsExcessSpeed? = null,
    @SerialName("details_fuel_drain") val detailsFuelDrain: JsonObject? = null,
    @SerialName("details_gibdd") val detailsGibdd: JsonObject? = null,
    val comment: String? = null,
    val files: List<File>? = null,
    @SerialName("violations_types") val violationsTypes: String? = null,
)
