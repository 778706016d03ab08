package app.screen2

import android.os.Looper
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBSnackBarViewState
import app.label.Level2
import app.navigation3.TTNScreen
import app.ui.effect.ShowSnackBar
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import server.WarehouseEndpoints

/**
 * The waybill's TTN document (TTNScreen's view model from the program's Koin container): without
 * shipments in the stored delivery it takes them from the waybill at the backend; when the waybill
 * has none after three more tries, five seconds apart, the driver is told the document could not be
 * loaded and nothing is downloaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TtnDocumentTest {
    @get:Rule
    val program = ProgramRule()

    /** What the program posts to the screens (UiHelper's snack bars among them). */
    private val posted = CopyOnWriteArrayList<Any>()
    private val listener = CoroutineScope(Dispatchers.Unconfined).launch { BaseViewModel.screenStateChannel.collect { posted.add(it.first) } }

    @After
    fun stop() {
        listener.cancel()
    }

    /** The TTN screen's view model for the waybill, as the navigation host has it made. */
    private fun ttnOf(waybillId: Long) = GlobalContext.get().get<ScreenStateStore> { parametersOf(TTNScreen(waybillId)) }

    @Test
    fun withoutStoredShipmentsTheWaybillsShipmentsAreTaken() {
        WarehouseEndpoints.last().setShippings(7800L, 9201L, 9202L)

        val ttn = ttnOf(7800L)

        awaitUntil { ttn.state.value.pendingValue != null }
        assertEquals(listOf("9201,9202"), WarehouseEndpoints.last().ttnRequests())
        assertEquals("7800", ttn.state.value.subtitle)
    }

    @Test
    fun aWaybillWithoutShipmentsLoadsNoDocumentAndTellsTheDriver() {
        val ttn = ttnOf(7900L)

        // Three reloads five seconds apart, then the notice.
        awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            posted.any { it is ShowSnackBar && (it.viewState as WBSnackBarViewState).message == Level2.FailedToLoadDocument }
        }
        assertNull(ttn.state.value.pendingValue)
        assertEquals(3, program.backend.requests.count { it == "/wh-waybill-assistant/api/v1/waybill/7900/shipping" })
        assertEquals(emptyList<String>(), WarehouseEndpoints.last().ttnRequests())
    }
}
