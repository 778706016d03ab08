package app.vehicle

import accessories.UnclosedWaybillBSViewState
import app.core.coroutines.ViewState
import ui.state.WaybillItem

data class CreateWaybillViewState(
    val secondDriverFio: String?,
    val secondDriverPhone: String?,
    val isClosedAlert: Boolean,
    val isLoadingData: Boolean,
    val isSendingData: Boolean,
    val isEnableButtonCreate: Boolean,
    val isEnableFeatureEvreTro: Boolean,
    val availableVehicles: List<WaybillItem>,
    val unclosedWaybillBS: UnclosedWaybillBSViewState?,
    // What the first commit's body (app/dispatch8 WaybillScreens.WaybillCreationPanel) reads beside
    // these; nothing sets them yet: the route's ends (null: not chosen), the "why" hint hidden, the error shown.
    val departure: String? = null,
    val destination: String? = null,
    val isHintHidden: Boolean = false,
    val error: String? = null,
) : ViewState
