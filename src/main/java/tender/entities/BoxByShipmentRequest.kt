package tender.entities

import gt.h_2

/**
 * Only tareType is nullable; tareId must always be supplied.
 */
@h_2
data class BoxByShipmentRequest(
    val tareId: Long,
    val tareType: String?
) {
    companion object
}
