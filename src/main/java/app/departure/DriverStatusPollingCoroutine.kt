/*
 * Runs one of six coroutine bodies against a DepartureViewModel, chosen by variant. Variants 0 and
 * 2 both prepare state and view, wait, then load initial data, but only variant 0 then polls the
 * online status forever. Variant 1 stops background geo tracking and unregisters the shared
 * OrientationSensor, while the else branch registers it and collects its state. Variant 3 loops
 * over the warehouses call, and variant 4 hands location tracking to withPermission.
 */
package app.departure

import app.dock.flow.RequestCallback
import app.connectivity.GeoTracker
import app.connectivity.OrientationSensor
import com.google.android.gms.internal.measurement.d4_2
import app.cargo2.executeRequest
import app.ui.icons.withPermission
import app.request3.RequestType
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import vd0.PermissionType
import app.cart.model.TaskType

// variant выбирает, какое из тел корутины выполняется
class DriverStatusPollingCoroutine(
    val viewModel: DepartureViewModel,
    completion: Continuation<*>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any variant outside 0–4 falls to the else branch; for example, variant 5 registers the
     * orientation sensor.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                viewModel.prepareState()
                viewModel.prepareView()
                // The 300 ms suspension sits between prepareView and loadInitialData, so
                // cancelling the scope here stops the work before any data is loaded.
                delay(300)
                viewModel.loadInitialData()

                // запрашиваем онлайн статус каждые 20 минут
                while (true) {
                    // The delay comes before the request, so the first status check runs 20
                    // minutes after loadInitialData, not at once; the loop only ends through
                    // cancellation.
                    delay(20.minutes)
                    // OnlineStatusCheckCoroutine variant 0 supplies the body
                    // (driverRepository.getOnlineStatus), and ResultHandlerFunction variant 0
                    // receives the outcome.
                    executeRequest(
                        RequestType.GET_ONLINE_DRIVER_STATUS,
                        OnlineStatusCheckCoroutine(viewModel, null, 0),
                        RequestCallback(2, null, 8),
                        ResultHandlerFunction(viewModel, null, 0),
                    )
                }
            }
            // Stops backgroundGeoTracker for the same trackerSubscriber that
            // OnlineStatusCheckCoroutine passes to startUpdates, then unregisters the
            // OrientationSensor singleton that the else branch registers.
            1 -> {
                (viewModel.backgroundGeoTracker as GeoTracker).stopUpdates(viewModel.trackerSubscriber)
                val sensor = OrientationSensor.getInstance()
                sensor.sensorManager.unregisterListener(sensor)
            }
            2 -> {
                viewModel.prepareState()
                viewModel.prepareView()
                delay(300)
                viewModel.loadInitialData()
            }
            3 -> {
                // обновляем список складов каждые 15 секунд
                while (true) {
                    // Unlike variant 0, the call comes before the delay, so the first warehouses
                    // load happens immediately; results go to ResultHandlerFunction variant 1.
                    d4_2.H(
                        TaskType.SC_SC,
                        viewModel.warehousesRepository::getWarehouses,
                        viewModel.countrySource,
                        viewModel.warehousesState,
                        ResultHandlerFunction(viewModel, null, 1),
                    )
                    delay(15_000)
                }
            }
            4 -> {
                // OnlineStatusCheckCoroutine variant 1, which starts location updates, is the
                // block given to withPermission along with the LOCATION type and the view model's
                // checker.
                withPermission(
                    PermissionType.LOCATION,
                    viewModel.permissionChecker,
                    null,
                    OnlineStatusCheckCoroutine(viewModel, null, 1),
                )
            }
            else -> {
                val sensor = OrientationSensor.getInstance()
                sensor.register()
                // collect suspends this coroutine for as long as the sensor state flow emits; each
                // value is passed to ViewStateCollector variant 1.
                sensor.state.collect(ViewStateCollector(viewModel, 1))
            }
        }
    }
}
