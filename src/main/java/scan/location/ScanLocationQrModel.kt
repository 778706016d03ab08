/*
 * Serializable QR scan data in which every field defaults to null, so absent keys still decode.
 */
package scan.location

import kotlinx.serialization.Serializable

@Serializable
data class ScanLocationQrModel(
    val officeId: Int? = null,
    val officeIdFromQr: Int? = null,
    val verificationCode: Int? = null,
    val pin: String? = null,
)
