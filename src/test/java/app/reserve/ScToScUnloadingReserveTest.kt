package app.reserve

import app.label.LoadingEvent
import app.launchmode.Navigator
import app.navigation3.ScToScUnloadingReserveScreen
import app.welnovan.ScToScUnloadingReserve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.P07Endpoints
import server.P08Endpoints

/**
 * The gate reservation of the unloading at a sorting centre (SC to SC): its step opens
 * ScToScUnloadingReserveScreen, whose view model (from the program's Koin container, the screen as
 * its parameter) shows the reservation time and, once the driver confirms the cancel, gives the
 * reservation up at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScUnloadingReserveTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun aConfirmedCancelGivesTheReservationUp() {
        P07Endpoints.last().assignTask("SC-SC-UNL-3")
        val koin = GlobalContext.get()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToScUnloadingReserve(600_000L, 7L))
        awaitUntil { navigator.backStack.lastOrNull() is ScToScUnloadingReserveScreen }
        val screen = koin.get<ReserveViewModel> { parametersOf(navigator.backStack.last()) }
        screen.refresh()
        awaitUntil { screen.state.value.timerSubtext == LoadingEvent.ReserveTime && screen.state.value.timerLeft in 1L..600_000L }

        screen.sendEvent(ReserveCheckAction)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(ConnectRetryLambda)

        awaitUntil { P08Endpoints.last().cancelledReserves().isNotEmpty() }
        assertEquals(listOf("SC-SC-UNL-3"), P08Endpoints.last().cancelledReserves())
        assertFalse(screen.state.value.showCancelConfirm)
    }
}
