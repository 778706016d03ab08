/*
 * Decodes one fine from JSON; all four fields default to null when their snake_case keys are
 * absent.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Fine (
    val id: Int? = null,
    val status: String? = null,
    @SerialName("ext_id") val extId: String? = null,
    @SerialName("debt_status_id") val debtStatusId: Int? = null
)
