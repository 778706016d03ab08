package app.coroutine

import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import app.welnovan.ReserveGateProblemScreenObject
import app.welnovan.BrivoDexScreenObject
import app.welnovan.ReserveRequestScreen
import app.welnovan.ReserveScreen
import app.welnovan.ScToScLoadingStaff
import app.welnovan.ScToScUnloadingStaff
import app.welnovan.SelectionTaskStaff
import app.headers.LazyComponents
import app.headers.collectAll
import app.launchmode.Navigator
import app.logging.Log2
import app.model.CurrentTaskState
import app.model.ParticipantType
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.checkout.model.DeliveryConfig
import app.checkout.model.DeliveryHeader

/**
 * Picks the screen a courier lands on from the reserve status, the user type and the current
 * delivery header, and sends at most one navigation effect through eventBus per call.
 */
class ChangeFlowUseCase(
    private val eventBus: Navigator,
    private val driverRepo: LocationRepository,
    private val tripSource: CashOrderSyncer,
    private val taskRepo: RemoteDataSource,
    private val locationGate: SyncRepository,
    private val rideGate: LazyComponents,
) {

    /**
     * A flowId of 0 means no flow is given; any other value makes the header come only from the
     * stored delivery and allows the reserve screen branch.
     */
    suspend fun changeFlow(flowId: Long, initialState: CurrentTaskState?) {
        // A null initialState is replaced by the model fetched from taskRepo, which may itself be
        // null.
        val taskState = initialState ?: taskRepo.fetchModel()
        Log2.debug("ChangeFlowUseCase taskState=$taskState")

        // A pending reserve request or gate problem wins over everything else and returns before
        // the user or header lookups run.
        when (taskState?.reserveStatus) {
            ReserveStatus.RESERVE_REQUEST -> {
                eventBus.handleEffect(ReserveRequestScreen(flowId))
                return
            }
            ReserveStatus.GATE_PROBLEM -> {
                eventBus.handleEffect(ReserveGateProblemScreenObject.INSTANCE)
                return
            }
            else -> {}
        }

        val user          = driverRepo.getLocations()
        // A null user counts as not staff.
        val isStaff       = user?.userType == ParticipantType.DRIVER_STAFF
        val isMobileFlow  = isStaff && flowId != 0L

        val taskStatus = if (flowId != 0L) {
            tripSource.fetchConfig()?.header
        } else {
            // With no flowId, the latest remote task status is pulled first; a failed pull falls
            // back to the stored delivery.
            val remote = locationGate.pullLatest()
            if ( remote is SuccessResult) {
                val state = remote.value as CurrentTaskStatus
                // The pulled state is submitted to taskRepo before the header is chosen.
                taskRepo.submitSession(state)

                // Only the EDITING status asks rideGate for the header, and a failed call still
                // falls back to the stored delivery.
                if (state.status!= TaskStatus.EDITING) {
                    tripSource.fetchConfig()?.header
                } else {
                    val resp = rideGate.collectAll()
                    if (resp is SuccessResult) resp.value as DeliveryHeader? else tripSource.fetchConfig()?.header
                }
            } else {
                tripSource.fetchConfig()?.header
            }
        }

        // A missing header or id becomes -1, and both 0 and -1 mean no header; an id of 42 gives
        // hasHeader true.
        val headerId = taskStatus?.id ?: -1L
        val hasHeader = (headerId != 0L) && (headerId != -1L)

        // Staff also need hasActiveShipment to be true, with null counting as false.
        val hasActive = if (isStaff) hasHeader && (taskStatus?.hasActiveShipment ?: false) else hasHeader

        // Branches are tried in order and the first match wins; every branch needs isStaff, so
        // non-staff users get no effect.
        when {

            isStaff && !hasHeader -> {
                eventBus.handleEffect(SelectionTaskStaff(null, null, 5))
            }

            isStaff && hasActive && taskState?.reserveStatus in listOf<ReserveStatus>(

            ) && flowId != 0L -> {
                eventBus.handleEffect(BrivoDexScreenObject.INSTANCE)
            }
            // Needs a nonzero flowId and a RESERVED status on top of an active shipment.
            isStaff && hasActive && isMobileFlow && taskState?.reserveStatus == ReserveStatus.RESERVED  -> {
                eventBus.handleEffect(ReserveScreen(flowId))
            }


            isStaff && hasActive -> {
                // Null refuel flags count as false.
                val needRefuelSrc = taskStatus?.needRefuelSrc ?: false
                val needRefuelDst = taskStatus?.needRefuelDst ?: false
                val needRefuelOnRoute = taskStatus?.needRefuelOnRoute ?: false


                eventBus.handleEffect(
                    ScToScLoadingStaff(
                        taskStatus?.id,
                        taskStatus?.routeId,
                        needRefuelSrc,

                        needRefuelDst,
                        needRefuelOnRoute
                    )
                )
            }


            // Reached by staff who have a header whose hasActiveShipment is not true.
            isStaff && !hasActive -> {

                eventBus.handleEffect(ScToScUnloadingStaff())
            }

            isStaff -> {

                eventBus.handleEffect(SelectionTaskStaff(null, null, 5))
            }
        }
    }
}

/** The stored delivery as the header the flow reads: the store keeps no refuel flags. */
private val DeliveryConfig.header
    get() = DeliveryHeader(deliveryId, taskType, isAvia, hasActiveShipment, routeGuid, dateTo, null, null, null, false, null)
