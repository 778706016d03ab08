package app.epd

import java.util.Base64

/**
 * Reads one code of an EPD QR answer ("qr-codes"): each is a base64 image, decoded to its bytes.
 */
object EpdQrParser {
    fun parse(code: String): ByteArray = Base64.getDecoder().decode(code)
}
