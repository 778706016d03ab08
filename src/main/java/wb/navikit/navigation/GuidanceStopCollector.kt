/*
 * Calls navigation.onStop() only when a transition leaves GuidanceState2; transitions within
 * guidance are ignored.
 */
package wb.navikit.navigation

import transitions.StateTransition

internal fun FuelPriceStoreModel.collectGuidanceStop(transition: StateTransition<NavigationState>) {
    val (prevState, newState) = transition
    if (prevState is GuidanceState2 && newState !is GuidanceState2) {
        navigation.onStop()
    }
}
