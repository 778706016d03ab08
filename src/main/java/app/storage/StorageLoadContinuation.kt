/*
 * Extension functions on StorageController that keep its screen state in step with several app
 * flows. syncSendPackagesCount combines six flows. On every emission it refreshes the package
 * checkpoint and derives a time-left percentage from the active point. When there is a finish
 * time, it also pushes that time into deadlineFlow. It then writes the count, text, flags and
 * status level in one runUpdater pass. collectDeadlines passes deadlineFlow to a
 * CoroutineTask-based call, and sendPackagesCheck runs an action list for the current shipment and
 * point.
 */
package app.storage

import app.arrival.selection.ArrivalSelectionLambda
import app.common.state.DefaultSetting
import app.common.state.StateCache
import app.delivery.util.ActionList
import app.delivery4.DeliveryStep
import app.flowutils.Flows
import app.packages.PackagesControllerState
import app.route.ui.AsciiEncoder
import app.sharedflows.AppFlows
import app.shipment.ShipmentSourceRequest
import app.tasks.CoroutineTask
import app.ui.status.StatusLevel
import request.RequestType

internal suspend fun StorageController.sendPackagesCheck() {
    val appContext = this.appContext
    ActionList.runActions(this.entrySync, appContext, request.shipmentId, request.pointId, 0, DeliveryStep(1, null, 16), ArrivalSelectionLambda(2, null, 15))
}

internal suspend fun StorageController.syncSendPackagesCount() {
    val activePointFlow = AppFlows.primary
    val incidentsFlow = AppFlows.secondary
    val pendingPackagesFlow = ShipmentSourceRequest(this.appContext.secondaryService().asFlow(), request.pointId, 1)
    val deadlineFlowSnapshot = stateFlow
    val loadingFlowSnapshot = loadingFlow
    val requestDeliveryFlow = StateCache.instance.getOrCreateFlow(RequestType.REQUEST_SEND_PACKAGES_COUNT)

    Flows.combineAll(
        activePointFlow,
        incidentsFlow,
        pendingPackagesFlow,
        deadlineFlowSnapshot,
        loadingFlowSnapshot,
        requestDeliveryFlow
    ) { shipment, incidents, packages, deadline, isLoading, requestDelivery ->
        PackagesControllerState.updatePackageCheckPoint(navigator, incidents, request.shipmentId)
        // When the shipment has no activePoint, so.o_2.V0 picks one from orderedPoints; a null
        // shipment leaves the point null.
        val activePoint = shipment?.activePoint ?: shipment?.orderedPoints?.let { so.o_2.V0(it) }
        val deadlineTs = activePoint?.finishedAt ?: 0L
        val startedAt = activePoint?.startedAt ?: 0L
        val now = clock.now()
        // Share of the time between start and finish that is still left, in percent.
        val progressPercent = if (deadlineTs == 0L) 100L else {
            // deadlineFlow is only fed when a finish time exists.
            deadlineFlow.emit(deadlineTs)
            // Guarding against a zero start and equal times avoids dividing by zero. Example:
            // start 1000, finish 2000 and now 1900 give 100 * 100 / 1000 = 10, which maps to
            // WARNING. A time past the finish yields a negative value, which maps to CRITICAL.
            if (startedAt != 0L && deadlineTs != startedAt) (deadlineTs - now) * 100 / (deadlineTs - startedAt) else 100L
        }
        runUpdater { state ->
            state.countState.value = packages.size.toString()
            state.nameState.value = deadline
            state.forcedState.value = isLoading
            // While loading the flag is always set. Otherwise it is set only when the text parses
            // to a count that differs from the package count. Unparseable text leaves it false.
            state.flagState.value = if (isLoading) true else AsciiEncoder.parseCount(deadline).let { it != null && it != packages.size }
            // The mode is true only when the request state equals DefaultSetting.
            val current = requestDelivery == DefaultSetting
            state.modeState.value = current
            state.levelState.value = when {
                progressPercent < 10L -> StatusLevel.CRITICAL
                progressPercent < 20L -> StatusLevel.WARNING
                else -> StatusLevel.SUFFICIENT
            }
        }
    }
}

internal suspend fun StorageController.collectDeadlines() {
    ls.o_2.i(this.deadlineFlow, CoroutineTask(this, null, 8))
}
