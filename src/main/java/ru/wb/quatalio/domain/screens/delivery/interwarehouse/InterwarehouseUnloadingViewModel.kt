/*
 * Runs the interwarehouse unloading screen by loading delivery info, saving it to the delivery
 * database and building the office list that the screen shows. The init block combines the office
 * list with the checked-in office ids, so each office's state comes from whether its id is in that
 * list. Intents reach private handlers through reducer. Most handlers read the task id with
 * deliveryDataBase.getId(getUserId()) and call request, doing their follow-up only in onSuccess.
 * checkIn writes the selected office id to the database, and the unload intent reads it back
 * later.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.delivery_staff_driver.OfficeState
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

class InterwarehouseUnloadingViewModel(
    services: ServicesContract,
) : BaseViewModel<InterwarehouseUnloadingViewState>(
    services,
    InterwarehouseUnloadingViewState(),
) {
    companion object {
        const val stateKey = "InterwarehouseUnloadingViewModel"
    }
    /**
     * Office rows as built from delivery info; any state stored here is replaced by the combine in
     * init before it reaches the view state.
     */
    private val _offices = MutableStateFlow(emptyList<OfficeItemDelivery>())
    /**
     * Ids of checked-in offices, compared against office.id.toInt(); for example, offices 5 and 7
     * with check-ins [7] give 5 NOT_CHECKINS and 7 CHECKINS_CAN_LOAD.
     */
    private val _checkIns = MutableStateFlow(emptyList<Int>())

    init {
        println("fafafa InterwarehouseUnloadingViewModel init")
        // updateDelivery finishes before the flows are combined, and collectLatest never returns,
        // so code placed after it in this coroutine would not run; both flows start with empty
        // lists, so the first emission is immediate.
        viewModelScope.launch {
            updateDelivery()
            combine(
                _offices,
                _checkIns,
            ) { offices, checkIns ->
                offices.map { office -> office.copy(state = if (office.id.toInt() in checkIns) OfficeState.CHECKINS_CAN_LOAD else OfficeState.NOT_CHECKINS) }
            }.collectLatest { offices ->
                updateState(reduce = { state -> state.copy(offices = offices) })
            }
        }
    }

    /**
     * The unload branch does nothing while no selected office id is stored in the database.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is InterwarehouseUnloadingViewIntent.DownloadTT -> downloadTTN()
            is InterwarehouseUnloadingViewIntent.OnClickRefresh -> updateDelivery()
            is InterwarehouseUnloadingViewIntent.OnClickInfo -> updateState(reduce = { state ->
                state.copy(bottomSheet = InterwarehouseBottomSheet.INFO)
            })
            // Появится bottomSheet
            is InterwarehouseUnloadingViewIntent.OnClickTryFinishTask -> tryCloseDelivery()
            is InterwarehouseUnloadingViewIntent.OnClickFinishTask -> closeDelivery()
            is InterwarehouseUnloadingViewIntent.OnClickQRShown -> updateCheckIns()
            is InterwarehouseUnloadingViewIntent.OnClickImHere -> checkIn(viewIntent.office)
            is InterwarehouseUnloadingViewIntent.OnClickTopUp -> showUploadQr()
            is InterwarehouseUnloadingViewIntent.OnClickUnload -> services.deliveryDataBase.interWarehouseUnloadingSelectedOfficeId?.let {
                println("AAA selectedOffice = $it")
                reserveGate(it.toInt())
            }

            is InterwarehouseUnloadingViewIntent.OnClickHideOverlyingBottomSheet -> onClickHide()
        }
    }

    /**
     * Check-ins are reloaded before the sheet closes, so the office states are current once it
     * disappears.
     */
    private suspend fun onClickHide() {
        updateCheckIns()
        updateState(reduce = { state -> state.copy(bottomSheet = null) })
    }

    /**
     * On success the whole check-in list is replaced; if there is no task id or the request fails,
     * the old list stays, but isLoading is still cleared.
     */
    private suspend fun updateCheckIns() {
        services.deliveryDataBase
            .getId(getUserId())
            ?.let { id ->
                request(
                    function = { fetchCheckIns(id) },
                    onSuccess = { checkIns -> _checkIns.value = checkIns },
                )
            }
        updateState(reduce = { state -> state.copy(isLoading = false) })
    }

    /**
     * Builds the document URL from the stored task id and the access token, then hands it to
     * platformActions to open.
     */
    private suspend fun downloadTTN() {
        val file = services.logistics.getUrlTTN(
            services.deliveryDataBase.getId(getUserId())?.toString().orEmpty(),
            services.settings.accessToken,
        )
        services.platformActions.openLink(file)
    }

    /**
     * On success, the raw result goes to the view state, and the database gets a copy in which
     * null fields become defaults (id 0, no offices, SC_SC, false flags); a null result leaves
     * _offices and taskType unchanged.
     */
    private suspend fun updateDelivery() {
        request(
            function = {
                services.wayBills.getDeliveryInfo()
            },
            onSuccess = { deliveryInfo ->
                println("fafafa deliveryInfo = $deliveryInfo")
                updateState(reduce = { state ->
                    state.copy(deliveryInfo = deliveryInfo)
                })
                services.deliveryDataBase.update(
                    userId = getUserId(),
                    info =
                    DeliveryInfo(
                        id = deliveryInfo?.id ?: 0L,
                        offices = deliveryInfo?.offices ?: listOf(),
                        taskType = deliveryInfo?.taskType ?: TaskType.SC_SC,
                        isAvia = deliveryInfo?.isAvia ?: false,
                        hasActiveDelivery = deliveryInfo?.hasActiveDelivery ?: false,
                    ),
                )
                deliveryInfo
                    ?.let {
                        // This is a first fill from the delivery info. scannedBoxes starts at 0
                        // and reservedBoxes is the box count. No service has getOffices, whose request
                        // overwrites this list when it succeeds.
                        _offices.value =
                            it.offices.map { office ->
                                OfficeItemDelivery(
                                    id = office.officeId,
                                    address = office.address,
                                    reservedBoxes = office.boxes.size,
                                    scannedBoxes = 0,
                                    gate = office.gate,
                                )
                            }
                        updateState(reduce = { state -> state.copy(taskType = it.taskType) })
                    }
            },
        )
    }

    /**
     * The selection is stored in the view state and the database before the request runs, so it
     * stays even if the check-in fails; a successful check-in reloads check-ins, which updates the
     * office states through the combine.
     */
    private suspend fun checkIn(office: OfficeItemDelivery) {
        updateState(reduce = { state -> state.copy(selectedOffice = office) })

        services.deliveryDataBase.interWarehouseUnloadingSelectedOfficeId = office.id
        // May be null; it is passed to checkInRequest as is.
        val appointmentTaskId = services.deliveryDataBase.getId(getUserId())
        request(
            function = { checkInRequest(office, appointmentTaskId) },
            onSuccess = { updateCheckIns() },
        )
    }

    private suspend fun showUploadQr() {
        // isLoading is cleared once the request has finished, whatever its outcome.
        updateState(reduce = { state -> state.copy(isLoading = true) })
        val appointmentTaskId = services.deliveryDataBase.getId(getUserId())
        request(
            function = { requestUploadQr(appointmentTaskId) },
            onSuccess = { qr -> updateState(reduce = { state -> state.copy(qr = qr, isLoading = false) }) },
        )
        updateState(reduce = { state -> state.copy(isLoading = false) })
    }

    /**
     * officeId comes from the stored selection, converted to Int by the caller; the result and the
     * office id both go to reserveGateResultHandler.
     */
    private suspend fun reserveGate(officeId: Int) {
        val appointmentTaskId = services.deliveryDataBase.getId(getUserId())
        request(
            function = { reserveGateRequest(officeId, appointmentTaskId) },
            // The answer may be NotReserved (no free gate): the folder's handler reserves only on
            // SuccessReserved and otherwise says so in a snackbar.
            onSuccess = { reserveGateResultHandler(it, officeId) },
        )
    }

    /**
     * Only sets isLoading to true; gateId is not read here.
     */
    internal suspend fun onReserve(gateId: Int) {
        updateState(reduce = { state -> state.copy(isLoading = true) })
    }

    /**
     * Chooses the confirmation sheet by comparing scanned and reserved counts for every office; an
     * empty list counts as all done and yields SUCCESS_WARNING. In this class scannedBoxes is only
     * ever set to 0, so any office with at least one box leads to WARNING.
     */
    private suspend fun tryCloseDelivery() {
        updateState { state ->
            val allReserved = _offices.value.all { it.scannedBoxes == it.reservedBoxes }
            state.copy(
                bottomSheet =
                if (allReserved) {
                    InterwarehouseBottomSheet.SUCCESS_WARNING
                } else {
                    InterwarehouseBottomSheet.WARNING
                },
            )
        }
    }

    /**
     * Without a stored task id nothing is sent; after a successful close, updateDelivery reloads
     * the delivery, the database entry and the offices.
     */
    private suspend fun closeDelivery() {
        services.deliveryDataBase.getId(getUserId())?.let {
            request(
                function = { closeDeliveryRequest(it) },
                onSuccess = { updateDelivery() },
            )
        }
    }
}

/**
 * The body above calls updateState(reduce = { state -> ... }); the built base takes the reducer
 * as updateState { }. This hands the plain reducer on.
 */
private suspend fun InterwarehouseUnloadingViewModel.updateState(
    reduce: (InterwarehouseUnloadingViewState) -> InterwarehouseUnloadingViewState,
) = updateState { reduce(it) }
