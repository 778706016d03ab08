package app.eldaRo

import app.actions.LoadingStatus
import app.core.coroutines.ViewState
import app.courier.model.ReadyRoute

/**
 * The state of the driver's shift tasks (EldaRoScreen). Of the eighteen fields the R8 copies name
 * (app/eldaRo ActionSuspendLambda, ShiftStatusUpdate, out) only these four have a known use: the
 * shift's office, its tasks (emptied on an error, case 8), the load's status (LOADING before a load,
 * case 7; ERROR after a failed one) and whether the problem-on-shift sheet shows (case 4 toggles it).
 */
data class EldaRoViewState(
    val officeId: Long? = null,
    val items: List<ReadyRoute> = emptyList(),
    val loadingStatus: LoadingStatus = LoadingStatus.NOT_REQUESTED,
    val isVisibleProblemOnShiftBS: Boolean = false,
) : ViewState
