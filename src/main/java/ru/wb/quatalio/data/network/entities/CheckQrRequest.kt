package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pick-up point check: the office and either the scanned QR's office and verification code or
 * the pin typed in (passcode); absent values are not sent.
 */
@Serializable
class CheckQrRequest(
    @SerialName("office_id") val officeId: Int,
    @SerialName("office_id_from_qr") val officeIdFromQr: Int? = null,
    @SerialName("verification_code") val verificationCode: String? = null,
    @SerialName("passcode") val passcode: String? = null,
)
