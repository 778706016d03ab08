/*
 * Builds a shipment screen's state from the user's current task and the user's boxes of the
 * state's box type, turning them into office rows that show how many boxes each office has. It
 * also handles intents for rejecting the task, submitting and searching. Every state change goes
 * through updateState and copyState, so a subclass supplies the concrete state type and how a box
 * maps to an office id. onVisible starts the task and box subscription, and initAction starts the
 * timer, the status subscriptions and sync. Rejecting and closing both ask for confirmation in a
 * dialog first and run their requests in viewModelScope.
 */
package ru.wb.quatalio.domain.screens.shipment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.showCancelYesDialog
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.shipment.shipmentClose
import ru.wb.quatalio.domain.useCases.sync.startSyncStatus
import ru.wb.quatalio.domain.useCases.sync.startSyncTimer
import ru.wb.quatalio.domain.useCases.sync.stopSyncTimer
import ru.wb.quatalio.domain.useCases.task.statusTask
import ru.wb.quatalio.domain.useCases.task.subscribeOnStatusTask
import ru.wb.quatalio.domain.useCases.task.updateCurrentTask
import ru.wb.quatalio.domain.useCases.time.subscribeOnTimerNewValue
import ru.wb.quatalio.utils.toHHMMSS

/**
 * initialViewState is called once, when the object is built, to give the base class its starting
 * state.
 */
abstract class ShipmentViewModel<T: BaseShipmentViewState>(
    services: ServicesContract,
    initialViewState: () -> T,
): BaseViewModel<T>(services, initialViewState()), ShipmentUpdateState<T> {

    // Office id the box belongs to; used to count boxes per office
    abstract fun BoxModel.getFilterId(): Long

    /**
     * Subscriptions start on every onVisible call, so each call launches a new collection in
     * visibleViewModelScope.
     */
    override suspend fun onVisible() {
        super.onVisible()
        subscribe()
    }

    override suspend fun reducer(intent: ViewIntent) {
        // Any intent other than these three is ignored.
        when (intent) {
            is ShipmentViewIntent.RejectTask -> tryRejectTask()
            is ShipmentViewIntent.OnSubmit -> onSubmit()
            is ShipmentViewIntent.OnQueryText -> onNewQuery(intent.queryText)
            else -> Unit
        }
    }

    fun initAction() {
        // This work runs in visibleViewModelScope, unlike the reject and close requests below,
        // which run in viewModelScope.
        visibleViewModelScope.launch {
            subscribeOnTimerNewValue(::updateTimer)
            subscribeOnStatusTask(::updateTimerTitle)
            startSyncStatus()
            startSyncTimer()
        }
    }

    private fun subscribe() {
        visibleViewModelScope.launch {
            // combine emits a new pair whenever either the task or the box list changes, once both
            // flows have emitted at least once. getUserId and boxType are read only when the
            // subscription starts.
            val flow = combine(
                services.taskDataBase.currentTask(getUserId()),
                services.boxesDataBase.getBoxesFlow(getUserId(), viewState.value.boxType)
            ) { task, allBox -> Pair(task, allBox) }
            // collectLatest drops an unfinished state update for an older pair when a newer one
            // arrives.
            flow.collectLatest { pair ->
                updateState {
                    // With no current task, offices become an empty list, the task number empty and
                    // the reject button hidden.
                    copyState(
                        offices = pair.first?.offices?.map { office ->
                            val size = pair.second.count { it.getFilterId() == office.officeId }
                            // For example, an office with officeId 5 and boxes whose filter ids
                            // are 5, 5 and 7 gets size 2, and gate 3 gives the label "Ворота 3".
                            OfficeItem(office.officeId, office.address, office.reservedBoxes, size, "Ворота ${office.gate}")
                        } ?: emptyList(),
                        taskNumber = pair.first?.name.orEmpty(),
                        showRejectTask = pair.first?.status == Status.ACCEPTED
                    )
                }
            }
        }
        // This runs in viewModelScope, so it is not tied to the screen's visibility, and it starts
        // again on every onVisible.
        viewModelScope.launch { updateCurrentTask() }
    }

    suspend fun updateTimer(time: Long) {
        updateState { copyState(timer = toHHMMSS(time)) }
    }

    suspend fun updateTimerTitle(title: String) {
        updateState { copyState(timerTitle = title) }
    }

    private suspend fun onNewQuery(newQuery: String) {
        updateState { copyState(search = newQuery) }
    }

    private suspend fun tryRejectTask() {
        // The rejection flow continues only when the dialog callback receives true.
        showCancelYesDialog(
            string(WBStringShipment.RejectTaskDialogTitle()),
            string(WBStringShipment.RejectTaskDialogText()),
        ) { cancel ->
            if (cancel) statusTask(
                { rejecting -> updateState { copyState(progress = rejecting) } },
                { status ->
                    if (status == Status.ACCEPTED) {
                        // Rejection is sent only when the task status is ACCEPTED; any other
                        // status just hides the reject button in the state.
                        request(
                            { services.tender.rejectTask() },
                            request2 = { services.tender.getCurrentTask() },
                            { loading -> updateState { copyState(progress = loading) } },
                            { _, _ ->
                                viewModelScope.launch { updateState { copyState(progress = false) } }
                                // In request's last callback, the progress reset runs in its own
                                // coroutine. The local task is deleted and the back stack is set
                                // to MapTasks in the same callback, so these steps may finish
                                // before the reset.
                                services.taskDataBase.deleteTask(getUserId())
                                setBackStackType(NavigationBackStackType.MapTasks)
                            },
                        )
                    } else viewModelScope.launch { updateState { copyState(showRejectTask = false) } }
                }
            )
        }
    }

    private suspend fun onSubmit() {
        showDefaultInfoDialog(
            title = "Завершить сканирование?",
            message = "Все было отсканировано",
            buttonText = "Завершить"
        ) { submit ->
            if (submit) {
                // Launching in viewModelScope keeps the close request running independently of
                // visibleViewModelScope.
                viewModelScope.launch { shipmentClose() }
            }
        }
    }

    /**
     * Stops the sync timer and clears progress through the callbacks given to the close use
     * case.
     */
    suspend fun shipmentClose() {
        // This member has no parameters, so this four-argument call resolves to the imported
        // shipmentClose use case and does not recurse.
        shipmentClose(
            viewState.value.boxType.name,
            viewState.value.boxType,
            { stopSyncTimer() },
            { updateState { copyState(progress = false) } }
        )
    }

}
