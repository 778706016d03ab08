package logistics.entities

import kotlinx.serialization.Serializable

/**
 * The QR list defaults to null when the response omits it.
 */
@Serializable
data class EpdQRResponse(val qrCodes: List<Humidity>? = null)
