/*
 * Decodes one act from JSON; each field defaults to null when its key is absent, and the
 * timestamps stay unparsed strings.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActResponse(
	@SerialName("act_id") val actId: Long? = null,
	@SerialName("general_check_results") val checkResult: String? = null,
	@SerialName("accepted_dt") val dateAccepted: String? = null,
	@SerialName("checked_dt") val dateChecked: String? = null,
)
