/*
 * Serializable pair of a transport request and its source office, read from the keys
 * transport_request and src_office; either may be absent.
 */
package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StaffTransportRequestResponse(
    @SerialName("transport_request") val transportRequest: TransportRequestResponse? = null,
    @SerialName("src_office") val srcOffice: SrcOffice? = null
)
