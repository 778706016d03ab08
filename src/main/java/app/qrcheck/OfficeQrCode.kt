package app.qrcheck

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON form of a point's location QR: the office it belongs to and its verification code, a
 * number (the short form is "o:<office>;c:<code>"). Either may be missing.
 */
@Serializable
class OfficeQrCode(
    @SerialName("office_id_from_qr") val officeId: Int? = null,
    @SerialName("verification_code") val verificationCode: Int? = null,
)
