package app.eldaRo

import app.core.coroutines.BaseViewModel
import app.label.ShiftPhase
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.EldaRoScreen
import app.navigation3.SelectionTaskScToSc
import app.navigation3.SelectionTaskTypeScreen
import app.ui.effect.ShowSnackBar
import app.dialog.state.WBSnackBarViewState
import app.ui7.click
import app.ui7.shownTexts
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints
import app.route2.back
import app.route2.openStaffShiftByTaps

/**
 * The driver's shift tasks: a staff driver opens a shift by taps from the Work tab at the SC-to-SC
 * departure selection, whose "My tasks" opens EldaRoScreen in the navigation host, which lists the SC-to-SC tasks of the office where the driver's shift is open
 * (from the tender stand-in); leaving the shift asks the dispatcher to close it, tells the driver
 * the request is sent and opens the task selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class EldaRoTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()


    @Test
    fun myTasksListsTheShiftsOfficeTasksAndLeavingTheShiftAsksToCloseIt() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(2, "741", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Sadovaya 3", 54.2, 37.6)
        // Another office's task is not listed.
        tender.addReadyRoute(2, "742", "Kaluga", "3 h", 5L, "5", 20, 2100.0, 14L, "Mira 8", 55.8, 37.5, 34L, "Kaluga", 54.5, 36.3)
        val window = openStaffShiftByTaps()
        val navigator = koin.get<Navigator>()
        back()
        awaitUntil { navigator.backStack.last() == SelectionTaskScToSc.INSTANCE && "My tasks" in shownTexts(window) }

        click(window, "My tasks")

        awaitUntil { navigator.backStack.last() == EldaRoScreen }
        awaitUntil { "Tula 1 40 5400.0" in shownTexts(window) }
        assertFalse(shownTexts(window).any { it.startsWith("Kaluga") })

        // The toasts from here on (the shift's start was told before).
        val toasts = CopyOnWriteArrayList<Any>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowSnackBar) toasts.add((value.viewState as? WBSnackBarViewState)?.message) }
        }
        click(window, Translations.translate(ShiftPhase.LeaveShift))

        // The stand-in pauses the shift until the dispatcher closes it.
        awaitUntil { tender.shiftOf("1")?.get(4) == "PAUSED" }
        awaitUntil { ShiftPhase.ShiftCloseRequestSent in toasts }
        awaitUntil { navigator.backStack.lastOrNull() is SelectionTaskTypeScreen }
        assertEquals(ShiftPhase.ShiftCloseRequestSent, toasts.first())
        listener.cancel()
    }
}
