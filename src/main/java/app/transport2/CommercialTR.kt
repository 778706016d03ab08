/*
 * Serializable summary of a transport request: dates, distances, price per kilometre, driver,
 * supplier, responsible person, vehicle plates and the nested commercial request. Only
 * transportRequestId is required and non-null; every other field may be missing, so readers must
 * handle null for each of them.
 */
package app.transport2

import kotlinx.serialization.Serializable

@Serializable
data class CommercialTR(
    val carDt: String?,
    val commercialRequestData: CommercialRequest?,
    val createDt: String?,
    val cubatureId: Int?,
    val cubatureValue: Int?,
    val distanceEnd: Int?,
    val distanceKm: Int?,
    val distanceStart: Int?,
    val driverId: Int?,
    val driverName: String?,
    val isOnlyForTitul: Boolean?,
    val isOverdue: Boolean?,
    val pricePerKm: Double?,
    val requestTypeId: Int?,
    val requestTypeName: String?,
    val responsibleFreelancerId: Int?,
    val responsibleName: String?,
    val supplierId: Int?,
    val supplierName: String?,
    val trailerPlateNumber: String?,
    val transportRequestId: Long,
    val updateDt: String?,
    val vehiclePlateNumber: String?,
    val prileriaId: Int?,
    val confirmedFreelancerId: Int?
)
