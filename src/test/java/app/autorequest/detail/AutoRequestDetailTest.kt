package app.autorequest.detail

import app.cart.model.TaskType
import app.core.coroutines.BaseViewModel
import app.courier.model.TaskStatus
import app.coroutines3.AutoRequestManager
import app.launchmode.Navigator
import app.navigation3.AutoRequestDetailScreen
import app.navigation3.SelectionCarScreen
import app.selection.OnResult
import app.settings.ConfigKey
import app.store.CurrentTaskStore
import app.transport2.RequestType
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice
import app.veltavel.RemoteDataSource
import app.ui.effect.ShowError
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints
import settings.SettingsStore
import vehicle.Vehicle
import vehicle.VehicleType

/**
 * The automatic transport request offered to the driver (the view model from the program's Koin
 * container with its route): its time left counts down, the car chosen for it takes it at the
 * transport-requests stand-in, and refusing it goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class AutoRequestDetailTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private val request = TransportRequest(
        902L, 3L, "Moscow - Tula", 180, 82, 0f, 1_700_000_000_000L, RequestType.MAIN, "Main",
        listOf(TransportRequestOffice(32L, "Tula 1", "Tula", "Lenina 9", 1, 54.2, 37.6)),
        90_000L, null, 12L, "Lenina 5", "Moscow", 55.7, 37.6, false, null, false, false,
    )
    /**
     * The tractor's id 41 and the trailer's id 42 are looked for in the take body as carId and
     * trailerId.
     */
    private val car = OnResult(Vehicle(41L, "A001AA", VehicleType.Tractor, 20L, 82L), Vehicle(42L, "B002BB", VehicleType.Trailer, 20L, 82L))

    private fun open(): AutoRequestDetailViewModel {
        val route = AutoRequestDetailScreen("Lenina 5", request)
        // The route is put on the back stack first, so refusing can be seen as the stack leaving
        // it.
        koin.get<Navigator>().navigate(route)
        return koin.get { parametersOf(route) }
    }

    @Test
    fun theChosenCarTakesTheOfferedRequest() {
        // Without this offer the take is refused, as the second test shows.
        TaskEndpoints.last().offerAutoRequest(902L, 3L, "Moscow - Tula")
        // The driver's current task, whose vehicle lets the car selection open.
        val task = CurrentTaskStore(
            name = "Route 7", type = TaskType.FROM_WAREHOUSE, shipmentId = 7, timeTravel = "", totalDistance = 0,
            totalReward = 0.0, plateNumber = "B777OP99", vehicleId = 2, status = TaskStatus.ACCEPTED,
        )
        runBlocking { koin.get<RemoteDataSource>().client.update(task) }
        val screen = open()
        assertEquals("Lenina 5", screen.state.value.warehouseAddress)

        // A driver who is not the titular one sees the time left count down from 1:30.
        screen.refresh()
        // The two waits together show the timer actually ticks, not just that one value is
        // displayed.
        awaitUntil { screen.state.value.timeLeft == "00:01:30" }
        awaitUntil { screen.state.value.timeLeft == "00:01:29" }

        screen.sendEvent(OnDialogDismiss)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is SelectionCarScreen }
        // The key in this route must equal the one postState uses below; otherwise the screen
        // never receives the car.
        assertEquals(SelectionCarScreen(forResultViewModelKey = "AutoRequestDetailScreenStateKey", routeIds = listOf(902L)), koin.get<Navigator>().backStack.last())

        // The car selection answers under the screen's key.
        BaseViewModel.postState("AutoRequestDetailScreenStateKey", car)

        awaitUntil { TaskEndpoints.last().autoTaken() != null }
        val take = TaskEndpoints.last().autoTaken()
        assertTrue(take, take.contains("\"carId\":41") && take.contains("\"trailerId\":42"))
        awaitUntil { koin.get<SettingsStore>().getString(ConfigKey.ROUTE_ID) == "902" }
        // After a successful take, submit progress stays on and the timer job of
        // AutoRequestManager is cleared.
        assertTrue(screen.state.value.isSubmitProgress)
        assertNull(AutoRequestManager.timerJob)
    }

    @Test
    fun aTakeWithNoRequestOfferedShowsTheServersMessageAndStoresNoRoute() {
        val errors = CopyOnWriteArrayList<ShowError>()
        // Dispatchers.Unconfined starts collecting at once, before the car is posted, so the error
        // is not missed. The listener is cancelled at the end of the test.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        val screen = open()

        BaseViewModel.postState("AutoRequestDetailScreenStateKey", car)

        awaitUntil { errors.isNotEmpty() }
        assertTrue(errors.first().toString(), errors.first().toString().contains("no automatic request offered"))
        assertNull(koin.get<SettingsStore>().getString(ConfigKey.ROUTE_ID))
        // On failure no route id is stored and submit progress is turned back off.
        assertFalse(screen.state.value.isSubmitProgress)
        listener.cancel()
    }

    @Test
    fun refusingTheRequestGoesBack() {
        TaskEndpoints.last().offerAutoRequest(902L, 3L, "Moscow - Tula")
        val screen = open()

        screen.sendEvent(OnBottomSheetDismiss)

        awaitUntil { TaskEndpoints.last().refused() == listOf(902L) }
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() !is AutoRequestDetailScreen }
        awaitUntil { !screen.state.value.isRefuseProgress }
    }
}
