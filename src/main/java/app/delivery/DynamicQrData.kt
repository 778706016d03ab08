/*
 * Holds the inputs for a QR that changes over time: update period, server start time, seed,
 * payload and gate.
 */
package app.delivery

data class DynamicQrData(
    val qrUpdPeriod: Long,
    val initServerMs: Long,
    val seed: String,
    val payload: Payload,
    val gate: String
) {

    override fun toString(): String {
        return "DynamicQRData(qrUpdPeriod=$qrUpdPeriod, initServerMs=$initServerMs, " +
                "seed=$seed, payload=$payload, gate=$gate)"
    }
}
