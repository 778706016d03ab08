/*
 * Maps the serial key qr-codes to a nullable string list.
 */
package logistics.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EpdQRResponse(@JvmField @SerialName("qr-codes") val qrCodes: List<String>? = null)
