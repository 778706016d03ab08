/*
 * Carries the details of a reserve arrival with value semantics over all six properties: equals
 * compares them in turn, and hashCode combines them in the same order with the multiplier 31.
 */
package app.courier.model

class ReserveArrived(
    val taskId: String,
    val expireMs: Long,
    val expireTimeout: Long?,
    val gateId: Long,
    val gateName: String,
    val position: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReserveArrived) return false

        if (taskId != other.taskId) return false
        if (expireMs != other.expireMs) return false
        if (expireTimeout != other.expireTimeout) return false
        if (gateId != other.gateId) return false
        if (gateName != other.gateName) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + expireMs.hashCode()
        // A null expireTimeout hashes as 0, the same as an expireTimeout of 0. equals still tells
        // those two apart, so the objects only collide in hashing.
        result = 31 * result + (expireTimeout?.hashCode() ?: 0)
        result = 31 * result + gateId.hashCode()
        result = 31 * result + gateName.hashCode()
        // A null position contributes 0, just as a null expireTimeout does.
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReserveArrived(taskId=$taskId, expireMs=$expireMs, expireTimeout=$expireTimeout, gateId=$gateId, gateName=$gateName, position=$position)"
    }
}
