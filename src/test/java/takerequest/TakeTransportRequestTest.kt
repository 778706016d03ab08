package takerequest

import app.navigation3.TakeTransportRequestScreen
import app.selection.OnResult
import app.settings.ConfigKey
import app.transport2.RequestType
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice
import app.label.Level2
import app.locale2.Translations
import app.ui7.shownTexts
import app.ui7.startProgram
import appstate.TransportFlows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.P07Endpoints
import settings.SettingsStore
import vehicle.Vehicle
import vehicle.VehicleType

/**
 * Taking a transport request (the presenter from the program's Koin container): the vehicle the
 * driver chose takes the request at the transport-requests stand-in, then the driver's task is
 * read again and the shared request is done. A refusal of the stand-in shows its message in the
 * program's window (the server-error sheet of the frame's messages) until it is closed.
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
    fun theChosenVehicleTakesTheRequest() {
        P07Endpoints.last().addTransportRequest(57L, 902L, 1, "Main", "WB", 12L, "Lenina 5")
        // The route's task the tender service holds for the driver once the request is taken.
        P07Endpoints.last().assignTask("Moscow - Tula")
        TransportFlows.transportRequest.value = request
        val screen = koin.get<TakeTransportRequestPresenter> { parametersOf(TakeTransportRequestScreen(request, "Lenina 5")) }
        assertEquals("902", screen.state.value.idTransportRequest)

        screen.sendEvent(car)

        awaitUntil { P07Endpoints.last().taken(902L) != null }
        val take = P07Endpoints.last().taken(902L)
        assertTrue(take, take.contains("\"carId\":41") && take.contains("\"trailerId\":42") && take.contains("\"acceptRoundTrip\":false"))
        awaitUntil { TransportFlows.transportRequest.value == null }
        assertEquals("3", koin.get<SettingsStore>().getString(ConfigKey.TRANSPORT_REQUEST_ROUTE_ID))
        awaitUntil { !screen.state.value.progress }
        assertFalse(screen.state.value.progress)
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
