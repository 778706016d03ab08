package app.clientgateway.entities

import gt.h_2

/**
 * Offices are typed as Any, so callers must cast each element themselves.
 */
@h_2
data class OfficeInfoResponse(
    val offices: List<Any>? = null,
)
