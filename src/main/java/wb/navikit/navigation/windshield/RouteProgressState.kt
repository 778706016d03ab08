/*
 * Snapshot of progress along a route: normalized progress, remaining time and distance, and
 * arrival time.
 */
package wb.navikit.navigation.windshield

import app.route3.RouteData
import app.tax.util.Quantity

data class RouteProgressState(
    val route: RouteData,
    val normalizedProgress: Double,
    val remainingTime: Quantity,
    val arrivalTime: String,
    val remainingDistance: Quantity,
)
