/*
 * Holds the full view state of the departure selection screen as one immutable ViewState value. A
 * default instance has empty texts, an empty search, no bottom-sheet states, and LOADING display
 * and selection modes.
 */
package app.departure

import app.map.model.MapViewState
import app.ui5.OnlineExitState
import app.ui5.OnlineInProcessInformationState
import app.ui5.OnlineInformationState
import app.ui5.OnlineSelectWarehouseState
import app.locale2.TextTranslations
import app.session2.OnlineSelectWarehouseMode
import app.routes.view.RoutesBottomSheetState
import kd0.ShiftBottomSheetState
import app.items.DisplayMode
import app.core.coroutines.ViewState
import app.label.StaticText

/**
 * Every one of the 18 properties has a default, so callers change single fields through copy. Data
 * class equality compares all of them, and searchList is List<Any>, so it depends on each
 * element's equals.
 */
data class SelectionTaskScToScViewState(
    val mapState: MapViewState = MapViewState(),
    val showRoutesBS: RoutesBottomSheetState? = null,
    val startShiftBS: ShiftBottomSheetState? = null,
    val title: TextTranslations = StaticText.Empty,
    val subtitle: String? = null,
    val searchQuery: String = "",
    val searchList: List<Any> = emptyList(),
    val searchListState: DisplayMode = DisplayMode.LOADING,
    val showBasketButton: Boolean = false,
    val basketButtonSubtitle: TextTranslations = StaticText.Empty,
    val onlineInformationBS: OnlineInformationState? = null,
    val onlineInProcessInformationBS: OnlineInProcessInformationState? = null,
    val onlineSelectedWarehouseBS: OnlineSelectWarehouseState? = null,
    val onlineExitBS: OnlineExitState? = null,
    val onlineExitBsLoading: Boolean = false,
    val onlineSelectWarehouseMode: OnlineSelectWarehouseMode = OnlineSelectWarehouseMode.LOADING,
    val onlineBottomComponentType: OnlineBottomComponentType = OnlineBottomComponentType.NONE,
    val isShowActionNotAvailableBS: Boolean = false,
) : ViewState
