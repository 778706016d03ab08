package app.coroutines2

import app.courier.data.storeCourierTask
import app.caldarel.DeliveryRescheduleScreen
import app.caldarel.SelectionCallStatusScreen
import app.feedback2.ChangeStatus
import app.feedback2.ConfirmCallStatus
import app.feedback2.SelectionCallScreenStore
import android.graphics.Bitmap
import android.graphics.Canvas
import app.launchmode.Navigator
import java.io.File
import app.quatalio.flow.CourierTaskSteps
import app.welnovan.CourierTask
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.cart.model.DeliveryConfirmation
import app.courier.data.RoutePointData
import app.jallavik.ConnectionState
import app.courier.data.VehicleArrivalStatus
import app.repository.StoreRepository
import app.scanner.codes.ChangeCode
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.P09Endpoints

/**
 * The courier moves a delivery to another day: the route map's call to a client gives the call
 * status, which opens the screen (while the courier stands at another point), offering the next seven days; the chosen day and the client's code go to the backend as a POSTPONE call result. The view model comes from
 * the program's Koin modules; the call goes through the program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DeliveryRescheduleTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    // The view models the test takes from Koin stop taking the shared screen flows after it.
    private val models = ArrayList<ViewModel>()

    @After
    fun clearModels() = models.forEach { it.viewModelScope.cancel() }

    @Before
    fun courierTask() {
        storeCourierTask("S-9", RoutePointData(id = "RP-0", status = VehicleArrivalStatus.VEHICLE_ARRIVED), RoutePointData(id = "RP-1"))
    }

    private fun open(): DeliveryRescheduleViewModel {
        val vm = koin.get<DeliveryRescheduleViewModel> { parametersOf(DeliveryRescheduleScreen("S-9", "RP-1", isCodeNeeded = true)) }.also { models.add(it) }
        vm.refresh()
        return vm
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRouteMapsCallGivesTheCallStatusWhoseRescheduleStaysAndSendsTheChosenDay() {
        // The courier stands at RP-0; the client of RP-1 (Lenina 1) is not called yet.
        val backend = P09Endpoints.last()
        backend.setPointStatus("S-9", "RP-0", "VEHICLE_ARRIVED")
        backend.setPointAddress("S-9", "RP-1", "Lenina 1")
        backend.addPackage("S-9", "RP-1", "PK-1", "UNLOAD", "Sofa")
        val window = startProgram()
        koin.get<Navigator>().handleEffect(CourierTask(CourierTaskSteps.MultiUnloading))
        awaitUntil { "List" in shownTexts(window) }
        click(window, "List")
        awaitUntil { shownTexts(window).any { it.startsWith("Lenina 1 · ") } }
        click(window, shownTexts(window).first { it.startsWith("Lenina 1 · ") })
        // The order sheet's call, the call's Specify the call status: the client asks for another day.
        awaitUntil { "Call" in shownTexts(window) }
        click(window, "Call")
        awaitUntil { "Specify the call status" in shownTexts(window) }
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        File("target/call-client.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        click(window, "Specify the call status")
        awaitUntil { "Delivery rescheduled" in shownTexts(window) }
        click(window, "Delivery rescheduled")
        click(window, "Confirm")
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == DeliveryRescheduleScreen("S-9", "RP-1", isCodeNeeded = true) }

        // The next seven days stay shown; the courier picks the third, types the code and confirms.
        val shownDays = { shownTexts(window).filter { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) } }
        awaitUntil { shownDays().size == 7 }
        val day = shownDays()[2]
        click(window, day)
        awaitUntil { "$day ✓" in shownTexts(window) }
        val field = semanticsNodes(window).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("4821"))
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "4821" } }
        click(window, "Confirm")
        awaitUntil { P09Endpoints.last().callResults("S-9").isNotEmpty() }
        assertEquals(listOf("RP-1", "POSTPONE", "${day}T00:00:00.000Z", "4821", "UNSPECIFIED", "UNSPECIFIED"), P09Endpoints.last().callResults("S-9").single().toList())
        assertEquals(DeliveryRescheduleScreen("S-9", "RP-1", isCodeNeeded = true), koin.get<Navigator>().backStack.last())
    }

    @Test
    fun confirmingBeforeADayIsChosenSendsNothing() {
        val vm = open()
        vm.sendEvent(ChangeCode("4821"))
        vm.sendEvent(CourierRequest)
        vm.sendEvent(OnChangeDate(vm.state.value.dates[0]))
        awaitUntil { vm.state.value.selectedDate != null }
        vm.sendEvent(CourierRequest)
        awaitUntil { P09Endpoints.last().callResults("S-9").isNotEmpty() }
        assertEquals(1, P09Endpoints.last().callResults("S-9").size)
    }

    @Test
    fun offlineTheResultIsKeptWithoutCallingTheBackend() {
        koin.get<ConnectionState>().setOnline(false)
        val vm = open()
        vm.sendEvent(ChangeCode("4821"))
        vm.sendEvent(OnChangeDate(vm.state.value.dates[1]))
        awaitUntil { vm.state.value.selectedDate != null }
        vm.sendEvent(CourierRequest)
        val store = koin.get<StoreRepository>()
        val pendingResults = { runBlocking { withTimeoutOrNull(200) { store.getRecordsFor("S-9") } }.orEmpty() }
        awaitUntil { pendingResults().isNotEmpty() }
        assertEquals("4821", pendingResults().single().clientCode)
        assertEquals("${vm.state.value.dates[1]}T00:00:00.000Z", pendingResults().single().newDeliveryDate)
        assertTrue(P09Endpoints.last().callResults("S-9").isEmpty())
    }

    @Test
    fun aResultTheBackendRefusesIsKeptToSendLater() {
        val vm = open()
        // The client's code is needed but none was typed: the backend refuses the result.
        vm.sendEvent(OnChangeDate(vm.state.value.dates[0]))
        awaitUntil { vm.state.value.selectedDate != null }
        vm.sendEvent(CourierRequest)
        val store = koin.get<StoreRepository>()
        // The store is read with a short timeout: the view model writes it from the main thread,
        // which the check runs on.
        val pendingResults = { runBlocking { withTimeoutOrNull(200) { store.getRecordsFor("S-9") } }.orEmpty() }
        awaitUntil { pendingResults().isNotEmpty() }
        val pending = pendingResults().single()
        assertEquals(DeliveryConfirmation.POSTPONE, pending.callResult)
        assertEquals("RP-1", pending.routePointId)
        assertTrue(P09Endpoints.last().callResults("S-9").isEmpty())
    }
}
