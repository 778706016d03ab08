/*
 * Holds the unloading screen's UI values, each as its own Compose MutableState inside one data
 * class. The view model writes them in updateStateOnce blocks, both from MapStateLoaderCoroutine
 * and from loadQueuePlace, and the screen reads them.
 */
package app.dock.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.map.model.WBMapViewState
import app.shipment2.Shipment
import app.core.coroutines.ViewState
import app.ui.status.LoadingScreenType
import app.label.ActionType2
import app.locale2.TextTranslations

/**
 * A write to one field reaches readers of that field without replacing the state instance. The
 * defaults are empty strings, list mode, no shipment, an empty WBMapViewState, an Empty title and
 * all flags off.
 */
internal data class RalraLinUnloadingViewState(
    val unloadingNumber: MutableState<String> = mutableStateOf(""),
    val requestNumber: MutableState<String> = mutableStateOf(""),
    val screenMode: MutableState<LoadingScreenType> = mutableStateOf(LoadingScreenType.LIST),
    val gateNumber: MutableState<String> = mutableStateOf(""),
    val queuePositionNumber: MutableState<String> = mutableStateOf(""),
    val warehouseAddress: MutableState<String> = mutableStateOf(""),
    val countOfCargoSpace: MutableState<String> = mutableStateOf(""),
    val showRefreshButton: MutableState<Boolean> = mutableStateOf(false),
    val info: MutableState<Shipment?> = mutableStateOf(null),
    val mapState: MutableState<WBMapViewState> = mutableStateOf(WBMapViewState()),
    val submitButtonTitle: MutableState<TextTranslations> = mutableStateOf(ActionType2.Empty),
    val isSubmitButtonProgress: MutableState<Boolean> = mutableStateOf(false),
    val isSubmitButtonEnabled: MutableState<Boolean> = mutableStateOf(false),
    val isSubmitButtonVisible: MutableState<Boolean> = mutableStateOf(false),
    val isVisibleGateBS: MutableState<Boolean> = mutableStateOf(false),
    val isVisibleUnloadingFinishBS: MutableState<Boolean> = mutableStateOf(false),
) : ViewState
