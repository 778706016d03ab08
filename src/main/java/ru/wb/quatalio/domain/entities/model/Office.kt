/*
 * Describes an office in two forms behind one interface: FullOffice and SmallOffice share the six
 * location and gate properties, so code can handle either uniformly and branch on the concrete
 * type for the extras. Pricing differs by type: priceBox is a nullable Int in FullOffice but a
 * BigDecimal in SmallOffice.
 */
package ru.wb.quatalio.domain.entities.model

import com.ionspin.kotlin.bignum.decimal.BigDecimal

interface Office {
    val officeId: Long
    val latitude: Double
    val longitude: Double
    val address: String
    /**
     * Nullable, so callers must handle a missing box count.
     */
    val boxesCount : Int?
    val gate: String
    data class FullOffice(
        override val officeId: Long,
        override val latitude: Double,
        override val longitude: Double,
        override val address: String,
        override val boxesCount : Int?,
        override val gate: String,
        val reward: BigDecimal,
        val reservedBoxes: Int,
        val priceBox: Int?,
        val distanceFactorNear: Double?,
        val distanceFactorMedium: Double?,
        val distanceFactorFar: Double?,
        val routeId : String?,
        val openTime : String?,
        val closeTime : String?,
        val gateId : Int?
    ) : Office

    data class SmallOffice(
        override val officeId: Long,
        override val latitude: Double,
        override val longitude: Double,
        override val address: String,
        override val boxesCount : Int?,
        override val gate: String,
        val priceBox: BigDecimal,
        val reservedBoxes: Int,
        val reserveStatus: ReserveStatus,
        val isExpensive: Boolean
    ): Office
}
