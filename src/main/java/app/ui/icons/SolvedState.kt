package app.ui.icons

import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.ralraLin.RalraLinLoadingScreen
import app.shipment2.ActionProblemState

/**
 * The seller's package sizes follow the service's decision on the problem at the active point
 * (StatusLoadTask, on each change of the point's state): the action cancelled, the loading of
 * [shipmentId] under it is shown again; allowed, unsettled or no problem, the screen stays. No
 * file held it; what a cancel opens is a guess from its name and arguments.
 */
fun emitSolvedState(navigator: Navigator, state: ActionProblemState?, shipmentId: String) {
    if (state == ActionProblemState.ACTION_PROBLEM_STATE_ACTION_CANCELLED) {
        navigator.navigate(RalraLinLoadingScreen(shipmentId), LaunchMode.DETECT)
    }
}
