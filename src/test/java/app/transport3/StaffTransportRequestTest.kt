package app.transport3

import app.address.model.DriverTransportModel
import app.address.model.LorvoTorModel
import app.address.model.UserInfo
import app.launchmode.Navigator
import app.navigation.screens.ViewWaybillScreen
import app.icons3.Flows
import app.label.ReserveTexts
import app.locale2.Translations
import app.model.RouteType
import app.model.TaskDetail
import app.model.TaskOffice
import app.navigation3.AddAssistantScreen
import app.navigation3.StaffTransportRequestScreen
import app.navigation3.TaskStaffDetailScreen
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import app.violations.ScopedTaskHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.pages.PageCache
import app.transport2.RequestType
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice
import app.veltavel.LocationRepository
import appstate.TransportFlows
import app.core.coroutines.BaseViewModel
import app.dialog.state.ClickPositiveAction
import app.ui.effect.ShowDialog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lorvotor.LorvoTorStoreRepository
import org.junit.Assert.assertEquals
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
import ru.wb.quatalio.io
import server.StartupEndpoints
import server.TaskEndpoints

/**
 * The staff driver's transport-request screen (its view model from the program's Koin container):
 * it shows the shared request and the stored assistant, loads the driver's waybill from the FMS
 * stand-in, and "Get to work" takes the request at the transport-requests stand-in with the
 * driver's vehicle, trailer and assistant; without an open waybill the waybill screen opens instead.
 * The navigation host shows it from the staff task details' action while the waybill is closed, and
 * its assistant button opens the second driver's search, whose chosen driver becomes the assistant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StaffTransportRequestTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private fun offerRequest(isRoundTrip: Boolean = false) = runBlocking {
        koin.get<LocationRepository>().saveLocation(
            7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L),
        )
        koin.get<LorvoTorStoreRepository>().saveStore(LorvoTorModel(77L, 7L, "Petr", "+79000000077"))
        TaskEndpoints.last().addTransportRequest(55L, 901L, 1, "Main", "WB", 12L, "Lenina 5")
        TransportFlows.transportRequest.value = TransportRequest(
            901L, 3L, "Moscow - Tver", 180, 82, 0f, 1_700_000_000_000L, RequestType.MAIN, "Main",
            listOf(TransportRequestOffice(31L, "Tver 1", "Tver", "Sovetskaya 3", 1, 56.8, 35.9)),
            null, null, 12L, "Lenina 5", "Moscow", 55.7, 37.6, false, null, isRoundTrip, false,
        )
        TransportFlows.driverModel.value = DriverTransportModel(701, 41, "Truck", "A001AA", 82, 42, "Trailer", "B002BB", 40, null, null, null, true)
    }

    private fun screen() = koin.get<StaffTransportRequestViewModel> { parametersOf(StaffTransportRequestScreen.INSTANCE) }
        .also { it.refresh() }

    @Test
    fun getToWorkTakesTheRequestWithTheDriversVehicleAndAssistant() {
        StartupEndpoints.last().setTrip(55L, "OPENED")
        offerRequest()
        val screen = screen()
        awaitUntil { screen.state.value.routeName == "Moscow - Tver" && screen.state.value.assistant.name == "Petr" }
        assertEquals(listOf("Sovetskaya 3"), screen.state.value.dstOffices.map { it.address })
        // The screen's poll loads the driver's open waybill into the waybill store.
        awaitUntil { runBlocking { koin.get<PageCache>().getPageInfo()?.tripId == 55L } }

        screen.sendEvent(CheckReady)

        awaitUntil { TaskEndpoints.last().taken(901L) != null }
        val take = TaskEndpoints.last().taken(901L)
        assertTrue(take, take.contains("\"carId\":41") && take.contains("\"trailerId\":42"))
        assertTrue(take, take.contains("\"secondaryDriver\":77") && take.contains("\"acceptRoundTrip\":false"))
        // Once taken, the shared request is cleared.
        awaitUntil { TransportFlows.transportRequest.value == null }
    }

    @Test
    fun aRoundTripAsksFirstAndTakesBothWaysOnTheMainButton() {
        StartupEndpoints.last().setTrip(56L, "OPENED")
        offerRequest(isRoundTrip = true)
        val dialogs = CopyOnWriteArrayList<ShowDialog>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowDialog) dialogs.add(value) }
        }
        val screen = screen()
        awaitUntil { runBlocking { koin.get<PageCache>().getPageInfo()?.tripId == 56L } }

        screen.sendEvent(CheckReady)

        awaitUntil { dialogs.isNotEmpty() }
        // Nothing is taken before the driver answers.
        assertNull(TaskEndpoints.last().taken(901L))
        val dialog = dialogs.first()
        runBlocking { dialog.onIntent(ClickPositiveAction(dialog.id ?: "")) }
        awaitUntil { TaskEndpoints.last().taken(901L) != null }
        val take = TaskEndpoints.last().taken(901L)
        assertTrue(take, take.contains("\"acceptRoundTrip\":true"))
        // The take ends (its load state is kept across tests: one left loading shows the button's
        // progress in the next test's window).
        awaitUntil { TransportFlows.transportRequest.value == null }
        listener.cancel()
    }

    @Test
    fun withoutAnOpenWaybillTheWaybillScreenOpensAndNothingIsTaken() {
        offerRequest()
        val screen = screen()
        awaitUntil { screen.state.value.id == 901L }

        screen.sendEvent(CheckReady)

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is ViewWaybillScreen }
        assertNull(TaskEndpoints.last().taken(901L))
        TransportFlows.transportRequest.value = null
    }

    @Test
    fun theDetailsActionOpensTheRequestWhoseAssistantButtonFindsTheSecondDriver() {
        val window = startProgram()
        offerRequest()
        // The driver's waybill is loaded but closed: the details' action opens the request screen.
        StartupEndpoints.last().setTrip(58L, "CLOSED")
        io { Flows.handleWaybillResult(koin.get(), koin.get<ScopedTaskHost>(), koin.get(), null) { } }
        awaitUntil { runBlocking { koin.get<PageCache>().getPageInfo()?.tripId == 58L } }
        TaskEndpoints.last().addDriver(43L, 9043L, "Oleg Sidorov", "+79004445566")
        val task = TaskDetail(
            901L, "Moscow - Tver", 0L, TaskOffice(12L, "WB", "Moscow", "Lenina 5", 55.7, 37.6),
            listOf(TaskOffice(31L, "Tver 1", "Tver", "Sovetskaya 3", 56.8, 35.9)), 82, 180, null, RequestType.MAIN, false,
        )
        val navigator = koin.get<Navigator>()
        navigator.navigate(TaskStaffDetailScreen(task, RouteType.TRANSPORT_REQUEST))
        awaitUntil { Translations.translate(ReserveTexts.Start) in shownTexts(window) }

        click(window, Translations.translate(ReserveTexts.Start))
        awaitUntil { navigator.backStack.lastOrNull() == StaffTransportRequestScreen.INSTANCE }
        awaitUntil { "Moscow - Tver" in shownTexts(window) && "Sovetskaya 3" in shownTexts(window) && "Petr +79000000077" in shownTexts(window) }

        click(window, "Add assistant")
        awaitUntil { navigator.backStack.lastOrNull() == AddAssistantScreen.INSTANCE }
        val field = semanticsNodes(window).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("sidorov"))
        awaitUntil { "Oleg Sidorov +79004445566" in shownTexts(window) }
        click(window, "Oleg Sidorov +79004445566")
        // The chosen driver is stored and the request screen shows it.
        awaitUntil { navigator.backStack.lastOrNull() == StaffTransportRequestScreen.INSTANCE }
        awaitUntil { io { koin.get<LorvoTorStoreRepository>().loadStore()?.freelancerId } == 43L }
        TransportFlows.transportRequest.value = null
    }
}
