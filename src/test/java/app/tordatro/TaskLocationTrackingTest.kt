package app.tordatro

import android.Manifest
import app.launchmode.Navigator
import app.navigation3.ScToPupLoadingScreen
import app.label.ActionType2
import app.locale2.Translations
import app.navigation3.AuthScreen
import app.navigation3.SelectionTaskTypeScreen
import app.profile3.ProfileTexts
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.LocationService
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints

/**
 * Location tracking from a task's start (Contact opening the task's step) to the task selection's
 * opening without a task (a reject) or the log-out. A class of its own: the
 * started program's later routing calls FgsController after the test, which LocationTrackingTest's
 * resume tests, sharing its sandbox, would count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TaskLocationTrackingTest {
    @get:Rule
    val program = ProgramRule()
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    /**
     * A driver's log-in with a task held at the stand-in opens the task's step, which starts the
     * location service. (Its fixes reach the geotrack once the log-in stores ID_USER, as
     * LocationTrackingTest's first test has it.)
     */
    @Test
    fun aTasksStartStartsTheLocationService() {
        val window = logInWithATask("9001234582")
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        assertTrue("FGS_Success" in ShadowCrashlytics.events)
    }

    /** Logs in by phone with an SC-to-PUP task held at the stand-in; its loading shown, the window. */
    private fun logInWithATask(digits: String): android.view.View {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        TaskEndpoints.last().assignTask("Route 12")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-7")
        val window = startProgram()
        logInByPhone(window, digits)
        awaitUntil { koin.get<Navigator>().backStack.last() == ScToPupLoadingScreen && "Loading Route 12" in shownTexts(window) }
        return window
    }

    /** Waits until the location service is asked to stop. */
    private fun awaitServiceStopped() {
        var stopped = false
        awaitUntil { stopped = stopped || shadowOf(app).nextStoppedService?.component?.className == LocationService::class.java.name; stopped }
    }

    @Test
    fun aRejectedTaskStopsTheLocationServiceAsTheSelectionOpens() {
        val window = logInWithATask("9001234583")
        click(window, Translations.translate(ActionType2.RejectTask))
        awaitUntil { TaskEndpoints.last().rejected() == listOf("Route 12") && koin.get<Navigator>().backStack.last() is SelectionTaskTypeScreen }
        awaitServiceStopped()
    }

    @Test
    fun theLogOutStopsTheLocationService() {
        val window = logInWithATask("9001234584")
        click(window, Translations.translate(FrameTexts.Profile))
        awaitUntil { Translations.translate(ProfileTexts.LogOut) in shownTexts(window) }
        click(window, Translations.translate(ProfileTexts.LogOut))
        awaitUntil { Translations.translate(ActionType2.YesLogout) in shownTexts(window) }
        click(window, Translations.translate(ActionType2.YesLogout))
        awaitUntil { koin.get<Navigator>().backStack.last() == AuthScreen }
        awaitServiceStopped()
    }
}
