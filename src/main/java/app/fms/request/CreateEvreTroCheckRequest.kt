/*
 * One check result: a check_id with optional boolean and integer values, each defaulting to null.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateEvreTroCheckRequest (
    @SerialName("check_id") val checkId: Long,
    @SerialName("value_boolean") val valueBoolean: Boolean? = null,
    @SerialName("value_integer") val valueInteger: Int? = null
)
