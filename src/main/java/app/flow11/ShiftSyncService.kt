/*
 * Starts a job that pairs a shift status update with a shift access sync, but only when the ticket
 * repository reports itself available. The access sync turns the stored shift's source office into
 * a navigation effect. Both actions work through this instance, so syncShiftAccess reads whichever
 * shift is stored when the job runs it.
 */
package app.flow11

import app.cart.model.TaskType
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.welnovan.SelectionTask
import app.quatalio.flow.EldaRo
import app.quatalio.flow.NoneOption
import app.jobs.JobHolder
import app.launchmode.Navigator
import app.office.store.BoxesProvider
import app.request2.SyncRepository
import app.support.Clock2
import support.TicketRepository

/**
 * Starts the shift sync job when available and reports shift access state to the navigator.
 */
class ShiftSyncService(
    private val eventSink: Navigator,
    private val jobHolder: JobHolder,
    private val shiftClient: TicketRepository,
    private val shiftRepository: LocationRepository,
    private val accessChecker: BoxesProvider,
    val updateShiftStatusUseCase: UpdateShiftStatusUseCase,
    private val ioDispatcher: SyncRepository,
    private val scope: RemoteDataSource
) {
    /**
     * When isAvailable is false, nothing is started. Otherwise startJob gets the status update
     * first and the access sync second.
     */
    suspend fun startSyncIfNeeded() {
        when {
            shiftClient.isAvailable() -> {
                val statusUpdate = ShiftSyncLambda(0, this)
                val accessSync: suspend () -> Unit = { syncShiftAccess(this) }
                jobHolder.startJob(statusUpdate, accessSync)
            }

            else -> Unit
        }
    }

    companion object {
        /** Does nothing when no source office is stored; otherwise shows either the no-access state or the office tasks. */
        suspend fun syncShiftAccess(service: ShiftSyncService) {
            val navigator = service.eventSink
            val shift = service.shiftClient.getSecondaryValue()
            // If no shift or no srcOfficeId is stored, the method returns early and sends no
            // effect.
            val src = (shift?.srcOfficeId ?: return)
            val officeId = (src.toLong())
            val syncRepository = service.ioDispatcher
            val dataSource = service.scope
            // When Clock2.isFresh is false, the NoneOption selection is sent and the warehouse is
            // never looked up.
            val ok = Clock2.isFresh(syncRepository, dataSource)
            when {
                !ok -> {
                    navigator.handleEffect(SelectionTask(NoneOption))
                }

                else -> {
                    val shiftEnabled = service.shiftRepository.isEnabled()
                    val taskTypeCompanion = TaskType.Companion
                    val warehouse = service.accessChecker.getWarehouse(officeId)
                    // If no warehouse is found for the office, the address is empty and the
                    // selection is still sent.
                    val address = (warehouse?.address ?: "")
                    val tasks = EldaRo(
                        shiftEnabled,
                        false,
                        officeId,
                        address
                    )
                    navigator.handleEffect(SelectionTask(tasks))
                }
            }
        }
    }
}
