/*
 * Problem details sent in a report: a comment, an IntervalResponse interval and a reason, all
 * required.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class ProblemActionRequest(
    val comment: String,
    val interval: IntervalResponse,
    val reason: String
) {
   companion object
}
