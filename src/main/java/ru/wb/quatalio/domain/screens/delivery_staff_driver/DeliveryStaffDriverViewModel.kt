/*
 * Runs the driver's delivery screen: on creation it watches delivery data, loads the driver's
 * transport and then the current delivery header, and for a live delivery fetches its offices and
 * check-ins. User intents reach reducer, which dispatches them to handlers that open one of three
 * QR bottom sheets (check-in, top-up, unload) and request the matching data, open the waybill
 * link, refresh, or move on to the odometer screen. Each sheet finds its selected office by id in
 * the _offices list. Several handlers first read the stored delivery id for the current user from
 * the local delivery database.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationTypes
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.openLink

class DeliveryStaffDriverViewModel(
    services: ServicesContract,
) : BaseViewModel<DeliveryStaffDriverViewState>(services, DeliveryStaffDriverViewState()) {

    /**
     * Offices of the current delivery, searched by officeId whenever a QR sheet opens; until it is
     * filled, every lookup yields a null selectedOffice.
     */
    val _offices: MutableStateFlow<List<ItemShortOfficeModel>> = MutableStateFlow(emptyList())
    val _checkins: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())

    /**
     * The two launches run independently, so observing delivery data does not wait for the network
     * calls; inside the second, the transport request is issued before the delivery refresh.
     */
    init {
        viewModelScope.launch { observeDelivery(services) }
        viewModelScope.launch {
            getData()
            updateDelivery()
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        // Intents not listed here fall through to the else branch and are ignored.
        when (viewIntent) {
            is DeliveryStaffDriverViewIntent.DownloadTT -> downloadTTN()
            is DeliveryStaffDriverViewIntent.OnClickRefresh -> updateDelivery()
            is DeliveryStaffDriverViewIntent.OnClickInfo -> updateState { DeliveryStaffDriverViewModelReducer2()(this) }
            is DeliveryStaffDriverViewIntent.OnClickFinishTask -> closeDelivery()
            is DeliveryStaffDriverViewIntent.OnClickQRShown -> updateCheckIns()
            is DeliveryStaffDriverViewIntent.OnClickImHere -> checkIn(viewIntent.officeId)
            is DeliveryStaffDriverViewIntent.OnClickTopUp -> showUploadQr(viewIntent.officeId)
            is DeliveryStaffDriverViewIntent.OnClickUnload -> reserveGate(viewIntent.officeId)
            is DeliveryStaffDriverViewIntent.OnClickHideOverlyingBottomSheet -> onClickHide()
            else -> Unit
        }
    }

    private suspend fun onClickHide() {
        // Closing any of the QR sheets refreshes the check-ins first
        val isRefreshCheckIns = viewState.value.bottomSheet?.type.let {
            it == InterwarehouseBottomSheet.QR || it == InterwarehouseBottomSheet.QR_TOP_UP || it == InterwarehouseBottomSheet.QR_UNLOAD
        }
        if (isRefreshCheckIns) updateCheckIns()
        updateState { hidden() }
    }

    private suspend fun updateDelivery() {
        // A null header or one with id 0 means there is no active delivery, and the user's locally
        // stored delivery data is wiped instead of loading offices and check-ins.
        request(
            function = { services.wayBills.getDeliveryHeader() },
            onSuccess = { result ->
                if (result == null || result.id == 0L) {
                    services.deliveryDataBase.deleteAll(this.getUserId())
                } else {
                    // Offices and check-ins are two separate requests issued one after the other,
                    // each with its own success handler.
                    this@DeliveryStaffDriverViewModel.request(
                        function = { fetchDeliveryOffices(result) },
                        onSuccess = { saveDeliveryOffices(result, it) }
                    )
                    this@DeliveryStaffDriverViewModel.request(
                        function = { fetchCheckins(result) },
                        onSuccess = { updateCheckIns(it) }
                    )
                }
            },
        )
    }

    private suspend fun downloadTTN() {
        val url = services.logistics.getUrlTTN(
            deliveryId = services.deliveryDataBase.getId(this.getUserId())?.toString().orEmpty(),
            accessToken = services.settings.accessToken.orEmpty()
        )
        this.openLink(url)
    }

    private suspend fun updateCheckIns() {
        // Without a stored delivery id nothing is requested, so the check-ins stay as they were.
        val taskId = services.deliveryDataBase.getId(this.getUserId()) ?: return
        this.request(
            function = DeliveryStaffDriverViewModelCheckInsLoader(this, taskId),
            onSuccess = { applyCheckins(it) },
        )
    }

    private suspend fun checkIn(officeId: Int) {
        updateState {
            copy(
                bottomSheet = BottomSheetInfo(
                    type = InterwarehouseBottomSheet.QR,
                    selectedOffice = _offices.value.firstOrNull { item -> item.officeId == officeId }
                )
            )
        }
        // Unlike updateCheckIns, a missing id does not stop the request here; the nullable taskId
        // is passed on as is.
        val taskId = services.deliveryDataBase.getId(this.getUserId())
        this.request(
            function = { checkInRequest(officeId, taskId) },
            onSuccess = { applyCheckIn(it) },
        )
    }

    private suspend fun showUploadQr(officeId: Int) {
        updateState {
            copy(
                bottomSheet = BottomSheetInfo(
                    type = InterwarehouseBottomSheet.QR_TOP_UP,
                    selectedOffice = _offices.value.firstOrNull { item -> item.officeId == officeId }
                )
            )
        }
        val taskId = services.deliveryDataBase.getId(this.getUserId())
        this.request(
            function = DeliveryStaffDriverViewModelShowUploadQr3(this, taskId),
            onSuccess = DeliveryStaffDriverViewModelShowUploadQr4(this),
        )
    }

    /**
     * No sheet is shown before the reservation request; the unload sheet is opened later by
     * onReserve with the same officeId.
     */
    private suspend fun reserveGate(officeId: Int) {
        val taskId = services.deliveryDataBase.getId(this.getUserId())
        this.request(
            function = DeliveryStaffDriverViewModelReserveGate2(this, officeId, taskId),
            onSuccess = { result -> DeliveryStaffDriverViewModelReserveGate3(this, officeId)(result) },
        )
    }

    /**
     * Internal rather than private so that code outside this class in the module can open the
     * unload sheet and start loading its QR.
     */
    internal suspend fun onReserve(officeId: Int) {
        updateState {
            copy(
                bottomSheet = BottomSheetInfo(
                    type = InterwarehouseBottomSheet.QR_UNLOAD,
                    selectedOffice = _offices.value.firstOrNull { item -> item.officeId == officeId }
                )
            )
        }
        this.request(
            function = { deliveryQr(officeId) },
            onSuccess = DeliveryStaffDriverViewModelOnReserve4(this),
        )
    }

    private suspend fun closeDelivery() {
        // Finishing the task does not close the delivery here; it only moves on to the odometer
        // screen.
        this.navigate(
            to = NavRouts.OdometerScreen,
            type = NavigationTypes.DETECT,
        )
    }

    private suspend fun getData() {
        this.request(
            function = { services.logistics.getDriverTransport() },
            onSuccess = { onDriverTransport(it) },
        )
    }

    companion object {
        const val stateKey = "DeliveryStaffDriverViewModel"
    }
}
