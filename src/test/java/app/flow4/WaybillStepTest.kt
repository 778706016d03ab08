package app.flow4

import app.address.model.UserInfo
import app.core.coroutines.BaseViewModel
import app.dialog.state.ClickPositiveAction
import app.dialog.state.WBDialogViewState
import app.fuel3.PartnerSyncContext
import app.label.Labels
import app.launchmode.Navigator
import app.navigation.screens.ViewWaybillScreen
import app.ui.effect.ShowDialog
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.LocationRepository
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
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P03Endpoints

/**
 * The second-tier partner's dialog (PartnerSyncContext.showPartnerDialog, as the program posts it
 * through UiHelper): "View the waybill" sends the flow step Waybill(ViewAction), which the
 * navigator's effect dispatcher turns into the driver's waybill screen, shown by the navigation
 * host with the waybill from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class WaybillStepTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun viewTheWaybillOpensTheWaybillScreen() {
        // The waybill loads for a titular driver (Flows.handleWaybillResult).
        P03Endpoints.last().setTrip(57L, "OPENED")
        val user = UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L)
        io { koin.get<LocationRepository>().saveLocation(7L, user) }
        val window = startProgram()
        // The dialogs the program posts (UiHelper), as the screens' dialog host takes them.
        val dialogs = CopyOnWriteArrayList<ShowDialog>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowDialog) dialogs.add(value) }
        }
        try {
            io { PartnerSyncContext.showPartnerDialog(koin.get()) }
            val isViewWaybill = { it: ShowDialog -> (it.viewState as WBDialogViewState).positiveButtonText == Labels.ViewWaybillAction }
            awaitUntil { dialogs.any(isViewWaybill) }
            val dialog = dialogs.first(isViewWaybill)
            io { dialog.onIntent(ClickPositiveAction(dialog.id ?: "")) }

            val navigator = koin.get<Navigator>()
            awaitUntil { navigator.backStack.lastOrNull() == ViewWaybillScreen(false) }
            awaitUntil { "Number: 57" in shownTexts(window) && "Opened" in shownTexts(window) }
        } finally {
            listener.cancel()
        }
    }
}
