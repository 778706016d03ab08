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
    val unclosedWaybillBS: UnclosedWaybillBSViewState?
) : ViewState
