/*
 * Immutable snapshot of the loading screen, replaced by copy on each update. In the initial state
 * only needToRefuelInfoViewState starts as null.
 */
package app.coroutines5

import app.core.coroutines.ViewState
import app.zentador.ZentaDorEntry
import app.refuel.NeedToRefuelInfo

data class SecondDriverScToScLoadingViewState(
    val isLoading: Boolean,
    val prileriaId: String,
    val routeId: String,
    val gateTimer: Long,
    val isGateTimerWarning: Boolean,
    val needToRefuelInfoViewState: NeedToRefuelInfo?,
    val fuelCards: List<ZentaDorEntry>,
    val gate: String,
    val warehouseAddress: String,
    val offices: List<ShipmentStaffOffice>,
    val tareCount: String,
    val isShowActionNotAvailableBS: Boolean
) : ViewState
