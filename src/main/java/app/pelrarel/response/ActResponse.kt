package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object decodes.
 */
@Serializable
data class ActResponse(
	val actId: Long? = null,
	val checkResult: String? = null,
	val dateAccepted: String? = null,
	val dateChecked: String? = null,
)
