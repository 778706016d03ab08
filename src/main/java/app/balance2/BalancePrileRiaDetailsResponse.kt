/*
 * Decodes one prileRia with its driver, route car, vehicle, times and total; its points arrive as
 * a nested list decoded by BalancePrileRiaPointResponse's own serializer.
 */
package app.balance2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * points has no SerialName, so it reads the JSON key "points"; like every other property here, it
 * becomes null when its key is absent.
 */
@Serializable
data class BalancePrileRiaDetailsResponse(
    @SerialName("driver_id") val driverId: Int? = null,
    @SerialName("driver_name") val driverName: String? = null,
    @SerialName("routecar_id") val routeCarId: Int? = null,
    @SerialName("routecar_name") val routeCarName: String? = null,
    @SerialName("open_dt") val openDt: String? = null,
    @SerialName("close_dt") val closeDt: String? = null,
    @SerialName("src_office_id") val srcOfficeId: Int? = null,
    @SerialName("freelancer_id") val freelancerId: Int? = null,
    @SerialName("total_price") val totalPrice: Double? = null,
    @SerialName("vehicle_name") val vehicleName: String? = null,
    @SerialName("count_shk") val countShk: Int? = null,
    val points: List<BalancePrileRiaPointResponse>? = null
)
