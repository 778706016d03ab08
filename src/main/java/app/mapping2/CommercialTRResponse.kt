package app.mapping2

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode without error. Ids mix Int and Long:
 * transportRequestId is Long, prileriaId is Int, while CloseCommercialTRRequest takes a Long
 * prileriaId. Dates stay as raw strings with no parsing here.
 */
@Serializable
data class CommercialTRResponse(
    val carDt: String? = null,
    val commercialRequestData: CommercialRequestData? = null,
    val createDt: String? = null,
    val cubatureId: Int? = null,
    val cubatureValue: Int? = null,
    val distanceEnd: Int? = null,
    val distanceKm: Int? = null,
    val distanceStart: Int? = null,
    val driverId: Int? = null,
    val driverName: String? = null,
    val isOnlyForTitul: Boolean? = null,
    val isOverdue: Boolean? = null,
    val pricePerKm: Double? = null,
    val requestTypeId: Int? = null,
    val requestTypeName: String? = null,
    val responsibleFreelancerId: Int? = null,
    val responsibleName: String? = null,
    val supplierId: Int? = null,
    val supplierName: String? = null,
    val trailerPlateNumber: String? = null,
    val transportRequestId: Long? = null,
    val updateDt: String? = null,
    val vehiclePlateNumber: String? = null,
    val prileriaId: Int? = null,
    val confirmedFreelancerId: Int? = null
) {
}
