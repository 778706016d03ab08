package app.feed.loader

import app.brivodex.routes.ReserveGateProblemScreen
import app.common.state.StateCache
import app.common.state.UiEventDone
import app.label.ReserveTexts
import app.label.TripButton
import app.locale2.Translations
import app.navigation3.ScToScLoadingReserveScreen
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.shownTexts
import app.ui7.startProgram
import app.launchmode.Navigator
import app.request3.RequestType
import app.tasks.dialogs.TaskDialogClose
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import route.ScreenMode
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.StartupEndpoints
import server.TaskEndpoints

/**
 * The gate-problem screen of the gate queue: the loading's reservation opens it, and it waits for the
 * sorting centre to put the reserve back at a gate, polling the driver's task status at the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReserveGateProblemTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * The reservation's poll opens the gate problem over the loading's reservation once the stand-in
     * sets one; once the gate is reserved again "The gate is free" shows the waybill's sheet with the
     * gate, whose Got it goes back to the reservation.
     */
    @Test
    fun theGateIsFreeOnceReservedAgainGoesBackToTheLoadingsReservation() {
        val tender = TaskEndpoints.last()
        tender.assignTask("SC-SC-9", 2, java.time.Instant.now())
        tender.addTaskTarget(41L, "SC Tula", 54.2, 37.6, 42L, "SC Kaluga", 54.5, 36.3, 12, 8100.0, "G-4")
        tender.setReserve("reserved", "G-4")
        StartupEndpoints.last().setDelivery(5001L, 2)
        val window = startProgram()
        logInByPhone(window, "9001234567")
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() is ScToScLoadingReserveScreen }
        tender.setReserve("gate_problem", "G-4")
        val looper = shadowOf(Looper.getMainLooper())
        awaitUntil { looper.idleFor(Duration.ofMillis(500)); navigator.backStack.lastOrNull() == ReserveGateProblemScreen.INSTANCE && Translations.translate(ReserveTexts.ProblemSolved) in shownTexts(window) }

        tender.setReserve("reserved", "G-4")
        click(window, Translations.translate(ReserveTexts.ProblemSolved))

        // The sheet shows once the toast before it has had its time.
        awaitUntil { looper.idleFor(Duration.ofMillis(500)); listOf(Translations.translate(TripButton.Understand), "G-4").all { it in shownTexts(window) } }
        assertEquals(UiEventDone, StateCache.getState(RequestType.WAIT_CHANGE_RESERVE_STATUS))
        click(window, Translations.translate(TripButton.Understand))
        awaitUntil { navigator.backStack.lastOrNull() is ScToScLoadingReserveScreen && Translations.translate(ReserveTexts.ProblemSolved) !in shownTexts(window) }
    }

    @Test
    fun backOnTheReserveRulesReturnsToTheProblemAndBackAgainLeaves() = runBlocking {
        val navigator = koin.get<Navigator>()
        navigator.navigate(ReserveGateProblemScreen.INSTANCE)
        val screen = koin.get<ReserveGateProblemViewModel>()

        screen.sendEvent(TaskDialogClose)
        awaitUntil { screen.state.value.screenMode == ScreenMode.RESERVE_RULES }
        assertFalse(screen.state.value.isProgress)

        screen.onBackClick()
        awaitUntil { screen.state.value.screenMode == ScreenMode.CONTENT }
        assertEquals(ReserveGateProblemScreen.INSTANCE, navigator.backStack.last())

        screen.onBackClick()
        awaitUntil { navigator.backStack.lastOrNull() != ReserveGateProblemScreen.INSTANCE }
    }
}
