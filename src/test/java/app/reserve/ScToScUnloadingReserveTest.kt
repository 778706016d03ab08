package app.reserve

import app.cart.model.TaskType
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.checkin.CheckInStore
import app.label.LoadingEvent
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import app.model.TransferType
import kotlinx.coroutines.runBlocking
import app.launchmode.Navigator
import app.navigation3.ScToScUnloadingReserveScreen
import app.welnovan.ScToScUnloadingReserve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import server.WarehouseEndpoints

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

    private fun openScreen(): ReserveViewModel {
        val koin = GlobalContext.get()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToScUnloadingReserve(600_000L, 7L))
        awaitUntil { navigator.backStack.lastOrNull() is ScToScUnloadingReserveScreen }
        val screen = koin.get<ReserveViewModel> { parametersOf(navigator.backStack.last()) }
        screen.refresh()
        return screen
    }

    @Test
    fun aConfirmedCancelGivesTheReservationUp() {
        TaskEndpoints.last().assignTask("SC-SC-UNL-3")
        val screen = openScreen()
        awaitUntil { screen.state.value.timerSubtext == LoadingEvent.ReserveTime && screen.state.value.timerLeft in 1L..600_000L }

        screen.sendEvent(ReserveCheckAction)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(ConnectRetryLambda)

        awaitUntil { WarehouseEndpoints.last().cancelledReserves().isNotEmpty() }
        assertEquals(listOf("SC-SC-UNL-3"), WarehouseEndpoints.last().cancelledReserves())
        assertFalse(screen.state.value.showCancelConfirm)
    }

    /** The stored delivery of waybill 5001, whose route ends at the reserved sorting centre 7; no box scanned yet. */
    private fun storeDelivery() = runBlocking {
        CheckInStore.scannedIds.value = emptyList()
        WarehouseEndpoints.last().openWaybill(5001L, 7L)
        GlobalContext.get().get<CashOrderSyncer>().syncCashOrders(
            DeliveryInfo(5001L, listOf(DeliveryOffice(7L, 0.0, 0.0, "SC 7")), TaskType.SC_SC, false, false, routeId = 12L, dateTo = null)
        )
        GlobalContext.get().get<SyncStore>().saveAll(emptyList(), TransferType.ScToPupUnloading)
    }

    /** Before the driver has checked in at the reserved sorting centre, the screen shows its check-in code. */
    @Test
    fun withoutACheckInTheScreenShowsTheCheckInCode() {
        TaskEndpoints.last().assignTask("SC-SC-UNL-4")
        storeDelivery()

        val screen = openScreen()

        awaitUntil { screen.state.value.qr != null }
        assertEquals(WarehouseEndpoints.last().checkInQr(7L, 5001L), screen.state.value.qr)
        assertTrue(program.backend.requests.contains("/wh-waybill-assistant/api/v1/qr/checkins/5001"))
    }

    /** A check-in at another sorting centre of the waybill is none at the reserved one: the screen shows its check-in code. */
    @Test
    fun aCheckInAtAnotherSortingCentreStillShowsTheCheckInCode() {
        TaskEndpoints.last().assignTask("SC-SC-UNL-6")
        storeDelivery()
        WarehouseEndpoints.last().checkIn(5001L, 8L)

        val screen = openScreen()

        awaitUntil { screen.state.value.qr != null }
        assertEquals(WarehouseEndpoints.last().checkInQr(7L, 5001L), screen.state.value.qr)
    }

    /** Once the sorting centre took the check-in, the screen shows the gate code instead. */
    @Test
    fun afterTheCheckInTheScreenShowsTheGateCode() {
        TaskEndpoints.last().assignTask("SC-SC-UNL-5")
        storeDelivery()
        WarehouseEndpoints.last().checkIn(5001L, 7L)

        val screen = openScreen()

        awaitUntil { screen.state.value.qr != null }
        assertEquals(WarehouseEndpoints.last().gateQrs().last().substringAfterLast(":"), screen.state.value.qr)
        assertNull(WarehouseEndpoints.last().checkInQr(7L, 5001L))
    }
}
