package tender.entities

import gt.h_2

/**
 * Every field defaults to null, so a response missing any key still constructs.
 */
@h_2
data class ReserveArrivedResultResponse(
    val expireSeconds: Long? = null,
    val expireTimeout: String? = null,
    val gateId: Long? = null,
    val gateName: String? = null,
) {
    companion object
}
