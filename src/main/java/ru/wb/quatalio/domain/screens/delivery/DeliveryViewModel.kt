/*
 * Drives a delivery task screen by keeping a DeliveryViewState in step with the stored delivery
 * and its regular boxes, and by turning user intents into state changes, navigation, dialogs and
 * server calls. In init it starts a return-box sync and collects a combined flow of delivery and
 * boxes; each non-null delivery rebuilds the office list and map centre through initUi. reducer
 * dispatches intents: scanning an office first checks the user's location against that office, and
 * only when that check fails does a bottom sheet appear, whose typed pin is checked with
 * checkLocationCodeOnPickUpPoint before moving on to the regular scan screen. Closing the task
 * goes through a confirmation dialog, an unsynced-box check and a server call, then refreshes the
 * delivery and navigates back.
 */
package ru.wb.quatalio.domain.screens.delivery

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.components.wbMap.PointPlaceMarkMap
import ru.wb.quatalio.domain.entities.components.wbMap.TypePlaceMarkMap
import ru.wb.quatalio.domain.entities.components.wbMap.WBCameraPosition
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewAction
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.checkLocationAroundPointWithReturnBoolean
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.showTwoButtonsDialog
import ru.wb.quatalio.domain.useCases.boxes.checkBoxesNotSynced
import ru.wb.quatalio.domain.useCases.delivery.updateDeliveryInfo
import ru.wb.quatalio.domain.useCases.sync.syncReturnBoxesByDelivery
import ru.wb.quatalio.domain.useCases.openLink
import ru.wb.quatalio.domain.useCases.navigateBack
import ru.wb.quatalio.domain.entities.QrBottomSheet

