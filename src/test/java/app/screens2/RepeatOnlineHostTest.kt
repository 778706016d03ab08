package app.screens2

import app.delivery7.Event
import app.delivery7.SelectionTaskTypeViewModel
import app.label.OnlineTexts
import app.launchmode.Navigator
import app.locale2.Translations
import app.session2.MapMode
import app.navigation3.OnlineConfirmRepeatScreen
import app.navigation3.SelectionTaskTypeScreen
import session.ConnectLambda
import app.session2.SessionStoreState
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.After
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

/**
 * The task type selection's repeat online (a driver with an office in the session) opens the
 * confirmation, which the navigation host shows with the session's office.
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

    @Test
    fun theSelectionsRepeatOnlineShowsTheOffice() {
        ConnectLambda.sessionState.value = SessionStoreState(77L, "Lenina 5", 12L, "Sadovaya 1", MapMode.ONLINE_IN_PROCESS)
        val window = startProgram()
        val selection = koin.get<SelectionTaskTypeViewModel> { parametersOf(SelectionTaskTypeScreen(null, null)) }
        selection.sendEvent(Event.CommentViewModel)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == OnlineConfirmRepeatScreen.INSTANCE }
        awaitUntil { Translations.translateWithArgs(OnlineTexts.Office, "Lenina 5") in shownTexts(window) }
        awaitUntil { Translations.translate(OnlineTexts.AllCorrect) in shownTexts(window) }
    }
}
