/*
 * Serializable stop on a delivery: the office's coordinates, address and gate, and the boxes
 * handled there. It also carries optional pup accessibility, work schedule, way text and image
 * URLs.
 */
package app.checkout.model

import app.cart.model.OfficeCategory
import kotlinx.serialization.Serializable

/**
 * The secondary constructor sets gate to an empty string, ttnId to 0, boxes to an empty list and
 * isWarehouse to false, so an office built that way holds no boxes.
 */
@Serializable
internal data class DeliveryOffice(
    val officeId: Long,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val gate: String,
    val ttnId: Long,
    val closeTime: String?,
    val boxes: List<DeliveryBox>,
    val isWarehouse: Boolean,
    val officeCategory: OfficeCategory? = null,
    val orderNumber: Int? = null,
    val pupAccessibility: PupAccessibility?,
    val pupWorkSchedule: PupWorkSchedule?,
    val pupWayInfo: String?,
    val pupImgUrls: List<String>?,
) {
    // Office known only by its location and address; everything else is empty.
    constructor(officeId: Long, latitude: Double, longitude: Double, address: String) : this(
        officeId,
        latitude,
        longitude,
        address,
        "",
        0L,
        null,
        emptyList(),
        false,
        null,
        null,
        null,
        null,
        null,
        null,
    )
}
