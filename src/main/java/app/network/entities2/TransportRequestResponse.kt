/*
 * Models a transport request decoded from JSON, and turns a numeric request type id into a
 * RequestType. Every property is nullable and defaults to null, so a key missing from the input
 * leaves that property null and does not fail decoding. The two list fields hold elements typed as
 * Any and marked @Contextual, so (de)serializing them needs a contextual serializer for Any
 * registered in the Json instance's serializers module. toCategory works on any nullable Int, for
 * instance requestTypeId.
 */
package app.network.entities2

import app.transport2.RequestType
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations fix the JSON keys, and some differ from the property names:
 * cubature_id is volumeId, titul_time is titularTime, source_office is srcOffice. Renaming a
 * property leaves the wire format unchanged. Editing a SerialName changes which key is read.
 */
@Serializable
data class TransportRequestResponse(
    @SerialName("car_dt") val carDt: String? = null,
    @SerialName("create_dt") val createDt: String? = null,
    @SerialName("cubature_id") val volumeId: Long? = null,
    @SerialName("cubature_value") val cubature: Int? = null,
    @SerialName("distance_km") val distanceKm: Int? = null,
    @SerialName("driver_id") val driverId: Long? = null,
    @SerialName("driver_name") val driverName: String? = null,
    @SerialName("dst_offices") val dstOffices: List<@Contextual Any>? = null,
    @SerialName("is_only_for_titul") val isOnlyForTitul: Boolean? = null,
    @SerialName("is_overdue") val isOverdue: Boolean? = null,
    @SerialName("max_percent") val maxPercent: Float? = null,
    @SerialName("norm_speed") val normSpeed: Float? = null,
    @SerialName("norm_time") val normTime: Float? = null,
    @SerialName("price_per_km") val pricePerKm: Float? = null,
    @SerialName("price_per_km_tender") val pricePerKmTender: Float? = null,
    @SerialName("request_type_id") val requestTypeId: Int? = null,
    @SerialName("request_type_name") val requestTypeName: String? = null,
    @SerialName("requests_tender_dt") val requestsTenderDt: String? = null,
    @SerialName("requests_tender_id") val requestsTenderId: Long? = null,
    @SerialName("responsible_freelancer_id") val responsibleFreelancerId: Long? = null,
    @SerialName("responsible_name") val responsibleName: String? = null,
    @SerialName("route_id") val routeId: Long? = null,
    @SerialName("route_name") val routeName: String? = null,
    @SerialName("shipment_close_dt") val shipmentCloseDt: String? = null,
    @SerialName("shipment_first_box_scan_dt") val shipmentFirstBoxScanDt: String? = null,
    @SerialName("shipment_id") val shipmentId: Long? = null,
    @SerialName("step_interval") val stepInterval: Int? = null,
    @SerialName("step_percent") val stepPercent: Float? = null,
    @SerialName("supplier_id") val supplierId: Long? = null,
    @SerialName("supplier_name") val supplierName: String? = null,
    @SerialName("titul_supplier_ids") val titulSupplierIds: List<@Contextual Any>? = null,
    @SerialName("trailer_plate_number") val trailerPlateNumber: String? = null,
    @SerialName("transport_request_id") val transportRequestId: Long? = null,
    @SerialName("update_dt") val updateDt: String? = null,
    @SerialName("vehicle_plate_number") val vehiclePlateNumber: String? = null,
    @SerialName("prileria_id") val prileriaId: Long? = null,
    @SerialName("time_to_delete") val timeToDelete: String? = null,
    @SerialName("titul_time") val titularTime: String? = null,
    @SerialName("none_titul_time") val noneTitularTime: String? = null,
    @SerialName("source_office") val srcOffice: SrcOffice? = null,
    @SerialName("is_round_trip") val isRoundTrip: Boolean? = null,
    @SerialName("accept_round_trip") val acceptRoundTrip: Boolean? = null)

/**
 * A null receiver falls to OTHER, as does any id not listed, for example 4, 8, 9 or 12.
 */
internal fun Int?.toCategory(): RequestType {
    // Maps the server's request type id to a RequestType
    return when (this) {
        // Ids 1 and 10 both give MAIN, so a MAIN result cannot be mapped back to one id.
        1 -> RequestType.MAIN
        2 -> RequestType.FURNITURE
        3 -> RequestType.EXTERNAL_SUPPLIER
        5 -> RequestType.TMC
        6 -> RequestType.MAIN_GENERATED
        7 -> RequestType.COMMERCIAL
        10 -> RequestType.MAIN
        11 -> RequestType.DISTILLATION
        13 -> RequestType.MAINTENANCE
        else -> RequestType.OTHER
    }
}
