package app.delivery.sheets

import app.core.coroutines.ViewState
import app.locale2.TextTranslations
import app.map.model.WBMapViewState

/**
 * ViewState экрана карты мультивыгрузки.
 */
data class MultiUnloadingMapViewState(
    val mapState: WBMapViewState = WBMapViewState(),
    val taskId: String? = null,
    val isShowFinishButton: Boolean = false,
    val isLoading: Boolean = false,
    val showCompleteDialog: Boolean = false,
    val showMoveToClientDialog: Boolean = false,
    val isLoadingMoveToClient: Boolean = false,
    val isLoadingCompleteTask: Boolean = false,
    val clientListItems: List<ClientListItemViewState> = emptyList(),
    val loadingBlock: WarehousesBlockViewState? = null,
    val unloadingBlock: WarehousesBlockViewState? = null,
    val screenType: ViewMode = ViewMode.MAP,
    val pointsFilter: SelectionMode = SelectionMode.ALL,
    val showReturnItemDialog: Boolean = false,
    val returnItemDescription: TextTranslations? = null,
    val autoReturnBSViewState: Any? = null,
    val isAutoReturn: Boolean = false,
) : ViewState
