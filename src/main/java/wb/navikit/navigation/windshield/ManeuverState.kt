/*
 * Pairs the arrow for an upcoming maneuver with its distance and street.
 */
package wb.navikit.navigation.windshield

import app.tax.util.Quantity

data class ManeuverState(
    val arrowState: ManeuverArrowState,
    val distance: Quantity,
    val streetName: String,
)
