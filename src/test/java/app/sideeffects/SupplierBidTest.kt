package app.sideeffects

import app.launchmode.Navigator
import app.navigation3.BalanceDetailScreen
import app.navigation3.SupplierBalanceBidScreen
import app.navigation3.SupplierBalanceScreen
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.LoginAndBalanceEndpoints

/**
 * A payout bid: the balance tab's newest bid opens it, and the view model (made by the program's Koin
 * modules) shows the bid, the bank account it is paid to and the way sheets paid in it as the
 * balance service gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SupplierBidTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val backOffice get() = LoginAndBalanceEndpoints.last()
    private val user = "79001234567"

    @Test
    fun theNewestBidOfTheBalanceTabShowsItsSumBankAccountAndPaidWaySheets() {
        backOffice.addWaySheet(user, 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        backOffice.addWaySheet(user, 12L, "2026-03-01T09:00:00Z", 2, 500.0, 100.0, 0.0)
        backOffice.addBid(user, 31, "2026-03-03T12:00:00Z", 1400.0, "В обработке", "Supplier")
        backOffice.addBidPayment(user, 31, 11L)
        backOffice.addBidPayment(user, 31, 12L)
        backOffice.setBankAccount(user, "40702810000000000001", 5L, "Bank", "044525000", "30101810000000000000")
        val window = startLoggedIn()

        tapTab(window, FrameTexts.Balance)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierBalanceScreen }
        awaitUntil { "1400.00 \u20bd" in shownTexts(window) }
        click(window, "1400.00 \u20bd")
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierBalanceBidScreen(31) }

        // The bid, the account it is paid to and its two way sheets (their sums less fines).
        awaitUntil { "40702810000000000001" in shownTexts(window) && shownTexts(window).any { it.startsWith("ID 12") } }
        val shown = shownTexts(window)
        assertTrue("1400.00 \u20bd" in shown && "В обработке" in shown && "Bank" in shown)
        assertEquals("1000.00 \u20bd", shown[shown.indexOfFirst { it.startsWith("ID 11") } + 1])
        assertEquals("400.00 \u20bd", shown[shown.indexOfFirst { it.startsWith("ID 12") } + 1])

        // A way sheet opens its details.
        click(window, shown.first { it.startsWith("ID 12") })
        awaitUntil { (koin.get<Navigator>().backStack.lastOrNull() as? BalanceDetailScreen)?.prileRiaId == 12L }
    }
}
