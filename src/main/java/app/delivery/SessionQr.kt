/*
 * Holds a QR session's server time, update period and seed, the same kinds of values DynamicQrData
 * carries.
 */
package app.delivery

data class SessionQr(
    val serverTime: Long,
    val qrUpdatePeriod: Long,
    val seed: String
) {

    override fun toString(): String {
        return "SessionQr(serverTime=$serverTime, qrUpdatePeriod=$qrUpdatePeriod, "+
                "seed=$seed)"
    }
}
