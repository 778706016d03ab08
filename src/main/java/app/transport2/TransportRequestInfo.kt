/*
 * Holds a serializable summary of one transport request, with supplier data, optional extra info
 * and the source office. Unlike TransportRequest, its ids are Int and its dstOffices may be null.
 */
package app.transport2

import kotlinx.serialization.Serializable

/**
 * Any field may go unset only if its type is nullable, because no property has a default.
 */
@Serializable
data class TransportRequestInfo(
        val transportRequestId: Int,
        val prileRiaId: Int,
        val requestType: RequestType,
        val requestTypeName: String,
        val carDt: Long?,
        val distance: Int,
        val supplierId: Int,
        val supplierName: String,
        val addInfo: AddInfo?,
        val dstOffices: List<TransportRequestOffice>?,
        val srcOfficeId: Long?,
        val srcOfficeAddress: String,
        val srcOfficeCity: String,
        val srcOfficeLatitude: Double,
        val srcOfficeLongitude: Double

        )
