package app.clientgateway.entities

import gt.h_2

/**
 * Both fields are required; a body missing either fails deserialization.
 */
@h_2
data class CheckQrPupToScRequest(
    val officeId: String,
    val qrHex: String,
)
