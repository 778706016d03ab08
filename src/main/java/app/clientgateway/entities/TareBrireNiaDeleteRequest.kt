/*
 * Request body of photo_url, shipment_id and tare_type; none has a default, so decoding needs all
 * three.
 */
package app.clientgateway.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TareBrireNiaDeleteRequest(
    @SerialName("photo_url") val photoUrl: String,
    @SerialName("shipment_id") val shipmentId: Long,
    @SerialName("tare_type") val tareType: String
)
