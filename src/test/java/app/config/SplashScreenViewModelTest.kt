/*
 * Each test sets the versions the test backend answers with, and resolving the splash view model
 * from Koin starts the check. Dialogs are not read from the view model. They come from
 * BaseViewModel.screenStateChannel, which a collector started before each test copies into posted.
 * Where the flow ends up is read from the navigator's MAIN back stack.
 */
package app.config

import android.os.Looper
import app.core.coroutines.BaseViewModel
import app.dialog.state.ClickNegativeAction
import app.label.MessageKind
import app.label.TripButton
import app.launchmode.Navigator
import app.navigation3.AuthScreen
import app.navigation3.MainTab
import app.navigation3.SplashScreen
import app.ui.effect.ShowDialog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The splash's version check: the backend stand-in compares the app's version with the lowest
 * version still allowed (hard answer: the update dialog only leaves the app) and the latest release
 * (soft answer: closing the dialog goes on to the start route, the log-in with no session). The
 * view model, its navigator and HTTP client come from the Koin container the Application starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SplashScreenViewModelTest {
    @get:Rule
    val program = ProgramRule()
    private val backend get() = program.backend
    private val posted = CopyOnWriteArrayList<Any>()
    private lateinit var collector: Job
    private val navigator get() = GlobalContext.get().get<Navigator>()

    @Before
    fun start() {
        // The Unconfined dispatcher starts collecting at once on the calling thread, so the
        // collector is already listening when splash() runs. CopyOnWriteArrayList lets emissions
        // from other threads be added while the test thread reads the list.
        collector = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { posted += it.first }
        }
    }

    @After
    fun stop() {
        // Cancelling ends a collection that would otherwise outlive the test.
        collector.cancel()
    }

    private fun splash() = GlobalContext.get().get<SplashScreenViewModel> { parametersOf(SplashScreen(null)) }

    /**
     * Other effects and other dialogs are skipped; the result stays null until a ShowDialog titled
     * VersionTitle has been posted.
     */
    private fun versionDialog(): ShowDialog? =
        posted.filterIsInstance<ShowDialog>().firstOrNull { it.viewState.title == MessageKind.VersionTitle }

    private fun onLogIn() = navigator.state.value.backStacks[MainTab.MAIN]?.lastOrNull() == AuthScreen

    @Test
    fun aVersionBelowTheLowestAllowedGetsTheHardDialogAndGoesNowhere() {
        // The second argument is the lowest allowed version and the third the latest. With 99.0
        // for both, the app is below the lowest, which gives the hard dialog.
        backend.setVersions("android", "99.0", "99.0")
        splash()

        awaitUntil { versionDialog() != null }
        assertEquals(TripButton.Close, versionDialog()!!.viewState.negativeButtonText)
        assertTrue(backend.requests.any { it.startsWith("/version-manager/v1/android/") })
        // Running the main looper's pending work first means any navigation queued after the hard
        // dialog would already have happened before onLogIn is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!onLogIn())
    }

    @Test
    fun aVersionBelowTheLatestGetsTheSoftDialogAndClosingItGoesOnToLogIn() {
        // With 0 as the lowest and 99.0 as the latest, the app is only below the latest, which
        // gives the soft dialog.
        backend.setVersions("android", "0", "99.0")
        splash()

        awaitUntil { versionDialog() != null }
        assertTrue(!onLogIn())
        val dialog = versionDialog()!!
        // The negative-button intent goes straight to the posted dialog, the way a tap on its
        // button would.
        runBlocking { dialog.onIntent(ClickNegativeAction(dialog.id ?: "")) }
        awaitUntil { onLogIn() }
    }

    @Test
    fun aCurrentVersionGoesStraightToLogInWithoutADialog() {
        backend.setVersions("android", "0", "0")
        splash()

        awaitUntil { onLogIn() }
        // No version dialog of any kind was posted.
        assertEquals(null, versionDialog())
    }
}
