package takerequest

import app.label.ReserveTexts
import app.label.VehicleMessage
import app.launchmode.Navigator
import app.navigation3.TakeTransportRequestScreen
import app.navigation3.TimerTransportRequestScreen
import app.selection.OnResult
import vehicle.Vehicle
import vehicle.VehicleType
import app.settings.ConfigKey
import app.transport2.RequestType
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice
import app.label.Level2
import app.locale2.Translations
import app.ui7.click
import app.ui7.enabled
import app.ui7.shownTexts
import app.ui7.startProgram
import appstate.TransportFlows
import org.junit.Assert.assertEquals
import java.time.Instant
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints
import server.VehicleAndCourierEndpoints
import settings.SettingsStore

/**
 * Taking a transport request in the program's window: the truck and trailer the driver picks on
 * the vehicle screens take the request at the transport-requests stand-in, then the driver's task,
 * whose origin is the request, waits on the request's timer and the shared request is done. A
 * refusal of the stand-in shows its message in the program's window (the server-error sheet of
 * the frame's messages) until it is closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TakeTransportRequestTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private val request = TransportRequest(
        902L, 3L, "Moscow - Tula", 180, 82, 0f, 1_700_000_000_000L, RequestType.MAIN, "Main",
        listOf(TransportRequestOffice(32L, "Tula 1", "Tula", "Lenina 9", 1, 54.2, 37.6)),
        null, null, 12L, "Lenina 5", "Moscow", 55.7, 37.6, false, null, false, false,
    )
    private val car = OnResult(Vehicle(41L, "A001AA", VehicleType.Tractor, 20L, 82L), Vehicle(42L, "B002BB", VehicleType.Trailer, 20L, 82L))

    @Test
    fun theChosenVehicleTakesTheRequestAndItsTaskWaitsOnTheTimer() {
        VehicleAndCourierEndpoints.last().addVehicle(41, "A001AA", "Tractor")
        VehicleAndCourierEndpoints.last().addVehicle(42, "B002BB", "Trailer")
        TaskEndpoints.last().addTransportRequest(57L, 902L, 1, "Main", "WB", 12L, "Lenina 5")
        // The route's task the tender service holds for the driver once the request is taken, its gate pre-reserved.
        TaskEndpoints.last().assignTask("Moscow - Tula", 2, Instant.now())
        TaskEndpoints.last().setReserve("pre_reserved", "")
        val window = startProgram()
        TransportFlows.transportRequest.value = request
        // The take screen as the task details' action opens it (no tap opens those details here).
        koin.get<Navigator>().navigate(TakeTransportRequestScreen(request, "Lenina 5"))
        awaitUntil { "ID 902" in shownTexts(window) }
        click(window, "Choose the vehicle")
        for ((title, plate) in listOf(VehicleMessage.ChooseCar to "A001AA", VehicleMessage.ChooseTrailer to "B002BB")) {
            awaitUntil { Translations.translate(title) in shownTexts(window) && plate in shownTexts(window) }
            click(window, plate)
            awaitUntil { enabled(window, Translations.translate(VehicleMessage.Continue)) }
            click(window, Translations.translate(VehicleMessage.Continue))
        }

        awaitUntil { TaskEndpoints.last().taken(902L) != null }
        val take = TaskEndpoints.last().taken(902L)
        assertTrue(take, take.contains("\"carId\":41") && take.contains("\"trailerId\":42") && take.contains("\"acceptRoundTrip\":false"))
        awaitUntil { TransportFlows.transportRequest.value == null }
        assertEquals("3", koin.get<SettingsStore>().getString(ConfigKey.TRANSPORT_REQUEST_ROUTE_ID))
        // The task taken from the request waits for its gate on the request's timer.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == TimerTransportRequestScreen.INSTANCE }
        awaitUntil { Translations.translate(ReserveTexts.DriverReady) in shownTexts(window) }
    }

    @Test
    fun aRefusedTakeShowsTheServersMessageUntilClosedAndKeepsTheRequest() {
        val window = startProgram()
        TransportFlows.transportRequest.value = request
        val screen = koin.get<TakeTransportRequestPresenter> { parametersOf(TakeTransportRequestScreen(request, "Lenina 5")) }

        screen.sendEvent(car)

        // The stand-in's refusal shows in the window as the server-error sheet; back closes it.
        val refusal = { shownTexts(window).any { "no transport request 902" in it } }
        awaitUntil { refusal() && Translations.translate(Level2.Error) in shownTexts(window) }
        MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()
        awaitUntil { !refusal() }
        awaitUntil { !screen.state.value.progress }
        assertEquals(902L, TransportFlows.transportRequest.value?.id)
        TransportFlows.transportRequest.value = null
    }
}