class DeliveryViewModel(services: ServicesContract) :
    BaseViewModel<DeliveryViewState>(services, DeliveryViewState()) {

    /**
     * A null delivery from the flow is skipped, so the state stays as it was. initUi launches its
     * own coroutine, so when collectLatest cancels its block for a newer value, an update that
     * initUi already started is not stopped.
     */
    init {
        syncReturnBoxesByDelivery()
        viewModelScope.launch {
            val userId = getUserId()
            // Re-emit the delivery whenever either the delivery or its regular boxes change
            combine(
                services.deliveryDataBase.getFlow(userId),
                services.boxesDataBase.getBoxesFlow(userId, BoxType.DELIVERY_REGULAR)
            ) { deliveryInfo, _ ->
                deliveryInfo
            }.collectLatest { deliveryInfo ->
                deliveryInfo?.let { initUi(it) }
            }
        }
    }

    /**
     * The when has no else branch, so any intent not listed here is ignored.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is DeliveryViewIntent.OnChangeSearch -> {
                updateSearch(viewIntent.search)
            }

            is DeliveryViewIntent.OnChangeTab -> {
                onChangeTab(viewIntent.tabIndex)
            }

            is DeliveryViewIntent.OnScanInOffice -> {
                onScanOffice(viewIntent.office)
            }

            is DeliveryViewIntent.DownloadTTN -> {
                downloadTTN()
            }

            is DeliveryViewIntent.FinishTask -> {
                requestCloseDelivery()
            }

            is DeliveryViewIntent.OnChangeQrNumberByHand -> {
                onChangeCodeByHand(viewIntent.qrNumber)
            }

            is DeliveryViewIntent.OnClickHideQrBottomSheet -> {
                // Hiding the sheet also clears the typed pin, so the next time the sheet opens it
                // starts empty.
                updateState {
                    this.copy(
                        qrBottomSheet = null, inputPinByHand = ""
                    )
                }
            }

            is DeliveryViewIntent.OnClickChangeBottomSheetToHandleMode -> {
                updateState {
                    copy(qrBottomSheet = QrBottomSheet.HANDLE_INPUT)
                }
            }

            is DeliveryViewIntent.OnClickCheckHandInputCode -> {
                checkHandInputCode(viewIntent.input)
            }

            is DeliveryViewIntent.OnClickNavigateScanQrCodeLocation -> {
                // selectedOffice is set only by onScanOffice; with no office chosen, this intent
                // does nothing.
                val selectedOffice = viewState.value.selectedOffice
                if (selectedOffice != null) {
                    navigate(
                        NavRouts.ScanLocationQrCodeScreen(
                            selectedOffice,
                            viewState.value.id,
                            viewState.value.isAvia
                        )
                    )
                }
            }
        }
    }

    /**
     * An empty pin sends no request, and nothing happens if no office has been selected. Errors
     * are shown as "code. message" in a snackbar.
     */
    private suspend fun checkHandInputCode(inputPin: String) {
        if (inputPin.isNotEmpty()) {
            val selectedOffice = viewState.value.selectedOffice
            if (selectedOffice != null) {
                request(
                    function = {
                        services.tender.checkLocationCodeOnPickUpPoint(
                            officeId = selectedOffice.officeId.toInt(),
                            pin = inputPin
                        )
                    },
                    onLoading = { isValid ->
                        updateState {
                            // The loading flag reported by request is mirrored into
                            // inputPinByHandProgress while the check is running.
                            copy(inputPinByHandProgress = isValid)
                        }
                    },
                    onSuccess = {
                        if (!it.unloadingAllowed) {
                            // When unloading is refused, the sheet and the typed pin stay as they
                            // are, so the user can correct the pin and try again.
                            showSnackbar("Офис не совпадает с выбранным в приложении (${selectedOffice.officeId})")
                        } else {
                            // The pin, the sheet and the progress flag are reset before
                            // navigating, so this screen shows no stale sheet when the user comes
                            // back to it.
                            updateState {
                                copy(
                                    inputPinByHand = "",
                                    qrBottomSheet = null,
                                    inputPinByHandProgress = false,
                                )
                            }
                            navigateToScanDeliveryRegularScreen(selectedOffice)
                        }
                    },
                    onError = { error, code ->
                        showSnackbar("$code. $error")
                    }
                )
            }
        }
    }

    private suspend fun onChangeCodeByHand(inputPin: String) {
        updateState {
            copy(inputPinByHand = inputPin)
        }
    }

    /**
     * The map centre is the arithmetic mean of the office coordinates. For example, offices at
     * (55.0, 37.0) and (56.0, 38.0) give (55.5, 37.5). With an empty office list, Kotlin's
     * average() returns NaN for both coordinates.
     */
    fun initUi(deliveryInfo: DeliveryInfo) {
        val latitude = deliveryInfo.offices.map { it.latitude }.average()
        val longitude = deliveryInfo.offices.map { it.longitude }.average()
        val mapLocation = WBLocation(latitude, longitude)
        viewModelScope.launch {
            updateState {
                copy(
                    id = deliveryInfo.id,
                    isAvia = deliveryInfo.isAvia,
                    offices = deliveryInfo.offices,
                    mapLocation = mapLocation
                )
            }
            // updateMapView reads mapLocation from viewState, so it has to run after the
            // updateState call above.
            updateMapView()
        }
    }

    /**
     * While the location check is running, onLoading sets checkLocationOffice to this office's id,
     * and it becomes null once the check is done. selectedOffice is recorded in both cases.
     */
    private suspend fun onScanOffice(office: DeliveryOffice) {
        checkLocationAroundPointWithReturnBoolean(
            point = WBLocation(office.latitude, office.longitude),
            onLoading = { isShow ->
                updateState {
                    copy(
                        checkLocationOffice = office.officeId.takeIf { isShow },
                        selectedOffice = office
                    )
                }
            },
            onAround = { isGranted ->
                if (isGranted) {
                    // The user is within range of the office, so they go straight to the scan
                    // screen without a pin.
                    navigateToScanDeliveryRegularScreen(office)
                } else {
                    // The user is out of range, so the primary sheet opens with an empty pin.
                    // selectedOffice is needed later by checkHandInputCode and by the QR-location
                    // navigation.
                    updateState {
                        copy(
                            selectedOffice = office,
                            inputPinByHand = "",
                            qrBottomSheet = QrBottomSheet.PRIMARY_BOTTOM_SHEET
                        )
                    }
                }
            }
        )
    }

    /**
     * The delivery id and isAvia come from the current state, so they are only meaningful after
     * initUi has run. countAvailableBoxes is the number of boxes listed for this office.
     */
    private suspend fun navigateToScanDeliveryRegularScreen(office: DeliveryOffice) {
        navigate(
            NavRouts.ScanDeliveryRegularScreen(
                officeId = office.officeId,
                prileRiaId = viewState.value.id,
                countAvailableBoxes = office.boxes.size,
                isAvia = viewState.value.isAvia,
                ttnId = office.ttnId
            )
        )
    }

    /**
     * The delivery is closed only when the dialog listener receives true.
     */
    private suspend fun requestCloseDelivery() =
        showTwoButtonsDialog(
            "Завершить задание?",
            "Сумма вознаграждения будет рассчитана из учета отсканированных коробок и контейнеров",
            positiveButton = "Завершить",
            negativeButton = "Отменить",
            listener = {
                if (it) {
                    onCloseDelivery()
                }
            }
        )

    /**
     * Both regular and return box types are passed to the unsynced-box check. The trailing block
     * does the close. On success, the local delivery info is refreshed before navigating back.
     */
    private suspend fun onCloseDelivery() =
        checkBoxesNotSynced(
            arrayOf(BoxType.DELIVERY_REGULAR,
            BoxType.DELIVERY_RETURN)
        ) {
            viewModelScope.launch {
                request(
                    { closeDeliveryServerCall(this@DeliveryViewModel) }, onSuccess = {
                    updateDeliveryInfo()
                    navigateBack()
                })
            }
        }

    /**
     * Each time the screen becomes visible, the delivery info is refreshed. Any resulting change
     * reaches the UI through the flow collected in init.
     */
    override suspend fun onVisible() {
        updateDeliveryInfo()
    }

    /**
     * The TTN URL is built from the delivery id and the stored access token. An empty string is
     * used when there is no token.
     */
    private suspend fun downloadTTN() {
        val url = services.logistics.getUrlTTN(
            viewState.value.id.toString(),
            services.settings.accessToken ?: ""
        )
        openLink(url)
    }

    /**
     * Only tab index 1 re-centres the map. Other tabs only store the new index.
     */
    private suspend fun onChangeTab(newTabIndex: Int) {
        updateState {
            copy(selectTabIndex = newTabIndex)
        }
        if (newTabIndex == 1) updateMapView()
    }

    /**
     * The camera moves to the stored mapLocation at a fixed zoom of 11.
     */
    private suspend fun updateMapView() {
        launchAction(
            WBMapViewAction.MoveTo(
                WBCameraPosition(
                    viewState.value.mapLocation,
                    11f
                )
            )
        )
    }

    /**
     * The search text is stored first, and showOffices is read afterwards from the updated state.
     * Each office becomes a WAREHOUSE marker with its officeId as the id, with clustering and
     * selection turned off.
     */
    private suspend fun updateSearch(search: String) {
        updateState {
            copy(search = search)
        }
        val markers = (viewState.value.showOffices).map {
            PointPlaceMarkMap(
                type = TypePlaceMarkMap.WAREHOUSE,
                latitude = it.latitude,
                longitude = it.longitude,
                id = it.officeId,
                clustered = false,
                enabledSelect = false
            )
        }
        updateState {
            copy(
                mapState = mapState.copy(points = markers)
            )
        }
    }

    /**
     * The scope is cancelled before the base cleanup runs. This stops the init collector and any
     * coroutines still pending from initUi or onCloseDelivery.
     */
    override fun onClear() {
        viewModelScope.cancel()
        super.onClear()
    }

    companion object {
        /**
         * A fixed key string that identifies this view model's state.
         */
        const val stateKey = "DeliveryViewModel"
    }
}
