/*
 * Nullable speed, limit speed, duration text and category describing one excess-speed violation.
 */
package app.violation2

data class DetailsExcessSpeed(
    val speed: Int?,
    val duration: String?,
    val limitSpeed: Int?,
    val speedViolationCategory: SpeedViolationCategory?,
)
