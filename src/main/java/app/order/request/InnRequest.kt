/*
 * Serializable body that sends innNumber under the JSON key "number" and defaults it to null.
 */
package app.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InnRequest(
    @SerialName("number") val innNumber: String? = null
)
