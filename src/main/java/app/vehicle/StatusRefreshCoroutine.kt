/*
 * Runs one screen step per caseIndex: logging a create click, creating the trip, loading the
 * driver's vehicles, or collecting the waybills flow. The vehicle load uses DataLoadCoroutine
 * index 1 as the request and RequestRetryCoroutine index 2 as the success handler, which emits the
 * list into waybills.
 */
package app.vehicle

import app.flow10.SwitchingCollector
import app.handlers.RequestFailureHandler
import app.model3.RequestSource
import app.model.ScreenType
import app.network.executeRequest
import app.request3.RequestType
import app.session.DriverSession

// caseIndex picks which of the four handler bodies runs
class StatusRefreshCoroutine(
    private val owner: CreateWaybillViewModel,
    private val caseIndex: Int,
) {
    suspend fun resume(input: Any?): Any? =
        when (caseIndex) {
            0 -> {
                // The click is logged only when the screen was opened from task detail.
                if (owner.router.fromTaskDetail) {
                    // A null or zero id counts as absent, both for vehicle and card.
                    val hasVehicle = DriverSession.state.value?.vehicleId != null &&
                        DriverSession.state.value?.vehicleId != 0
                    val hasCard = DriverSession.state.value?.zentaDorId != null &&
                        DriverSession.state.value?.zentaDorId != 0
                    owner.analytics.logPrileriaCreateClick(
                        hasVehicle,
                        hasCard,
                        RequestSource.NONE,
                        ScreenType.TASK_DETAIL,
                    )
                }
                Unit
            }
            1 -> {
                owner.createTrip()
                Unit
            }
            2 -> {
                executeRequest(
                    RequestType.REQUEST_GET_VEHICLES_BY_DRIVER,
                    { DataLoadCoroutine(owner, 1).resume() },
                    RequestFailureHandler(2, null, 8),
                    { vehicles -> RequestRetryCoroutine(owner, 2, vehicles).resume() },
                )
                Unit
            }
            else -> {
                // This branch returns whatever collect returns rather than Unit.
                owner.waybills.collect(SwitchingCollector(3, owner))
            }
        }
}
