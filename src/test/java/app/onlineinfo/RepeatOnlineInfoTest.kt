package app.onlineinfo

import android.os.Looper
import app.launchmode.Navigator
import app.navigation3.OnlineConfirmRepeatScreen
import app.session2.MapMode
import app.session2.SessionStoreState
import org.junit.Assert.assertEquals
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
import server.TaskEndpoints
import session.ConnectLambda

/**
 * The repeat-online screen shows the session's destination office and, on "All correct", puts the
 * driver online there at the tender stand-in and closes; with no office in the session nothing is
 * sent. The view model comes from the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class RepeatOnlineInfoTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun allCorrectPutsTheDriverOnlineAtTheDestinationOfficeAndCloses() {
        ConnectLambda.sessionState.value = SessionStoreState(77L, "Lenina 5", 12L, "Sadovaya 1", MapMode.ONLINE_IN_PROCESS)
        val navigator = koin.get<Navigator>()
        navigator.navigate(OnlineConfirmRepeatScreen.INSTANCE)
        // The shown back stack follows the navigator's state on the main looper.
        awaitUntil { navigator.backStack.lastOrNull() == OnlineConfirmRepeatScreen.INSTANCE }
        val depth = navigator.backStack.size
        val screen = koin.get<RepeatOnlineInfoViewModel> { parametersOf(OnlineConfirmRepeatScreen.INSTANCE) }
        awaitUntil { screen.state.value.officeAddress == "Lenina 5" }

        screen.sendEvent(RepeatOnlineAction)
        awaitUntil { navigator.backStack.size == depth - 1 }
        assertEquals("77", TaskEndpoints.last().onlineOffice())
        awaitUntil { !screen.state.value.isLoading }
    }

    @Test
    fun withNoOfficeInTheSessionNothingIsSent() {
        ConnectLambda.sessionState.value = SessionStoreState(null, null, null, null, MapMode.LOADING)
        val screen = koin.get<RepeatOnlineInfoViewModel> { parametersOf(OnlineConfirmRepeatScreen.INSTANCE) }
        screen.sendEvent(RepeatOnlineAction)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, program.backend.requests.count { it.startsWith("/tender/v1/drivers-on-line") })
    }
}
