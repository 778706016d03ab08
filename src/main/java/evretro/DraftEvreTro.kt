/*
 * Serializable draft holding acts and fuel, plus three values derived from the acts at
 * construction and serialized under the given names. These are the vehicle info of the first and
 * last unfilled act by order, and a vehicle type picked by priority. All three are null when
 * draftActs is null.
 */
package evretro

import app.delivery.domain.VehicleType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DraftEvreTro(
    val draftActs: List<DraftAct>? = null,
    val fuelRemaining: Int? = null,
) {

    @SerialName("currentNotFilledVehicle")
    val firstPoint = draftActs?.run {
        // The stable sort keeps list order among equal orders. The result is null if no act is
        // unfilled or that act's vehicleInfo is null.
        firstUnfilledVehicleInfo(sortedBy { it.order })
    }

    @SerialName("lastNotFilledVehicle")
    val lastPoint = draftActs?.run {
        lastUnfilledVehicleInfo(sortedBy { it.order })
    }

    @SerialName("selectedVehicleType")
    val vehicleType = draftActs?.let(::pickVehicleType)

    companion object {
        private fun firstUnfilledVehicleInfo(vehiclePoints: List<DraftAct>) =
            vehiclePoints.firstOrNull { !it.isFilled }?.vehicleInfo

        private fun lastUnfilledVehicleInfo(vehiclePoints: List<DraftAct>) =
            vehiclePoints.lastOrNull { !it.isFilled }?.vehicleInfo

        /**
         * Takes the first of trailer, semi-trailer and van found among the points, else truck.
         */
        private fun pickVehicleType(vehiclePoints: List<DraftAct>): VehicleType {
            // The order of checks sets the priority: acts with a van and a trailer give TRAILER,
            // and an empty list gives TRUCK.
            return when {
                vehiclePoints.any { it.vehicleInfo?.vehicleType == VehicleType.TRAILER } -> VehicleType.TRAILER
                vehiclePoints.any { it.vehicleInfo?.vehicleType == VehicleType.SEMI_TRAILER } -> VehicleType.SEMI_TRAILER
                vehiclePoints.any { it.vehicleInfo?.vehicleType == VehicleType.VAN } -> VehicleType.VAN
                else -> VehicleType.TRUCK
            }
        }
    }
}
