package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Nullable but without a default, so the key must be present, though it may be null.
 */
@Serializable
data class GetViolationsAwaitingDriverCommentCountResponse(
	val countFinesDispute: Int?,
)
