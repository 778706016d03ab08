package app.route.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.core.coroutines.BaseViewModel
import app.courier.model.ReserveStatus
import app.dialog.state.WBBottomSheetViewState
import app.label.WaybillStatusEvent
import app.launchmode.Navigator
import app.locale2.SingleTextTranslations
import app.navigation3.ScToScUnloadingBrivoDexScreen
import app.ui.effect.ShowBottomSheet
import app.welnovan.ScToScUnloadingBrivoDex
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import server.TaskEndpoints

/**
 * The SC-to-SC unloading queue: the queue step (Contact sends it for an unloading task waiting in
 * the sorting centre's gate queue) opens ScToScUnloadingBrivoDexScreen, whose view model (from the
 * program's Koin container, the screen as its parameter) asks the backend stand-in for the task's
 * status and shows the queue place, or the gate once the sorting centre reserves one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScUnloadingBrivoDexTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theQueuePlaceShowsAndAReservedGateIsAnnounced() = runBlocking {
        TaskEndpoints.last().assignTask("SC-21")
        TaskEndpoints.last().setReserve("queue", "", 3)
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToScUnloadingBrivoDex(7L))
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingBrivoDexScreen(7L) }
        val screen = koin.get<ScToScUnloadingBrivoDexViewModel> { parametersOf(navigator.backStack.last()) }
        val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
        screen.onStart()

        awaitUntil { screen.state.value.reserveInfo?.inQueuePlace == 3 }
        assertEquals(ReserveStatus.QUEUE, screen.state.value.reserveInfo!!.reserveStatus)
        awaitUntil { screen.state.value.isInQueue }
        assertFalse(screen.state.value.isReserve)

        // The sorting centre reserves gate G-5; the driver asks the queue again.
        TaskEndpoints.last().setReserve("reserved", "G-5", 0)
        screen.sendEvent(RefreshQueue)

        // The reservation is marked and the gate is announced (a queue answer still in flight may
        // be applied after it, so the reserve info itself is not checked here).
        val gateSheet = { sheet: ShowBottomSheet -> (sheet.viewState as? WBBottomSheetViewState)?.let { it.title == WaybillStatusEvent.WaybillIsOpen && (it.message as? SingleTextTranslations)?.getRu() == "G-5" } == true }
        awaitUntil { screen.state.value.isReserve && synchronized(sheets) { sheets.any(gateSheet) } }
        collector.cancel()
        close(screen)
    }

    @Test
    fun aWithdrawnReserveLeavesTheQueue() = runBlocking {
        TaskEndpoints.last().assignTask("SC-22")
        TaskEndpoints.last().setReserve("none", "", 0)
        val navigator = koin.get<Navigator>()
        navigator.navigate(ScToScUnloadingBrivoDexScreen(8L))
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingBrivoDexScreen(8L) }
        val screen = koin.get<ScToScUnloadingBrivoDexViewModel> { parametersOf(ScToScUnloadingBrivoDexScreen(8L)) }

        screen.onStart()

        awaitUntil { navigator.backStack.lastOrNull() != ScToScUnloadingBrivoDexScreen(8L) }
        assertFalse(screen.state.value.isInQueue)
        close(screen)
    }

    /** Clears the view model as its screen's store would, so its status polling stops. */
    private fun close(screen: ScToScUnloadingBrivoDexViewModel) {
        val store = ViewModelStore()
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = screen as T
        })[ScToScUnloadingBrivoDexViewModel::class.java]
        store.clear()
    }
}
