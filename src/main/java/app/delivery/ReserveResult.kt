/*
 * Describes a gate reservation: its expiry as both a second count and a string, plus the gate's
 * numeric id and name.
 */
package app.delivery

data class ReserveResult(
    val expireSeconds: Int,
    val expireTimeout: String,
    val gateId: Int,
    val gateName: String
) {

    override fun toString(): String {
        return "ReserveResult(expireSeconds=$expireSeconds, expireTimeout=$expireTimeout, " +
                "gateId=$gateId, gateName=$gateName)"
    }
}
