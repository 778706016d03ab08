/*
 * Holds the office ids from the device and from a QR code, with verification data.
 */
package ru.wb.quatalio.domain.entities.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON with missing keys still decodes.
 */
@Serializable
data class ScanLocationQrModel(
    @SerialName(value = "office_id_from_mobile")
    val officeId: Int? = null,
    @SerialName(value = "office_id_from_qr")
    val officeIdFromQr: Int? = null,
    @SerialName(value = "verification_code")
    val verificationCode: Int? = null,
    val pin: String? = null,
)
