package ru.wb.quatalio

import app.config.SplashScreenViewModel
import app.delivery7.Event
import app.delivery7.SelectionTaskTypeViewModel
import app.label.ShiftStrings
import app.label.TaskTypeSelectionText
import app.label.ViolationKey
import app.locale2.Translations
import app.navigation3.ScToScRentCarOnboardingScreen
import app.navigation3.SelectionTaskScToPup
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.semanticsNodes
import app.label.ActionType
import app.navigation3.DisputableDetailSituationSpeedingScreen
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.provider.FirebaseInitProvider
import app.launchmode.Navigator
import app.navigation3.AuthScreen
import app.navigation3.CreatingProfileScreen
import app.navigation3.DisputableSituationDetailScreen
import app.navigation3.DisputableSituationsScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SplashScreen
import app.settings.ConfigKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StartupEndpoints
import server.DisputesEndpoints
import server.TaskEndpoints
import server.WarehouseEndpoints
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SettingsStore
import support.TicketRepository

/**
 * The start with a session stored as the log-in stores it: after the version check the splash
 * loads the user's state from the backend stand-in (account status, driver group, documents, the
 * current delivery) and, for a verified driver with no task, opens the task selection; an account
 * still without a profile opens its registration step, not the log-in. The splash's view model, its
 * navigator and settings store come from the Koin container the program's Application starts.
 * The program's window then shows the task type selection with a tile for each delivery type the
 * server's main page gives; choosing a type sends it to the server before the type's screen opens
 * (warehouse to warehouse, with the shift flag on, through the rent-car onboarding the first time).
 * A last-mile staff driver with violations awaiting a comment sees the notice about them, and its
 * button opens the disputable situations with the driver's trips, a trip its violations, and a
 * speeding violation its screen, where the driver's comment disputes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StoredSessionStartTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    private fun startSignedIn() {
        storeSession()
        koin.get<SplashScreenViewModel> { parametersOf(SplashScreen(null)) }
    }

    @Test
    fun aVerifiedDriverWithoutATaskLandsOnTheTaskSelection() {
        startSignedIn()
        awaitUntil { navigator.backStack.last() is SelectionTaskTypeScreen }
        val asked = program.backend.requests
        assertTrue(asked.contains("/user-management/api/v2/public/user/status"))
        assertTrue(asked.contains("/drivers-service/api/v1/drivers-groups/by-user-account"))
        assertTrue(asked.contains("/wh-waybill-assistant/api/v1/waybill/title"))
    }

    @Test
    fun anAccountWithoutProfileOpensTheRegistrationNotTheLogIn() {
        StartupEndpoints.last().setAccount("missing", "driver", null, "", true)
        startSignedIn()
        awaitUntil { navigator.backStack.last() == CreatingProfileScreen.INSTANCE || navigator.backStack.last() == AuthScreen }
        assertEquals(CreatingProfileScreen.INSTANCE, navigator.backStack.last())
    }

    @Test
    fun theProgramShowsTheTaskTypeSelection() {
        storeSession()
        // The platform starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().also { openWindows += it }.get().window.decorView
        awaitUntil { navigator.backStack.last() is SelectionTaskTypeScreen }
        val title = Translations.translate(TaskTypeSelectionText.Title)
        awaitUntil { title in shownTexts(window) }
        // The screen's start refreshes the current task's state.
        awaitUntil { "/tender/v1/task/status" in program.backend.requests }
    }

    @Test
    fun theSelectionShowsTheTilesOfTheServersDeliveryTypes() {
        // To the warehouse has its details: a description and a link.
        WarehouseEndpoints.last().setDeliveryTypes("[{\"id\":2,\"name\":\"from warehouse\",\"access\":true},{\"id\":1,\"name\":\"warehouse to warehouse\",\"access\":true},"
            + "{\"id\":3,\"name\":\"to warehouse\",\"access\":true,\"description\":\"How it works\",\"url\":\"https://example.org/pvz\"}]")
        storeSession()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().also { openWindows += it }.get().window.decorView
        // The stand-in's main page gives from the warehouse, warehouse to warehouse and to the
        // warehouse; the screen's minute sync asks for it and draws one tile each.
        val tiles = listOf(TaskTypeSelectionText.WarehouseToPvz, TaskTypeSelectionText.Mainline, TaskTypeSelectionText.PvzToWarehouse)
            .map { Translations.translate(it) }
        awaitUntil { shownTexts(window).containsAll(tiles) }
        awaitUntil { "/client-gateway/api/mobile/v1" in program.backend.requests }
        assertTrue(Translations.translate(TaskTypeSelectionText.CourierDelivery) !in shownTexts(window))

        // The type's details show its link, which opens in the browser.
        awaitUntil { "How it works" in shownTexts(window) }
        click(window, "How it works")
        awaitUntil { "https://example.org/pvz" in shownTexts(window) }
        click(window, "https://example.org/pvz")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitUntil { app.peekNextStartedActivity() != null }
        val opened = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/pvz", opened.action to opened.dataString)
    }

    @Test
    fun choosingATypeWithoutATaskSendsItThenOpensItsScreen() {
        val viewModel = koin.get<SelectionTaskTypeViewModel> { parametersOf(SelectionTaskTypeScreen(null, null)) }
        viewModel.sendEvent(Event.FromWarehouseClick)
        awaitUntil { navigator.backStack.last() == SelectionTaskScToPup.INSTANCE }
        assertEquals(listOf(0), TaskEndpoints.last().chosenTaskTypes())
    }

    @Test
    fun warehouseToWarehouseFirstShowsTheRentCarOnboarding() {
        storeSession()
        // The dispatch store's shift flag is on and the onboarding was never shown.
        io { koin.get<TicketRepository>().runWithResult { it.copy(isShiftAvailable = true) } }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().also { openWindows += it }.get().window.decorView
        val tile = Translations.translate(TaskTypeSelectionText.Mainline)
        awaitUntil { tile in shownTexts(window) }
        click(window, tile)
        awaitUntil { navigator.backStack.last() == ScToScRentCarOnboardingScreen }
        val firstPage = Translations.translate(ShiftStrings.WhyOnlyMagistralAvailable)
        awaitUntil { firstPage in shownTexts(window) }
        assertEquals(listOf(2), TaskEndpoints.last().chosenTaskTypes())
        // The onboarding records that it was shown, so the next choice opens the task selection.
        awaitUntil { io { koin.get<TicketRepository>().hasPendingFlag() } }
    }

    @Test
    fun theNoticesButtonOpensTheDisputableSituations() {
        StartupEndpoints.last().setStaff(7L, true)
        StartupEndpoints.last().setViolationsAwaitingComment(1)
        DisputesEndpoints.last().addTrip(101, 2, 1, 3600, "AWAITING_DRIVER_COMMENT")
        DisputesEndpoints.last().addViolation(101, 55, "SPEED", "DRIVER_COMMENT_AWAITING", 92, 60, "0:01:10", "Ivanov I. I.", 3600)
        storeSession()
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_SPEED_VIOLATIONS_ENABLE, true)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        val window = Robolectric.buildActivity(MainActivity::class.java).setup().also { openWindows += it }.get().window.decorView
        val notice = listOf(ViolationKey.HasViolations, ViolationKey.LeaveCommentAndQuateVel, ViolationKey.WatchButton).map { Translations.translate(it) }
        awaitUntil { shownTexts(window).containsAll(notice) }
        assertTrue("/fms-bff/api/v1/mobile/violations/fines/awaiting-driver-comment/count" in program.backend.requests)
        val view = Translations.translate(ViolationKey.WatchButton)
        click(window, view)
        awaitUntil { navigator.backStack.last() == DisputableSituationsScreen }
        val trip = Translations.translate(ViolationKey.WaybillNumber) + " 101"
        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(ViolationKey.DisputableSituations), trip)) }
        // The trips are those of the In trips tab.
        click(window, Translations.translate(ViolationKey.OutsideTrips))
        awaitUntil { trip !in shownTexts(window) }
        // Back under In trips, a trip opens its situation's details: its violations.
        click(window, Translations.translate(ViolationKey.InTrips))
        awaitUntil { trip in shownTexts(window) }
        click(window, trip)
        awaitUntil { navigator.backStack.last() == DisputableSituationDetailScreen("101") }
        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(ViolationKey.Speeding), Translations.translate(ViolationKey.TimeLeftForComment))) }
        // The speeding violation opens its screen: its details and the comment, which Send disputes it with.
        click(window, Translations.translate(ViolationKey.Speeding))
        awaitUntil { navigator.backStack.last() == DisputableDetailSituationSpeedingScreen("55") }
        awaitUntil { shownTexts(window).containsAll(listOf("92 km/h", "70 s", "Ivanov I. I.", Translations.translate(ViolationKey.RequiresYourResponseSingular))) }
        // The comment field is the list's third item, below the time left and the details: the list is scrolled to it.
        semanticsNodes(window).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        awaitUntil { Translations.translate(ViolationKey.CommentCanBeLeftWithin48Hours) in shownTexts(window) }
        typeText(window, "  I was overtaking a truck  ")
        click(window, Translations.translate(ActionType.Send))
        awaitUntil { DisputesEndpoints.last().disputes()[55] == "I was overtaking a truck" }
        awaitUntil { shownTexts(window).containsAll(listOf(Translations.translate(ViolationKey.UnderReview), "I was overtaking a truck")) }
        assertTrue(Translations.translate(ActionType.Send) !in shownTexts(window))
    }

    /** Types [text] into the window's text field, as a compose test's performTextInput does. */
    private fun typeText(window: android.view.View, text: String) {
        val field = semanticsNodes(window).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
