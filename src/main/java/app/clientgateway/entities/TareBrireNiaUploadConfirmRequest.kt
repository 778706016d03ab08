package app.clientgateway.entities

import gt.h_2

/**
 * Every field defaults to null, so an empty body still builds an instance.
 */
@h_2
data class TareBrireNiaUploadConfirmRequest(
    val tareId: Long? = null,
    val tareType: String? = null,
    val shipmentId: Long? = null,
    val objectKey: String? = null,
)
