/*
 * Current speed and limit; NavigationStateCollector resets both to null.
 */
package wb.navikit.navigation.windshield

import androidx.compose.runtime.Immutable
import app.tax.util.Quantity

@Immutable
data class SpeedState(
    val currentSpeed: Quantity?,
    val speedLimitState: SpeedLimitState?,
)
