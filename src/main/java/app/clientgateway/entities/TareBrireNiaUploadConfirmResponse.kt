package app.clientgateway.entities

import gt.h_2

/**
 * A null success is neither true nor false; check it explicitly.
 */
@h_2
data class TareBrireNiaUploadConfirmResponse(
    val success: Boolean? = null,
    val photoUrl: String? = null,
)
