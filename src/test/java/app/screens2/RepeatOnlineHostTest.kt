package app.screens2

import app.label.OnlineTexts
import app.label.TripButton
import app.launchmode.Navigator
import app.locale2.Translations
import app.session2.MapMode
import app.navigation3.OnlineConfirmRepeatScreen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import session.ConnectLambda
import app.session2.SessionStoreState
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.logInByPhone
import app.navigation3.AuthScreen
import app.profile3.ProfileTexts
import app.navigation3.ScToScRentCarOnboardingScreen
import app.navigation3.SelectionTaskScToSc
import app.common.state.LoadStateSuccess
import app.common.state.StateCache
import app.label.Level2
import app.label.ActionType2
import app.navigation3.ScToPupLoadingScreen
import app.request3.RequestType
import org.junit.After
import org.junit.Assert.assertFalse
import server.TaskEndpoints
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The task type selection asks a driver who is no company employee, with an office in the session
 * waiting, whether to go online again (the remote config's online status flag on); Yes opens the
 * confirmation, which the navigation host shows with the session's office, and whose All correct
 * leads on as for a driver already online. The selection's poll of
 * the driver's online status shows no error for a driver with no task, and one online at an office
 * is not asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class RepeatOnlineHostTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /** The session's state is static: the next test starts from none. */
    @After
    fun clearSession() { ConnectLambda.sessionState.value = SessionStoreState(null, null, null, null, MapMode.LOADING) }

    /** A driver who is no company employee (the remote setting on, no task) with the office 77 in the session starts the program and logs in. */
    private fun startWithTheSessionsOffice(): android.view.View {
        FirebaseRemoteConfig.served["isOnlineStatusEnabled"] = "true"
        ConnectLambda.sessionState.value = SessionStoreState(77L, "Lenina 5", 12L, "Sadovaya 1", MapMode.LOADING)
        return startLoggedIn()
    }

    @Test
    fun theSelectionsRepeatOnlineShowsTheOffice() {
        val window = startWithTheSessionsOffice()
        awaitUntil { Translations.translate(OnlineTexts.Title) in shownTexts(window) }
        // The selection's poll of the driver's online status (the driver has no task) shows no error.
        awaitUntil { StateCache.getState(RequestType.GET_ONLINE_DRIVER_STATUS) == LoadStateSuccess }
        assertFalse(Translations.translate(Level2.SendErrorLog) in shownTexts(window))
        click(window, Translations.translate(TripButton.Yes))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == OnlineConfirmRepeatScreen.INSTANCE }
        awaitUntil { Translations.translateWithArgs(OnlineTexts.Office, "Lenina 5") in shownTexts(window) }
        awaitUntil { Translations.translate(OnlineTexts.AllCorrect) in shownTexts(window) }
    }

    /**
     * Logged in with the office 88 in the session: Yes, then All correct puts the driver online
     * there, and the selection goes on as for a driver already online (the warehouse-to-warehouse
     * selection opens) without asking again.
     */
    @Test
    fun allCorrectGoesOnWithoutAskingAgain() {
        FirebaseRemoteConfig.served["isOnlineStatusEnabled"] = "true"
        ConnectLambda.sessionState.value = SessionStoreState(88L, "Kirova 17", null, null, MapMode.LOADING)
        val window = startLoggedIn()
        val navigator = koin.get<Navigator>()
        awaitUntil { Translations.translate(OnlineTexts.Title) in shownTexts(window) }
        click(window, Translations.translate(TripButton.Yes))
        awaitUntil { Translations.translateWithArgs(OnlineTexts.Office, "Kirova 17") in shownTexts(window) }
        click(window, Translations.translate(OnlineTexts.AllCorrect))
        awaitUntil { TaskEndpoints.last().onlineOffice() == "88" }
        awaitUntil { navigator.backStack.last().let { it == SelectionTaskScToSc.INSTANCE || it == ScToScRentCarOnboardingScreen } }
        assertFalse(Translations.translate(OnlineTexts.Title) in shownTexts(window))
    }

    @Test
    fun aDriverOnlineAtTheOfficeIsNotAskedAgain() {
        TaskEndpoints.last().setOnlineOffice("77")
        val window = startWithTheSessionsOffice()
        awaitUntil { StateCache.getState(RequestType.GET_ONLINE_DRIVER_STATUS) == LoadStateSuccess }
        // The question shows while the session's office waits (LOADING) and goes once the poll finds the driver online there.
        awaitUntil { ConnectLambda.sessionState.value.mapMode == MapMode.ONLINE_IN_PROCESS && Translations.translate(OnlineTexts.Title) !in shownTexts(window) }
    }

    /**
     * Online at the office 77 (the selection's poll puts it in the session), the driver logs out;
     * the stand-in hands a task and takes the driver off the line. Logged in again, the task's
     * loading opens, whose Reject the task ends at the selection, which asks to go online again.
     */
    @Test
    fun aRejectedTaskAsksToGoOnlineAgain() {
        FirebaseRemoteConfig.served["isOnlineStatusEnabled"] = "true"
        TaskEndpoints.last().setOnlineOffice("77")
        val window = startLoggedIn()
        awaitUntil { ConnectLambda.sessionState.value.toOfficeId == 77L }
        click(window, Translations.translate(FrameTexts.Profile))
        awaitUntil { Translations.translate(ProfileTexts.LogOut) in shownTexts(window) }
        click(window, Translations.translate(ProfileTexts.LogOut))
        awaitUntil { Translations.translate(ActionType2.YesLogout) in shownTexts(window) }
        click(window, Translations.translate(ActionType2.YesLogout))
        awaitUntil { koin.get<Navigator>().backStack.last() == AuthScreen }
        TaskEndpoints.last().setOnlineOffice(null)
        TaskEndpoints.last().assignTask("Route 14")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-7")
        logInByPhone(window, "9001234567")
        awaitUntil { koin.get<Navigator>().backStack.last() == ScToPupLoadingScreen && Translations.translate(ActionType2.RejectTask) in shownTexts(window) }
        click(window, Translations.translate(ActionType2.RejectTask))
        awaitUntil { TaskEndpoints.last().rejected() == listOf("Route 14") }
        awaitUntil { Translations.translate(OnlineTexts.Title) in shownTexts(window) }
    }
}
