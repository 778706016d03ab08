/*
 * One sort rule: a field_name and a direction string, both optional and null by default.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Sorting(
    @SerialName("field_name") val fieldName: String? = null,
    val direction: String? = null
)
