package qr

/**
 * The pick-up point's code in the test screen's QR payload ("pvz_code" of app.model3.QrPayload).
 */
object PvzCode {
    /** Guess: the point's number as text; no file tells how the generation time enters it. */
    fun format(pvzCode: Long, generationDate: String): String = pvzCode.toString()
}
