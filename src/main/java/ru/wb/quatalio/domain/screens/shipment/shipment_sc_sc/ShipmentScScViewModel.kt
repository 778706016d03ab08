/*
 * Drives a shipment screen that follows the current task's status and a countdown. When the screen
 * becomes visible, or on a status-check click, checkCurrentTask loads the task into the view state
 * and then calls checkStatus. checkStatus branches on the tender status. EDITING leads to a
 * delivery check that can move the back stack to the delivery screen, while ACCEPTED and SHIPMENT
 * restart a per-second countdown and a per-minute status poll. Both periodic jobs run in
 * SyncDataHandler under TIMER_KEY and STATUS_KEY, and they are cancelled by those keys before a
 * restart, before moving to delivery, and on clear.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.domain.SyncDataHandler
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.showCancelYesDialog
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.task.getCurrentTaskAndAction
import ru.wb.quatalio.domain.useCases.task.statusTask
import ru.wb.quatalio.domain.useCases.task.updateCurrentTask

/**
 * Starts from a default ShipmentScScViewState, and every screen value then arrives through
 * updateState from the task and status requests.
 */
class ShipmentScScViewModel(
    services: ServicesContract
) : BaseViewModel<ShipmentScScViewState>(
    services = services,
    initViewState = ShipmentScScViewState()
) {

    override suspend fun onVisible() {
        super.onVisible()

        checkCurrentTask()
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when(viewIntent) {
            is ShipmentScScViewIntent.RejectTask -> {
                tryRejectTask()
            }
            is ShipmentScScViewIntent.OnClickShipmentToQrScreen -> {
                // Navigates only when a current task is available, and the warehouse and task
                // number are whatever checkCurrentTask last wrote into the state.
                getCurrentTaskAndAction { currentTask ->
                    navigate(
                        NavRouts.ShipmentScScQrScreen(
                            officeIds = currentTask.offices,
                            outputOfficeId = viewState.value.warehouse,
                            shipmentId = currentTask.shipmentId,
                            taskNumber = viewState.value.taskNumber
                        )
                    )
                }
            }
            is ShipmentScScViewIntent.OnClickCheckStatus -> {
                // checkStatus runs with its own progress flag first, and checkCurrentTask then
                // ends with a second checkStatus, so one click requests the status twice.
                checkStatus()
                checkCurrentTask()
            }
            is ShipmentScScViewIntent.OnGoToDeliveryScreen -> {
                // Stops the countdown and the poll so that they no longer update this screen's
                // state once the back stack switches to delivery.
                SyncDataHandler.cancelJobsByKeys(TIMER_KEY, STATUS_KEY)
                setBackStackType(NavigationBackStackType.DeliveryScSc)
            }
            else -> {}
        }
    }

    /**
     * With isCheckCurrentTask true, the loading callback writes back the current progress, which
     * leaves progress to checkCurrentTask's own loading flag.
     */
    suspend fun checkStatus(
        isCheckCurrentTask: Boolean = false
    ) = request(
        function = { services.tender.getStatus() },
        onLoading = { show ->
            updateState { copy(progress = if (isCheckCurrentTask) viewState.value.progress else show) }
        },
        onSuccess = { status ->
            when (status.status) {
                Status.EDITING -> {
                    checkDelivery()
                }

                Status.ACCEPTED -> {
                    startTimer(status.timeLeft)
                    // Sets the displayed time straight from the server value, apart from the timer
                    // job.
                    updateState { withTimer(status.timeLeft) }
                }

                Status.SHIPMENT -> {
                    startTimer(status.timeLeft)
                    updateState { withTimer(status.timeLeft) }
                    // A stored ACCEPTED status with a server SHIPMENT status means the state is
                    // behind, so the task is reloaded, and that reload ends in another
                    // checkStatus.
                    if (viewState.value.taskStatus == Status.ACCEPTED) {
                        checkCurrentTask()
                    }
                }

                Status.BANNED -> {
                    showSnackbar("Вы заблокированы для работы с заданиями. Попробуйте позже")
                }

                else -> {
                    showSnackbar(
                        "Неизвестный статус по работе с заданием. " +
                                "Попробуйте позже"
                    )
                }
            }
        }
    )

    private suspend fun checkDelivery() = request(
        function = { services.wayBills.getDeliveryInfo() },
        onSuccess = { deliveryInfo ->
            when {
                // A null delivery info is treated as the scanning time having run out, and a
                // non-null one without an active delivery leaves everything unchanged.
                deliveryInfo == null -> {
                    showSnackbar("У вас закончилось время для сканирования!")
                }

                deliveryInfo.hasActiveDelivery -> {
                    showDefaultInfoDialog(
                        title = "Погрузка завершена",
                        message = "Мы автоматически перенесем вас на экран разгрузки"
                    )
                    // Cancels both jobs on the IO dispatcher, suspending until that returns, and
                    // only then switches the back stack to delivery.
                    withContext(Dispatchers.IO) {
                        SyncDataHandler.cancelJobsByKeys(TIMER_KEY, STATUS_KEY)
                    }
                    setBackStackType(NavigationBackStackType.DeliveryScSc)
                }
            }
        }
    )

    private suspend fun tryRejectTask() {
        // The status request is sent only after the user approves, and its result goes to
        // handleRejectTaskStatus.
        showCancelYesDialog(
            title = string(WBStringShipment.RejectTaskDialogTitle()),
            message = string(WBStringShipment.RejectTaskDialogText())
        ) { isApprove ->
            if (isApprove) statusTask(onSuccess = { handleRejectTaskStatus(it) })
        }
    }

    /**
     * Called by the timer job once per tick with the remaining seconds.
     */
    internal suspend fun updateTimer(time: Long) {
        updateState { withTimer(time) }
    }

    /**
     * Whether or not a task is returned, a successful load always ends with
     * checkStatus(isCheckCurrentTask = true), so every task reload is followed by a status
     * refresh.
     */
    private suspend fun checkCurrentTask() {
        updateCurrentTask(
            onLoading = { show ->
                updateState { copy(progress = show) }
            },
            onSuccess = { currentTask ->
                if (currentTask != null) {
                    // A nonzero shipmentId gives the task number (the details request it went
                    // through, services.mainTask, stands in no file; the accept date it gave has no
                    // field in the state). Only the zero case copies the warehouse into the state
                    // (contacts, address and company have no field in it).
                    if (currentTask.shipmentId != 0L) {
                        updateState {
                            copy(
                                taskNumber = currentTask.shipmentId.toString()
                            )
                        }
                        // The task's offices and totals, with the boxes scanned into its shipment.
                        request(
                            function = CheckCurrentTaskFetchBoxes(this, currentTask),
                            onLoading = { show -> updateState { CheckCurrentTaskFlagUpdate(show)(this) } },
                            onSuccess = CheckCurrentTaskBoxes(this, currentTask)
                        )
                    } else {
                        // Keeps the previous warehouse when the task carries none.
                        updateState {
                            copy(
                                warehouse = currentTask.warehouse ?: warehouse
                            )
                        }
                        // No shipment yet, so no scanned boxes: the task's offices and totals only.
                        updateState { CheckCurrentTaskNoBoxesUpdate(currentTask)(this) }
                    }
                }
                checkStatus(isCheckCurrentTask = true)
            }
        )
    }

    /**
     * Cancels any running jobs first so that repeated status checks never stack duplicate timers.
     * A time of zero or less leaves both jobs cancelled, which stops both the countdown and the
     * polling.
     */
    private suspend fun startTimer(time: Long) {
        SyncDataHandler.cancelJobsByKeys(TIMER_KEY, STATUS_KEY)
        if (time > 0) {
            var timeLeft = time
            // Countdown every second, status refresh every minute
            SyncDataHandler.startPeriodicSyncTask(delay = 1000, TIMER_KEY) {
                // Post-decrement passes the current value before lowering it, so a time of 90
                // shows 90, then 89, then 88.
                updateTimer(timeLeft--)
            }
            // Each poll re-runs checkStatus, and an ACCEPTED or SHIPMENT answer calls startTimer
            // again, replacing both jobs with the server's fresh time.
            SyncDataHandler.startPeriodicSyncTask(delay = 60000, taskName = STATUS_KEY) {
                checkStatus()
            }
        }
    }

    override fun onClear() {
        super.onClear()
        // Cancels the jobs so that no periodic task keeps calling into this view model after it is
        // cleared.
        SyncDataHandler.cancelJobsByKeys(TIMER_KEY, STATUS_KEY)
    }

    companion object {
        /**
         * The same keys are used to start and to cancel jobs, so each one names a single job slot
         * in SyncDataHandler.
         */
        private const val TIMER_KEY = "ShipmentScScTimerKey"
        private const val STATUS_KEY = "ShipmentScScStatusKey"

        const val stateKey = "ShipmentScScViewModel"
    }
}
