package app.odometer

import android.Manifest
import app.launchmode.Navigator
import app.locale2.Translations
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.navigation3.ScToScUnloadingStaffScreen
import app.ui7.type
import app.ui7.takePicture
import odometer.OdometerPhotoRoute
import odometer.OdometerScreen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.TripStringKey
import app.model3.TripNotificationType
import app.navigation3.SelectionTaskStaffScreen
import app.pages.PageCache
import app.shared.SharedState
import app.settings.ConfigKey
import app.veltavel.LocationLookup
import settings.SettingsStore
import app.survey.SurveyDismissedEvent
import app.veltavel.CashOrderSyncer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.StartupEndpoints
import server.PupUnloadEndpoints
import server.OdometerEndpoints

/**
 * The rules of the trip's completion (OdometerViewModel from the program's Koin modules, its
 * requests to the stand-in), for a staff driver on a waybill whose start stored the delivery and
 * whose unloading's finish opens it: a reading of other than digits is not taken; an overrun the server
 * reports asks for its explanation before the waybill is closed; a survey that waits is shown, and
 * only its dismissal or its answer (the survey signed) completes the task, with the post-task
 * reset; a delivery's unloading is closed before its waybill; with the app market task on, the
 * delivery header stands for the waybill's close; the odometer photo is taken on the photo screen
 * and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class OdometerTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * A staff driver off the last mile on the open waybill 57 with the delivery 5001 of the task type
     * [taskType] at the stand-in, logged in: the start stores both and opens the delivery's
     * unloading. The window.
     */
    private fun aStaffDriverOnAWaybill(taskType: Int = 2): android.view.View {
        StartupEndpoints.last().setStaff(33L, false)
        StartupEndpoints.last().setDelivery(5001L, taskType)
        StartupEndpoints.last().setTrip(57L, "OPENED")
        PupUnloadEndpoints.last().addOffice(5001L, 7L, "SC 7", 55.1, 37.1)
        val window = startLoggedIn("driver")
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == ScToScUnloadingStaffScreen && "Finish unloading" in shownTexts(window) }
        return window
    }

    /** The unloading's finish opens the trip's completion. */
    private fun theTripsCompletion(window: android.view.View) {
        click(window, "Finish unloading")
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is OdometerScreen && Translations.translate(TripStringKey.EnterReadings) in shownTexts(window) }
    }

    private val screen by lazy { koin.get<OdometerViewModel>() }

    /** The task and the shared values do not outlive the test. */
    @After
    fun forgetTheTask() {
        io { koin.get<CashOrderSyncer>().scheduleReset() }
        SharedState.odometerValue.value = null
        SharedState.overrunValue.value = null
        SharedState.odometerPhoto.value = null
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_TASK_ENABLED, null)
    }

    /** In the window, Take a photo opens the photo screen, whose picture the trip's completion then shows until Delete. */
    @Test
    fun theOdometerPhotoIsTakenAndDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val take = Translations.translate(TripStringKey.TakePhoto)
        val window = aStaffDriverOnAWaybill()
        val navigator = koin.get<Navigator>()
        theTripsCompletion(window)
        click(window, take)
        awaitUntil { navigator.backStack.lastOrNull() == OdometerPhotoRoute.INSTANCE && "Take photo" in shownTexts(window) }
        click(window, "Take photo")
        takePicture("odometer_photo.jpg")
        awaitUntil { "Send" in shownTexts(window) }
        click(window, "Send")
        awaitUntil { navigator.backStack.lastOrNull() is OdometerScreen && "odometer_photo.jpg" in shownTexts(window) }

        click(window, Translations.translate(TripStringKey.DeletePhoto))
        awaitUntil { "odometer_photo.jpg" !in shownTexts(window) }
        assertNull(SharedState.odometerPhoto.value)
    }

    @Test
    fun aReadingOfOtherThanDigitsIsNotTaken() {
        io { screen.handleEvent(ChangeOdometer("120")) }
        io { screen.handleEvent(ChangeOdometer("12O")) }
        assertEquals("120", screen.state.value.odometerInputField)
        assertEquals(120L, SharedState.odometerValue.value)

        // The field emptied: no reading at all.
        io { screen.handleEvent(ChangeOdometer("")) }
        assertEquals("", screen.state.value.odometerInputField)
        assertNull(SharedState.odometerValue.value)
    }

    @Test
    fun anOverrunAsksForItsExplanationBeforeTheWaybillIsClosed() {
        aStaffDriverOnAWaybill()
        OdometerEndpoints.last().setOverrun(5001L)
        io { screen.handleEvent(ChangeOdometer("800")) }
        io { screen.handleEvent(CheckOverrunEvent) }
        assertTrue(screen.state.value.isShownOverrun)
        assertTrue(OdometerEndpoints.last().closes().isEmpty())

        // Complete again with a blank explanation: still nothing closed.
        io { screen.handleEvent(ChangeOverrun("  ")) }
        io { screen.handleEvent(CheckOverrunEvent) }
        assertTrue(OdometerEndpoints.last().closes().isEmpty())

        io { screen.handleEvent(ChangeOverrun("A detour: the bridge was closed")) }
        io { screen.handleEvent(CheckOverrunEvent) }
        assertEquals(listOf(5001L), OdometerEndpoints.last().closes())
        assertEquals(listOf(800L), OdometerEndpoints.last().finishReadings(57L))
    }

    @Test
    fun aWaitingSurveyIsShownAndOnlyItsDismissalCompletesTheTask() {
        aStaffDriverOnAWaybill()
        OdometerEndpoints.last().setSurveyWaiting(true)
        io { screen.handleEvent(ChangeOdometer("800")) }
        io { screen.handleEvent(CheckOverrunEvent) }
        assertEquals(listOf(800L), OdometerEndpoints.last().finishReadings(57L))
        assertTrue(screen.state.value.isOpenSurveyNpsBottomSheet)
        assertEquals(800L, SharedState.odometerValue.value)
        assertEquals(57L, io { koin.get<PageCache>().getPageInfo()?.tripId })

        io { screen.handleEvent(SurveyDismissedEvent) }
        assertFalse(screen.state.value.isOpenSurveyNpsBottomSheet)
        assertTrue(OdometerEndpoints.last().signs().isEmpty())
        assertNull(SharedState.odometerValue.value)
        assertNull(io { koin.get<PageCache>().getPageInfo() })
        // The post-task reset: the stored task is dropped too.
        assertNull(io { koin.get<CashOrderSyncer>().getStateId() })
        val navigator = koin.get<Navigator>()
        awaitUntil { (navigator.backStack.lastOrNull() as? SelectionTaskStaffScreen)?.displayedSnackBar == TripNotificationType.TASK_COMPLETED }
    }

    /** In the window, the survey's Take the survey signs it and completes the task, which the staff driver's tab then tells. */
    @Test
    fun anAnsweredSurveyIsSignedAndCompletesTheTask() {
        OdometerEndpoints.last().setSurveyWaiting(true)
        val window = aStaffDriverOnAWaybill()
        val navigator = koin.get<Navigator>()
        theTripsCompletion(window)
        type(window, Translations.translate(TripStringKey.EnterReadings), "800")
        click(window, Translations.translate(app.label.ActionType.Complete))
        val take = Translations.translate(TripStringKey.TakeSurvey)
        awaitUntil { take in shownTexts(window) }

        click(window, take)
        awaitUntil { OdometerEndpoints.last().signs() == listOf(0) }
        awaitUntil { (navigator.backStack.lastOrNull() as? SelectionTaskStaffScreen)?.displayedSnackBar == TripNotificationType.TASK_COMPLETED }
        // The staff driver's tab shows that the task is completed.
        awaitUntil { Translations.translate(app.label.WaybillStatusEvent.TaskCompletedNext) in shownTexts(window) }
        assertNull(io { koin.get<CashOrderSyncer>().getStateId() })
    }

    @Test
    fun aDeliverysUnloadingIsClosedBeforeItsWaybill() {
        aStaffDriverOnAWaybill(taskType = 1)
        io { screen.handleEvent(ChangeOdometer("800")) }
        io { screen.handleEvent(CheckOverrunEvent) }
        assertEquals(1, OdometerEndpoints.last().unloadingCloses())
        assertEquals(listOf(5001L), OdometerEndpoints.last().closes())
        assertEquals(listOf(800L), OdometerEndpoints.last().finishReadings(57L))
    }

    @Test
    fun withTheAppMarketTaskOnTheDeliveryHeaderStandsForTheWaybillsClose() {
        aStaffDriverOnAWaybill()
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_OPEN_APP_MARKET_TASK_ENABLED, true)
        io { screen.handleEvent(ChangeOdometer("800")) }
        io { screen.handleEvent(CheckOverrunEvent) }
        assertTrue(OdometerEndpoints.last().closes().isEmpty())
        assertTrue(OdometerEndpoints.last().finishReadings(57L).isEmpty())
        // The closed task counts toward the app market's review.
        val userId = koin.get<SettingsStore>().getLong(ConfigKey.ID_USER) ?: -1L
        assertEquals(1, io { koin.get<LocationLookup>().findLocation(userId) }?.closeTask)
        val navigator = koin.get<Navigator>()
        awaitUntil { (navigator.backStack.lastOrNull() as? SelectionTaskStaffScreen)?.displayedSnackBar == TripNotificationType.TASK_COMPLETED }
    }
}
