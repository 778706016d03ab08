/*
 * Time of day split into optional hours and minutes fields.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class TimeResponse(
    val hours: Int? = null,
    val minutes: Int? = null
) {
   companion object
}
