package app.fuel2

import android.Manifest
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBSnackBarViewState
import app.label.ReserveTexts
import app.label.WaybillStatusEvent
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation.screens.ViewWaybillScreen
import app.navigation3.ScToScLoadingStaffScreen
import app.settings.ConfigKey
import app.ui.effect.ShowSnackBar
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.ScToScLoadingStaff
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints
import server.WarehouseEndpoints
import settings.SettingsStore

/**
 * The staff driver's SC-to-SC loading: the ScToScLoadingStaff flow step (as the start sends it for a
 * staff driver with an active shipment) opens ScToScLoadingStaffScreen, which the program's
 * navigation host shows with its view model from the program's Koin container; the task's status
 * at the stand-in decides what it offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScLoadingStaffTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /** An SC-to-SC task held at the stand-in, in shipment (status shipment). */
    private fun holdTaskInShipment(name: String) {
        TaskEndpoints.last().assignTask(name, 2, java.time.Instant.now())
        TaskEndpoints.last().setStatus("shipment", 600)
    }

    @Test
    fun theLoadingStepShowsTheWaybillAndItsDynamicQr() {
        holdTaskInShipment("SC-SC-STAFF-8")
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_SC_TO_SC_STAFF_DYNAMIC_QR_ENABLED, true)
        // The screen's start asks for the notification permission first and waits for the answer: granted already.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val window = startProgram()
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(ScToScLoadingStaff(77L, 5L, false, false, false))

        awaitUntil { navigator.backStack.lastOrNull() == ScToScLoadingStaffScreen(77L, 5L) }
        // The task is in shipment: the waybill and Show QR.
        val showQr = Translations.translate(ReserveTexts.ShowQr)
        awaitUntil { shownTexts(window).any { it.endsWith(" 77") } && showQr in shownTexts(window) }

        // The flag is on: the screen's start fetches the dynamic code; Show QR opens the sheet and fetches a new one.
        awaitUntil { WarehouseEndpoints.last().dynamicQrSeeds().isNotEmpty() }
        val issued = WarehouseEndpoints.last().dynamicQrSeeds().size
        click(window, showQr)
        awaitUntil { WarehouseEndpoints.last().dynamicQrSeeds().size > issued && showQr !in shownTexts(window) }
    }

    @Test
    fun refreshShowsTheGateOfTheQueue() {
        holdTaskInShipment("SC-SC-STAFF-10")
        TaskEndpoints.last().setReserve("queue", "G-3", 2)
        val window = startProgram()
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(ScToScLoadingStaff(79L, 7L, false, false, false))

        // The task waits in the queue: Refresh asks the gate status (GET tender/v1/gate/status/79) and shows its gate.
        awaitUntil { shownTexts(window).any { it.endsWith(" 79") } }
        click(window, Translations.translate(ReserveTexts.Refresh))
        awaitUntil { "G-3" in shownTexts(window) }
    }

    @Test
    fun aReservedGateOpensTheWaybill() {
        holdTaskInShipment("SC-SC-STAFF-9")
        TaskEndpoints.last().setReserve("reserved", "G-4")
        val toasts = CopyOnWriteArrayList<ShowSnackBar>()
        val posted = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowSnackBar) toasts.add(value) }
        }
        startProgram()
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(ScToScLoadingStaff(78L, 6L, false, false, false))

        // The status says the gate is reserved: the waybill is open, with the toast that tells it.
        awaitUntil { navigator.backStack.lastOrNull() == ViewWaybillScreen(false) }
        awaitUntil { toasts.any { (it.viewState as WBSnackBarViewState).message == WaybillStatusEvent.WaybillIsOpen } }
        posted.cancel()
    }
}
