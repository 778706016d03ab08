package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * Either part may be absent; both default to null rather than failing decoding.
 */
@Serializable
data class StaffTransportRequestResponse(
    val transportRequest: TransportRequestResponse? = null,
    val srcOffice: SrcOffice? = null
)
