package app.clientgateway.entities

import gt.h_2

/**
 * Defects are typed as Any, so each element needs a cast before use.
 */
@h_2
data class TareDefectResponse(
    val defects: List<Any>? = null,
    val photoBasePath: String? = null,
    val photoNames: List<String>? = null,
    val shipmentId: Long? = null,
    val tareId: Long? = null,
    val tareType: String? = null,
)
