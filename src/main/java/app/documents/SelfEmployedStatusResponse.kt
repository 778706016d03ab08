/*
 * Self-employment status flags and an inn string; every field is nullable and defaults to null, so
 * absent keys decode as null.
 */
package app.documents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelfEmployedStatusResponse(
    @SerialName("is_self_employed") val isSelfEmployed: Boolean? = null,
    val inn: String? = null,
    @SerialName("registered_in_fns") val isRegisteredInFNS: Boolean? = null,
    @SerialName("linked_to_wb_drive") val isPartnerMileRo: Boolean? = null
)
