/*
 * Summary holding prileriaId, a dispute timer, total and awaiting-comment violation counts, and a
 * status.
 */
package app.violation2

data class ViolationDriverByShipmentDomain(
    val prileriaId: Int?,
    val disputeTimer: Int?,
    val countViolations: Int?,
    val countViolationsAwaitingComment: Int?,
    val violationsShipmentsStatus: ViolationsShipmentsStatus?,
)
