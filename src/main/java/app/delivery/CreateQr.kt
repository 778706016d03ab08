/*
 * Groups the QR session, reservation result, gate number and payload into one value.
 */
package app.delivery

data class CreateQr(
    val session: SessionQr,
    val reserveResult: ReserveResult,
    val gateNumber: String,
    val payload: Payload
)
