/*
 * Serializable body whose amPsn value is sent under the JSON key "number" and may be null.
 */
package app.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmPsnRequest(
    @SerialName("number") val amPsn: String?
)
