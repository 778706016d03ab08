/*
 * Speed limit value with its status and whether it is flagged inaccurate.
 */
package wb.navikit.navigation.windshield

import app.tax.util.Quantity
import wb.navikit.navigation.SpeedLimitState as SpeedLimitStatus

data class SpeedLimitState(
    val speedLimit: Quantity,
    val speedLimitStatus: SpeedLimitStatus,
    val inaccurate: Boolean,
)
