/*
 * Drives ScToScUnloadingQRViewModel directly, without a window: each test takes it from the Koin
 * container with a ScToScUnloadingQRScreen route, refreshes it and then polls its state (qrBase64,
 * progressQr). The code and the refusals come from what WarehouseEndpoints has been set up with,
 * and the requests the program's backend records show whether a check-in code was asked for at
 * all. The error test subscribes to BaseViewModel.screenStateChannel before the screen is opened,
 * so a ShowError sent during the first load is caught.
 */
package app.unload.qr

import android.os.Looper
import app.core.coroutines.BaseViewModel
import app.navigation3.ScToScUnloadingQRScreen
import app.ui.effect.ShowError
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Unloading at a sorting centre: the unloading QR screen of an office asks the warehouse (the
 * backend stand-in) for the office's check-in code of the open waybill and shows it. The view model
 * comes from the Koin container the program's Application starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScUnloadingQrTest {
    @get:Rule
    val program = ProgramRule()

    /** The unloading QR screen of [officeId] for [prileriaId], started as the screen starts it. */
    private fun openScreen(officeId: Long, prileriaId: Long?): ScToScUnloadingQRViewModel {
        // The route with the office and waybill ids reaches the view model as a Koin parameter.
        val screen = GlobalContext.get().get<ScToScUnloadingQRViewModel> { parametersOf(ScToScUnloadingQRScreen(officeId, prileriaId)) }
        // Nothing is loaded until refresh runs; the tests then wait on the state with awaitUntil.
        screen.refresh()
        return screen
    }

    /**
     * Counts every recorded request ending in /qr/for_checkin, whatever office or waybill it was
     * for.
     */
    private fun checkInRequests() = program.backend.requests.count { it.endsWith("/qr/for_checkin") }

    @Test
    fun theScreenShowsTheCheckInCodeIssuedForTheOffice() {
        WarehouseEndpoints.last().openWaybill(5001L, 301L, 302L)

        val screen = openScreen(302L, 5001L)

        awaitUntil { screen.state.value.qrBase64 != null }
        // The shown code must equal the one the endpoints issued for office 302 on waybill 5001.
        assertEquals(WarehouseEndpoints.last().checkInQr(302L, 5001L), screen.state.value.qrBase64)
        assertFalse(screen.state.value.progressQr)
    }

    @Test
    fun withoutAWaybillNoCodeIsAskedForAndNoSpinnerShows() {
        val screen = openScreen(302L, null)

        // Runs the main looper's pending work first, so a request the refresh would post has been
        // made before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, checkInRequests())
        assertNull(screen.state.value.qrBase64)
        assertFalse(screen.state.value.progressQr)
    }

    @Test
    fun anOfficeNotOnTheWaybillGetsNoCodeButAnError() {
        // Only office 301 is on waybill 5001, so office 302 is refused.
        WarehouseEndpoints.last().openWaybill(5001L, 301L)
        val errors = CopyOnWriteArrayList<ShowError>()
        // Unconfined starts collecting at once, before openScreen, so the error is not emitted
        // unseen.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }

        val screen = openScreen(302L, 5001L)

        awaitUntil { errors.isNotEmpty() }
        // Exactly one request was made, and the endpoints issued no code for office 302.
        assertEquals(1, checkInRequests())
        assertNull(WarehouseEndpoints.last().checkInQr(302L, 5001L))
        assertNull(screen.state.value.qrBase64)
        listener.cancel()
    }
}
