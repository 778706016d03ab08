/*
 * Maps each navigation state onto the holder's flows. Idle and route selection cancel the
 * location-loss timer job and reset maneuvers, speed, position and progress to empty values.
 * Guidance states are handed to the holder's publishState.
 */
package wb.navikit.navigation.windshield

import kotlinx.coroutines.flow.update
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.IdleState
import wb.navikit.navigation.NavigationState
import wb.navikit.navigation.RouteSelection

internal class NavigationStateCollector(
    private val holder: NavigationStateHolder,
) {
    suspend fun collect(state: NavigationState) {
        when (state) {
            IdleState.INSTANCE,
            is RouteSelection -> {
                NavigationStateHolder.locationLossTimerOf(holder).job?.cancel()
                NavigationStateHolder.nextManeuversFlowOf(holder).update { emptyList() }
                // Speed is reset to a state with no speed and no limit rather than to null.
                NavigationStateHolder.speedFlowOf(holder).update { SpeedState(null, null) }
                NavigationStateHolder.currentPositionFlowOf(holder).update { null }
                NavigationStateHolder.routeProgressFlowOf(holder).update { null }
            }
            is GuidanceState2 -> NavigationStateHolder.publishState(holder, state)
        }
    }
}
