/*
 * Runs the waybill creation both through the program's window and through CreateWaybillViewModel
 * taken straight from Koin. Vehicles, drivers, trips and routes are set on the endpoint objects
 * before the program or view model starts, then each test waits for the back stack, the shown
 * texts or the view model state to reach the expected step. Actions follow the screen's order: the
 * PUP-to-SC selection, the creation route AppRouter(false), the second driver's search, the
 * vehicle pick, Create, the confirmation and Yes. What was sent to create the trip is read back
 * from StartupEndpoints.created(), which stays null until a creation goes through.
 */
package app.vehicle

import android.Manifest
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.address.model.UserInfo
import app.common.state.ErrorInfo
import app.common.state.StateCache
import app.delivery.domain.VehicleType
import app.label.Labels
import app.label.TaskTypeSelectionText
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation.screens.AddSecondaryDriverScreen
import app.navigation.screens.AppRouter
import app.navigation.screens.ViewWaybillScreen
import app.navigation3.SelectionTaskPupToScScreen
import app.request3.RequestType
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.startProgram
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.veltavel.LocationRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import lorvotor.LorvoTorStoreRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import ru.wb.quatalio.openWindows
import server.StartupEndpoints
import server.TaskEndpoints
import server.VehicleAndCourierEndpoints
import ui.state.WaybillItem

