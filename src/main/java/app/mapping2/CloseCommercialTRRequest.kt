/*
 * Serializable close payload: prileriaId is required, while odometer reading and comment may be
 * null.
 */
package app.mapping2

import kotlinx.serialization.Serializable

@Serializable
data class CloseCommercialTRRequest(
    val prileriaId: Long,
    val odometerReadings:Long?,
    val commentDriver: String?
) {
}
