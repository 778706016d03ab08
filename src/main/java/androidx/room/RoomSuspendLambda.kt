/*
 * Two suspend helpers. One walks an array of entries, sending each to a handler chosen by its kind
 * along with its position. The other waits ten seconds, keeps the offices whose ids appear in the
 * routed list, and then, per office, either runs a check-in request through ResponseParser or
 * removes a schedule entry, depending on a feature toggle and the cached unloading statuses.
 */
package androidx.room

import app.evretro.EvreTroCoroutine
import app.checkout.model.DeliveryOffice
import app.coroutine8.FeedViewModel
import app.jobs.BackgroundTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.model.SyncStatus
import app.model.TransferType
import app.request3.RequestType
import app.cargo2.ResponseParser
import app.common.state.StateCache
import app.flow9.CoroutineTask
import app.delivery.util.ActionList

// Applies each operation in order, passing its position in the array.
suspend fun processSessions(
    sessions: Array<v_2>,
    drawScope: f1_2,
    operationContext: v0_2
) {
    // The index counts every element, NO_OP ones included, so positions match the array; for
    // example, [ADD, NO_OP, REMOVE] passes 0 and then 2.
    var index = 0
    for (session in sessions) {
        when (session) {
            v_2.ADD -> drawScope.c(operationContext, index)
            v_2.REMOVE -> drawScope.d(operationContext, index)
            v_2.NO_OP -> {
            }
        }
        index++
    }
}

// Waits, then handles each routed office according to the sync status of its unloading entries.
suspend fun scheduleCheckIn(viewModel: FeedViewModel, scope: CoroutineScope) {
    // The delay comes before the state check, so a check-in that becomes active during the wait
    // still ends this run.
    delay(10000L)
    if (StateCache.hasActiveState(RequestType.REQUEST_DELIVERY_CHECK_IN)) {
        return
    }
    val deliveryInfo = viewModel.eventSender.fetchState() ?: return

    val routedOffices = mutableListOf<DeliveryOffice>()
    val routedIds = deliveryInfo.orderRouted
    for (office in deliveryInfo.offices) {
        // A null routed list leaves routedOffices empty, so nothing further happens; an office is
        // added at most once, since each office is visited once.
        if (routedIds != null && routedIds.any { it == office.officeId }) {
            routedOffices.add(office)
        }
    }

    for (office in routedOffices) {
        // The cache lookup is keyed by the office id, widened to Long, and the ScToPupUnloading
        // transfer type.
        val cacheEntries = viewModel.cacheRepository.getAllByKey(
            office.officeId.toLong(),
            TransferType.ScToPupUnloading
        )
        if (viewModel.featureToggles.isEnabled()) {
            // One successful cached entry is enough to start the request; all three task objects
            // are built from the same view model, delivery info and office.
            if (cacheEntries.any { it.status == SyncStatus.SYNC_SUCCESS }) {
                ResponseParser.execute(
                    RequestType.REQUEST_DELIVERY_CHECK_IN,
                    EvreTroCoroutine(viewModel, deliveryInfo, office, null, 3),
                    BackgroundTask(viewModel, deliveryInfo, office, null, 22),
                    CoroutineTask(viewModel, scope, deliveryInfo, office, null, 10)
                )
            }
        } else {
            if (cacheEntries.any {
                    ActionList.of(arrayOf<SyncStatus>()).contains(it.status)
                }) {
                FeedViewModel.removeScheduleEntry(viewModel, deliveryInfo, office.officeId.toLong())
            }
        }
    }
}
