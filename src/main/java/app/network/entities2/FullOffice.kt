/*
 * Holds one office's location, gate, reward, box counts, opening hours and distance pricing
 * factors as a plain data class with no serialization annotation. The companion helper returns a
 * copy with a different reservedBoxes.
 */
package app.network.entities2

import app.cart.model.OfficeCategory

data class FullOffice(
    val officeId: Long,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val city: String,
    val boxesCount: Int?,
    val gate: String,
    val reward: Double,
    val reservedBoxes: Int,
    val priceBox: Long?,
    val distanceFactorNear: Double?,
    val distanceFactorMedium: Double?,
    val distanceFactorFar: Double?,
    val routeId: String?,
    val openTime: String?,
    val closeTime: String?,
    val gateId: Long?,
    val order: Int?,
    val sectorId: Long?,
    val officeCategory: OfficeCategory?,
    val dynamicRouteId: Long?
){
    companion object{
        /**
         * Declared inside the companion, so callers need it in scope, for example by importing
         * FullOffice.Companion.withReservedBoxes. It returns a new instance that keeps every other
         * field and leaves the receiver unchanged.
         */
        fun FullOffice.withReservedBoxes(boxes: Int): FullOffice {
            return copy(reservedBoxes = boxes)
        }
    }
}
