/*
 * Immutable snapshot of the unloading screen that the view model replaces through copy in
 * updateState reducers. In the shown handlers only isShowActionNotAvailableBS changes this way,
 * while offices supply the navigator route stops.
 */
package app.checkins

import app.core.coroutines.ViewState
import app.zentador.ZentaDorEntry
import app.unloading.OfficeItemDelivery
import app.refuel.NeedToRefuelInfo

data class SecondDriverScToScUnloadingViewState(
    val isNavigatorLoading: Boolean,
    val taskNumber: String,
    val route: String,
    val leftTimeTimer: Long,
    val fullTimeTimer: Long,
    val isShowTNButton: Boolean,
    val isShowEpdQRButton: Boolean,
    val isEpdQRLoading: Boolean,
    val needToRefuelInfoViewState: NeedToRefuelInfo?,
    val fuelCards: List<ZentaDorEntry>,
    val offices: List<OfficeItemDelivery>,
    val dateTo: Long?,
    val isShowActionNotAvailableBS: Boolean
) : ViewState
