/*
 * Immutable description of the maneuver arrow to draw, with roundabout details and driving side.
 */
package wb.navikit.navigation.windshield

import androidx.compose.runtime.Immutable

@Immutable
data class ManeuverArrowState(
    val type: String,
    val modifier: String?,
    val roundaboutAngle: Int?,
    val roundaboutExitNumber: Int?,
    val leftDrivingSide: Boolean,
)
