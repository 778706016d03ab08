package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Every field is nullable; only countViolationsAwaitingComment falls back to null when absent.
 */
@Serializable
data class PrileriaCounts(
    val prileriaId: Int?,
    val disputeTimer: Int?,
    val count_violations: Int?,
    val countViolationsAwaitingComment: Int? = null,
    val violationsShipmentsStatus: String?
)
