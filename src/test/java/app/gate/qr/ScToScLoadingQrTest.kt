package app.gate.qr

import app.common.state.StateCache
import app.common.state.UiEventDone
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBBottomSheetViewState
import app.label.GateMessages
import app.qr.events.PrimaryTapEvent
import app.qr.events.SecondaryTapEvent
import app.request3.RequestType
import app.ui.effect.ShowBottomSheet
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.P07Endpoints

/**
 * The sorting centre to sorting centre loading's QR screen, its view model from the program's Koin
 * container: on start it asks the stand-in for the gate's dynamic QR (GET tender/v1/qr/v2); with no
 * task held the request fails and the screen shows the QR error with nothing spinning, so the
 * driver can tap again; once a task is held the tap gets the QR and the spinner stops, so a further
 * tap asks again. The rules button shows the gate
 * reservation's rules (the task status is asked), and a busy gate shows the gate-busy dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScLoadingQrTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun theQrScreenAsksForTheGateQrAndShowsItsRulesAndABusyGate() {
        val screen = GlobalContext.get().get<ScToScLoadingQrViewModel>()
        screen.refresh()
        awaitUntil { screen.state.value.isQrError && !screen.state.value.progressQr }
        assertNull(screen.state.value.qrBase64)

        P07Endpoints.last().assignTask("SC-SC-7")
        screen.sendEvent(SecondaryTapEvent)
        awaitUntil { !screen.state.value.isQrError && !screen.state.value.progressQr }
        assertEquals(UiEventDone, StateCache.getState(RequestType.DYNAMIC_QR))
        // The spinner is off once the QR arrived, so the next tap asks the gate's QR again.
        val asked = program.backend.requests.count { it == "/tender/v1/qr/v2" }
        screen.sendEvent(SecondaryTapEvent)
        awaitUntil { program.backend.requests.count { it == "/tender/v1/qr/v2" } > asked && !screen.state.value.progressQr }

        screen.sendEvent(PrimaryTapEvent)
        awaitUntil { screen.state.value.isShowGateReserveRules }

        val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
        screen.sendEvent(ConnectLambda)
        awaitUntil { sheets.isNotEmpty() }
        collector.cancel()
        assertEquals(GateMessages.GateUnavailableTitle, (sheets.first().viewState as WBBottomSheetViewState).title)
    }
}
