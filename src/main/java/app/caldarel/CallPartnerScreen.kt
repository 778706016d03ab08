package app.caldarel

import kotlinx.serialization.Serializable

/**
 * showCallStatusButton defaults to false, so callers may omit it.
 */
@Serializable
data class CallPartnerScreen(
    val routePointId: String,
    val hasExtraPhone: Boolean,
    val showCallStatusButton: Boolean = false,
) : CourierTaskRoute
