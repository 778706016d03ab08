package app.clientgateway.entities

import gt.h_2

/**
 * A null access is distinct from false; callers choose how to treat it.
 */
@h_2
data class DeliveryTypeResponse(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val access: Boolean? = null,
    val positionNumber: Int? = null,
    val url: String? = null,
)
