package app.supplier.bids

import app.coroutines3.Scheduler
import app.locale2.Language
import app.locale2.Translations
import app.model3.Bid
import app.model3.DateDivider
import app.model3.RepeatedDate
import app.settings.ConfigKey
import app.ui7.startLoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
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
import server.LoginAndBalanceEndpoints
import settings.SettingsStore

/**
 * The supplier's payout bids: the balance sync loads them from the stand-in, and the bids list's
 * view model (made by the program's Koin modules) shows them by day with their sums; a tab shows
 * only the bids of its status. A bid without its creation time is not shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SupplierBalanceBidsTest {
    @get:Rule
    val program = ProgramRule()
    @get:Rule
    val zone = DeviceTimeZone()
    private val koin get() = GlobalContext.get()

    @After
    fun backToEnglish() {
        Translations.currentLanguage = Language.EN
    }

    @Test
    fun theBidsShowByDayAndATabShowsOnlyItsStatus() {
        val backOffice = LoginAndBalanceEndpoints.last()
        backOffice.addBid("79001234567", 33, "2026-03-01T11:00:00Z", 300.5, "Выполненные", "Supplier")
        backOffice.addBid("79001234567", 31, "2026-03-02T12:00:00Z", 1500.0, "Выполненные", "Supplier")
        backOffice.addBid("79001234567", 32, "2026-03-02T10:00:00Z", 800.0, "В обработке", "Supplier")
        // A bid the back office sent without its creation time is left out of the list.
        backOffice.addBid("79001234567", 34, "", 99.0, "Выполненные", "Supplier")
        startLoggedIn()
        // The back office writes the status names in Russian; the tabs compare them with their own
        // translated titles.
        Translations.currentLanguage = Language.RU
        val store = koin.get<SettingsStore>()

        Scheduler.schedule(store.getLong(ConfigKey.ID_USER)!!, koin.get(), store) { _, _ -> Unit }
        val bids = koin.get<SupplierBalanceBidsViewModel>().also { it.refresh() }
        val rows = { (bids.state.value as SupplierBalanceBidsViewState).bids }
        awaitUntil { rows().size == 6 }

        assertEquals(
            listOf(DateDivider::class, Bid::class, RepeatedDate::class, Bid::class, DateDivider::class, Bid::class),
            rows().map { it::class },
        )
        assertEquals(listOf(31, 32, 33), rows().filterIsInstance<Bid>().map { it.ropId })
        assertEquals("300.50 \u20bd", rows().filterIsInstance<Bid>().last().approvedPrice)

        // The "done" tab: the bid in progress leaves, and each remaining bid is on its own day.
        bids.sendEvent(TabSelectedAction(2))
        awaitUntil { (bids.state.value as SupplierBalanceBidsViewState).tabIndex == 2 }
        assertEquals(
            listOf(DateDivider::class, Bid::class, DateDivider::class, Bid::class),
            rows().map { it::class },
        )
        assertEquals(listOf(31, 33), rows().filterIsInstance<Bid>().map { it.ropId })
    }
}
