package app.supplier.balance2

import app.coroutines3.BalanceUpdates
import app.coroutines3.Scheduler
import app.model3.DateDivider
import app.model3.Detail
import app.model3.PrileRiaDetails
import app.model3.PrileRiaStatus
import app.model3.RepeatedDate
import app.settings.ConfigKey
import app.ui7.startLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DeviceTimeZone
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.BackendStandIn
import server.LoginAndBalanceEndpoints
import settings.SettingsStore

/**
 * The supplier balance details: the balance sync loads the signed-in supplier's balance from the
 * stand-in, and the details screen's view model (made by the program's Koin modules) shows its way
 * sheet lines by day, each marked as a charge, a deduction or a return.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SupplierBalanceDetailsTest {
    @get:Rule
    val program = ProgramRule()
    @get:Rule
    val zone = DeviceTimeZone()
    private val koin get() = GlobalContext.get()

    @Test
    fun theDetailsShowTheBalanceLinesByDay() {
        val backOffice = LoginAndBalanceEndpoints.last()
        backOffice.addWaySheet("79001234567", 13, "2026-03-01T09:00:00Z", 5, 0.0, 0.0, 300.0)
        backOffice.addWaySheet("79001234567", 11, "2026-03-02T09:00:00Z", 1, 1500.0, 0.0, 0.0)
        backOffice.addWaySheet("79001234567", 12, "2026-03-02T07:00:00Z", 2, 800.0, 200.0, 0.0)
        startLoggedIn()
        val store = koin.get<SettingsStore>()

        Scheduler.schedule(store.getLong(ConfigKey.ID_USER)!!, koin.get(), store) { _, _ -> Unit }
        val screen = koin.get<SupplierBalanceDetailsViewModel>()
        val rows = { (screen.state.value as SupplierBalanceDetailsViewState).details }
        awaitUntil { rows().size == 6 }

        assertEquals(
            listOf(DateDivider::class, Detail::class, RepeatedDate::class, Detail::class, DateDivider::class, Detail::class),
            rows().map { it::class },
        )
        val details = rows().filterIsInstance<Detail>()
        assertEquals(listOf(11L, 12L, 13L), details.map { it.id })
        assertEquals(
            listOf(PrileRiaStatus.CHARGE, PrileRiaStatus.SUBTRACT, PrileRiaStatus.RETURN),
            details.map { (it.extraInfo as PrileRiaDetails).status },
        )
        assertTrue((rows()[0] as DateDivider).date.startsWith("2 "))
        assertTrue((rows()[4] as DateDivider).date.startsWith("1 "))
    }

    @Test
    fun aSyncThatCannotConnectLeavesTheNextSyncWorking() {
        startLoggedIn()
        val store = koin.get<SettingsStore>()
        BalanceUpdates.flow.value = null
        // The server is away for the first sync, back on the same address for the second.
        val port = java.net.URI(program.backend.baseUrl()).port
        val sessions = LoginAndBalanceEndpoints.last()
        program.backend.stop()
        val user = store.getLong(ConfigKey.ID_USER)!!
        Scheduler.schedule(user, koin.get(), store) { _, _ -> Unit }
        awaitUntil { Scheduler.currentJob!!.isCompleted }
        // The stand-in started again keeps the sessions, as a backend restarted does.
        program.backend = BackendStandIn.start(port)
        LoginAndBalanceEndpoints.last().keepSessions(sessions)
        LoginAndBalanceEndpoints.last().addWaySheet("79001234567", 11, "2026-03-02T09:00:00Z", 1, 1500.0, 0.0, 0.0)

        Scheduler.schedule(user, koin.get(), store) { _, _ -> Unit }
        awaitUntil { BalanceUpdates.flow.value?.second?.balanceSum == 1500.0 }
    }
}
