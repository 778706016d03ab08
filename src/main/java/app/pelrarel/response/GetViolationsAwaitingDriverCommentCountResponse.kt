/*
 * The count has no default, so by default its key must be present, even as null.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetViolationsAwaitingDriverCommentCountResponse(
	@SerialName("count_fines_dispute") val countFinesDispute: Int?,
)
