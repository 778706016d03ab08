package app.menu.model

import app.cart.model.TaskType
import app.checkout.model.DeliveryInfo
import app.flow.SharedFlows
import app.model.CurrentTaskState
import app.model.SyncStatus
import app.model.TransferType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine

/**
 * Runs one of three jobs for the view model, chosen by variant; any value other than 0 or 1
 * selects the timer job.
 */
internal class ReserveLaunchCoroutine(
    private val viewModel: ScToPupToScUnloadingReserveViewModel,
    private val variant: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = launch()

    suspend fun launch() {
        when (variant) {
            0 -> {
                // Variant 0 merges sync state, the open session and the ScToPupUnloading count, so
                // a new value from any of the three reruns the transform.
                val syncStateFlow = viewModel.repo.observeState()
                val sessionFlow = viewModel.source.openSession()
                val unloadingCountFlow = viewModel.fetcher.observeCount(TransferType.ScToPupUnloading)
                // The stored delivery's sorting centre (its warehouse office, or the office of the
                // task's gate reserve, reserveScId, as the SC-to-SC reserve finds it: the session
                // sync stores no office as a warehouse) is where the boxes are unloaded; the tares
                // are the returns taken at the points (not refused; guessed, as the PUP-to-SC
                // reserve counts the boxes loaded there); the gate is the one the session sync read as
                // reserved (SharedFlows.gateNameFlow). A missing delivery leaves the state as it is.
                val transformCombined: suspend (DeliveryInfo?, CurrentTaskState?, Int) -> Unit = { delivery, task, scanned ->
                    if (delivery != null) {
                        val office = delivery.offices.firstOrNull { it.isWarehouse || it.officeId == task?.reserveScId }
                        val returns = viewModel.fetcher.getAll(TransferType.ScToPupReturnLoading).count { it.status != SyncStatus.SYNC_ERROR }
                        viewModel.updateState {
                            copy(number = delivery.id, routeNum = delivery.routeId?.toString(), officeId = office?.officeId ?: 0L,
                                officeAddress = office?.address ?: "", officeIsWarehouse = delivery.taskType == TaskType.TO_WAREHOUSE,
                                gate = SharedFlows.gateNameFlow.value ?: office?.gate ?: gate, countBoxesScanned = scanned, countBoxesAll = returns,
                                officeCount = delivery.offices.size, isAvia = delivery.isAvia)
                        }
                    }
                }

                combine(syncStateFlow, sessionFlow, unloadingCountFlow, transformCombined).collect { }
            }
            1 -> {
                viewModel.updateState { copy(isCancelProgress = false) }
                viewModel.contact.refresh()
            }
            else -> {
                // Collects the timer for as long as the calling scope is alive, so it ends only
                // when that scope is cancelled. The time left is the deadline less the clock,
                // once a second until it runs out.
                viewModel.timer.collect { deadline ->
                    do {
                        val left = deadline - viewModel.clock.now()
                        viewModel.updateState { copy(leftTimeTimer = left) }
                        delay(1000)
                    } while (left > 0)
                }
            }
        }
    }
}
