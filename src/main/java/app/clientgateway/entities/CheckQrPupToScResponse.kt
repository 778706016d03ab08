package app.clientgateway.entities

import gt.h_2

/**
 * The result stays a raw string; null means the field was absent.
 */
@h_2
data class CheckQrPupToScResponse(
    val result: String? = null,
)
