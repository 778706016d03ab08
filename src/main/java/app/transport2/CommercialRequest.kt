/*
 * Serializable commercial part of a transport request; all fields are nullable except docs, which
 * stays as raw JSON elements.
 */
package app.transport2

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CommercialRequest(
    val cargoOwner: String?,
    val comment: String?,
    val docs: List<JsonElement>,
    val driverPhoneNumber: String?,
    val priceClient: Double?,
    val transportationType: Int?
)
