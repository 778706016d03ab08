/*
 * Holds a QR string and its lifetime_qr value; both are null when absent.
 */
package azs.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZentaDorQrResponse(
    val qr: String? = null,
    @SerialName("lifetime_qr") val timer: Long? = null,
)