/**
 * The waybill creation: the PUP-to-SC selection's "Create a waybill" opens it (the Waybill step's
 * create action) in the program's window; it lists the driver's vehicles from the FMS stand-in, a
 * second driver is found by name at the drivers service and chosen, a vehicle picked, and the
 * confirmed creation creates the trip at the stand-in with that second driver and closes; the
 * driver's waybill then shows the new trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class CreateWaybillTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter, so every use asks GlobalContext for the container current at that moment instead
     * of keeping one taken when the test object was made.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Stores user info under 7L through LocationRepository, marking the driver titular with
     * driverId 701, before the program starts.
     */
    private fun titularDriver() = runBlocking {
        koin.get<LocationRepository>().saveLocation(
            7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L),
        )
    }

    @Test
    fun theSelectionsCreateActionCreatesTheWaybillForThePickedVehicle() {
        // Granted on the shadow application up front, so the flow runs with the location
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        TaskEndpoints.last().addReadyRoute(1, "r-40", "Back", "1 h", 6L, "6", 5, 300.0, 15L, "Sadovaya 1", 55.6, 37.4, 12L, "Lenina 5", 55.7, 37.6)
        VehicleAndCourierEndpoints.last().setDriverVehicles(41L, 43L)
        VehicleAndCourierEndpoints.last().describeVehicle(41L, "A001AA", 1)
        VehicleAndCourierEndpoints.last().describeVehicle(43L, "C003CC", 4)
        titularDriver()
        TaskEndpoints.last().addDriver(41L, 9041L, "Ivan Petrov", "+79001112233")
        val navigator = koin.get<Navigator>()
        // The log-in runs on the window just started; the activity for the back press below is the
        // last window opened.
        val window = startProgram().also { logInByPhone(it, "9001234567") }
        val activity = openWindows.last().get() as MainActivity
        val tile = Translations.translate(TaskTypeSelectionText.PvzToWarehouse)
        awaitUntil { tile in shownTexts(window) }
        click(window, tile)
        awaitUntil { navigator.backStack.last() == SelectionTaskPupToScScreen.INSTANCE }

        click(window, Translations.translate(CreateWaybillTexts.Open))
        // AppRouter(false) is the creation route, and its list must show both vehicles of the
        // driver.
        awaitUntil { navigator.backStack.last() == AppRouter(false) }
        awaitUntil { shownTexts(window).containsAll(listOf("A001AA", "C003CC")) }

        // The second driver, found by name at the drivers service.
        click(window, Translations.translate(CreateWaybillTexts.AddSecondDriver))
        awaitUntil { navigator.backStack.last() == AddSecondaryDriverScreen }
        awaitUntil { semanticsNodes(window).any { SemanticsActions.SetText in it.config } }
        // The field is tapped first: the drivers found show while it has the focus.
        semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.RequestFocus].action!!.invoke()
        // The query is lower-case, yet Ivan Petrov is expected among the results.
        semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("petrov"))
        awaitUntil { shownTexts(window).containsAll(listOf("Ivan Petrov", "+79001112233")) }
        click(window, "Ivan Petrov")
        // Waits until the pick is kept in LorvoTorStoreRepository, read off the main thread
        // through io, before going back to the creation screen.
        awaitUntil { io { koin.get<LorvoTorStoreRepository>().loadStore() } != null }
        // The activity's back dispatcher leaves AddSecondaryDriverScreen for the creation screen.
        activity.onBackPressedDispatcher.onBackPressed()
        // SecondDriver is a format pattern, filled with the chosen name.
        awaitUntil { Translations.translate(CreateWaybillTexts.SecondDriver).format("Ivan Petrov") in shownTexts(window) }

        // A vehicle picked, Create asks first.
        click(window, "C003CC")
        // A disabled button's click action still runs: wait for the pick to enable Create.
        val create = Translations.translate(CreateWaybillTexts.Create)
        // Looks for the enabled node whose child carries the Create text, because Disabled sits on
        // the button and the text on its child.
        awaitUntil { semanticsNodes(window).any { n -> SemanticsProperties.Disabled !in n.config && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == create } } } }
        click(window, create)
        awaitUntil { Translations.translate(CreateWaybillTexts.Confirm) in shownTexts(window) }
        // Only the confirmation is shown so far; nothing has been created.
        assertEquals(null, StartupEndpoints.last().created())
        click(window, Translations.translate(CreateWaybillTexts.Yes))

        // Created at the stand-in with the second driver; the creation closes.
        awaitUntil { navigator.backStack.last() == SelectionTaskPupToScScreen.INSTANCE }
        // The id 41 given to addDriver, not 9041, is what the request carries as
        // second_freelancer_id; the whole body is the failure message.
        assertTrue(StartupEndpoints.last().created(), StartupEndpoints.last().created()!!.contains("\"second_freelancer_id\":41"))
        click(window, Translations.translate(Labels.ViewWaybillAction))
        awaitUntil { navigator.backStack.last() == ViewWaybillScreen(false) }
        // The waybill screen shows the trip the endpoints created, with its status text.
        awaitUntil { "Number: 9001" in shownTexts(window) && "Created" in shownTexts(window) }
    }

    @Test
    fun trucksGoWhenATrailerIsListedAndOnlyAListedVehicleCanBePicked() {
        VehicleAndCourierEndpoints.last().setDriverVehicles(41L, 42L, 43L)
        VehicleAndCourierEndpoints.last().describeVehicle(41L, "A001AA", 1)
        VehicleAndCourierEndpoints.last().describeVehicle(42L, "B002BB", 2)
        VehicleAndCourierEndpoints.last().describeVehicle(43L, "C003CC", 4)
        val screen = koin.get<CreateWaybillViewModel> { parametersOf(AppRouter(false)) }.also { it.refresh() }
        try {
            awaitUntil { screen.state.value.availableVehicles.isNotEmpty() }
            // With vehicle 42 (kind 2) listed, 41 (kind 1) is left out; in the first test, without
            // a kind 2, both 41 and 43 were shown.
            assertEquals(listOf("B002BB", "C003CC"), screen.state.value.availableVehicles.map { it.title })
            // Nothing is picked yet, so Create stays disabled.
            assertFalse(screen.state.value.isEnableButtonCreate)

            // A vehicle the list no longer holds (a list out of date): nothing is picked.
            screen.sendEvent(SelectAvailableVehicle(WaybillItem(99L, VehicleType.VAN, "X999XX", false, false)))
            screen.sendEvent(SelectAvailableVehicle(screen.state.value.availableVehicles[0]))
            awaitUntil { screen.state.value.isEnableButtonCreate }
            // Only the first listed vehicle is selected, so the event for the unknown id 99
            // selected nothing.
            assertEquals(listOf(true, false), screen.state.value.availableVehicles.map { it.isSelected })
        } finally {
            // In finally, so the view model's coroutines stop even when an assertion fails.
            screen.viewModelScope.cancel()
        }
    }

    @Test
    fun aDriverWithAnUnclosedWaybillGetsTheServersRefusalAndStays() {
        // The driver already has trip 57 in CREATED, which the server answers with a refusal.
        StartupEndpoints.last().setTrip(57L, "CREATED")
        VehicleAndCourierEndpoints.last().setDriverVehicles(43L)
        VehicleAndCourierEndpoints.last().describeVehicle(43L, "C003CC", 4)
        val navigator = koin.get<Navigator>()
        // Navigated first so the back stack ends on AppRouter(false), which must still be its last
        // entry after the refusal.
        navigator.navigate(AppRouter(false))
        val screen = koin.get<CreateWaybillViewModel> { parametersOf(AppRouter(false)) }.also { it.refresh() }
        try {
            awaitUntil { screen.state.value.availableVehicles.size == 1 }
            screen.sendEvent(SelectAvailableVehicle(screen.state.value.availableVehicles[0]))
            awaitUntil { screen.state.value.isEnableButtonCreate }
            // The test expects this event to reach the CREATE_TRIP request directly, without a
            // confirmation.
            screen.sendEvent(CheckDeliveryActs)
            // The refusal lands as ErrorInfo in StateCache under CREATE_TRIP, titled with the
            // server's message.
            awaitUntil { (StateCache.requestState(RequestType.CREATE_TRIP).value as? ErrorInfo)?.title == "The driver has an unclosed waybill" }
            assertEquals(AppRouter(false), navigator.backStack.last())
            assertEquals(null, StartupEndpoints.last().created())
        } finally {
            screen.viewModelScope.cancel()
        }
    }
}
