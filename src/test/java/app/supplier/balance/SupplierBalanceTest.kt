package app.supplier.balance

import app.launchmode.Navigator
import app.model3.AutoDebitItem
import app.model3.Bid
import app.model3.DateDivider
import app.model3.Detail
import app.model3.DetailHeader
import app.locale2.Translations
import app.navigation3.AutoDebitDetailsScreen
import app.navigation3.SupplierBalanceBidsScreen
import app.navigation3.SupplierBalanceDetailsScreen
import app.navigation3.SupplierBalanceScreen
import app.navigation3.SupplierScreen
import app.profile3.ProfileTexts
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import app.navigation3.PaymentWithdrawScreen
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
import session.RecordRepository

/**
 * The supplier balance tab: its view model (made by the program's Koin modules) shows the signed-in
 * supplier's balance as the balance service and the back office give it: the sum, the last bid, the
 * last way sheets by day and the auto-debits; a payout asks for the bank details the profile lacks;
 * the tab's Carrier opens the user's carrier.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SupplierBalanceTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * Both getters are evaluated on every access, so they return the container and endpoints
     * current at that moment instead of values captured when the test object was built.
     */
    private val koin get() = GlobalContext.get()
    private val backOffice get() = LoginAndBalanceEndpoints.last()
    private val user = "79001234567"


    /**
     * startLoggedIn has to run before koin.get so the program's modules are loaded; refresh then
     * starts the load that the tests wait on.
     */
    private fun openBalance() = startLoggedIn().let { koin.get<SupplierBalanceViewModel>() }.also { it.refresh() }

    /**
     * The cast uses as, so it throws if the state is not a SupplierBalanceViewState.
     */
    private val SupplierBalanceViewModel.shown get() = state.value as SupplierBalanceViewState

    @Test
    fun theBalanceShowsItsSumLastBidWaySheetsAndAutoDebits() {
        backOffice.addWaySheet(user, 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        backOffice.addWaySheet(user, 12L, "2026-03-01T09:00:00Z", 2, 500.0, 100.0, 0.0)
        backOffice.addBid(user, 30, "2026-03-01T12:00:00Z", 800.0, "Выполненные", "Supplier")
        backOffice.addBid(user, 31, "2026-03-03T12:00:00Z", 1500.0, "В обработке", "Supplier")
        backOffice.addAutoDebit(user, 41L, "2026-03-02T09:00:00Z", 12L, "Office 1", 3600, arrayOf(doubleArrayOf(5.0, 9.0, 350.0), doubleArrayOf(6.0, 9.0, 150.0)))

        val balance = openBalance()
        // The test waits for both conditions because the assertions below read the sum and the
        // auto-debits together.
        awaitUntil { balance.shown.sumPrice == 1500.0 && balance.shown.autoDebitState.isNotEmpty() }

        // Bid 31 is the newest by creation time (03-03), even though it is still in processing, so
        // it is shown over the completed bid 30.
        assertEquals(31, balance.shown.supplierInfo?.ropId)
        // The price is shown with two decimals followed by the rouble sign, so 1500.0 becomes
        // "1500.00 ₽".
        assertEquals("1500.00 \u20bd", balance.shown.supplierInfo?.approvedPrice)
        // The two way sheets fall on different days, so each one gets its own date divider under
        // the single header.
        assertEquals(
            listOf(DetailHeader::class, DateDivider::class, Detail::class, DateDivider::class, Detail::class),
            balance.shown.details.map { it::class },
        )
        // The sheets come newest first: 11 (03-02) appears before 12 (03-01).
        assertEquals(listOf(11L, 12L), balance.shown.details.filterIsInstance<Detail>().map { it.id })
        assertTrue(balance.shown.showDetails && balance.shown.canWithdraw && !balance.shown.isDemo)
        // The item's count of 2 matches the debit's two rows, and 500.0 is their sum, 350 + 150.
        assertEquals(listOf(AutoDebitItem(41L, "Debiting", 2, 500.0, "")), balance.shown.autoDebitState)

        // An auto-debit opens its write-off details.
        balance.sendEvent(AutoDebitClick(41L))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is AutoDebitDetailsScreen }
        assertEquals(41L, (koin.get<Navigator>().backStack.last() as AutoDebitDetailsScreen).lostAndFineItem.prileriaId)
    }

    @Test
    fun aPayoutWithoutBankDetailsAsksForThemAndOpensOnceTheProfileHasThem() {
        backOffice.addWaySheet(user, 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        val balance = openBalance()
        awaitUntil { balance.shown.sumPrice == 1000.0 }

        // Nothing stored and none in the profile: the dialog asking for them.
        balance.sendEvent(WithdrawClick)
        // With no bank details stored and none in the profile, WithdrawClick raises the dialog
        // flag.
        awaitUntil { balance.shown.isBankInfoEmpty }
        balance.sendEvent(BankDetailsDialogDismiss)
        // Dismissing the dialog clears the flag again.
        awaitUntil { !balance.shown.isBankInfoEmpty }

        // Once the back office holds an account, the next WithdrawClick reaches the payout screen.
        backOffice.setBankAccount(user, "40702810000000000001", 5L, "Bank", "044525000", "30101810000000000000")
        balance.sendEvent(WithdrawClick)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == PaymentWithdrawScreen.INSTANCE }
        // The same account number is also kept in the local record, which is read on io.
        assertEquals("40702810000000000001", ru.wb.quatalio.io { koin.get<RecordRepository>().fetchRecord() }?.account)
    }

    @Test
    fun theBalanceTabShowsTheBalanceAndItsWaySheetsInTheProgramsWindow() {
        backOffice.addWaySheet(user, 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        backOffice.addBid(user, 30, "2026-03-01T12:00:00Z", 800.0, "Выполненные", "Supplier")
        backOffice.addAutoDebit(user, 41L, "2026-03-02T09:00:00Z", 12L, "Office 1", 3600, arrayOf(doubleArrayOf(5.0, 9.0, 350.0)))
        val window = startLoggedIn()

        // The bottom bar's Balance tab, for a supplier.
        tapTab(window, FrameTexts.Balance)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierBalanceScreen }
        // With a single way sheet of 1000.0, the balance is shown as "1000.00 ₽".
        awaitUntil { "1000.00 \u20bd" in shownTexts(window) }
        val shown = shownTexts(window)
        assertTrue(Translations.translate(BalanceStrings.Withdraw) in shown)
        assertTrue("800.00 \u20bd" in shown)
        // The way-sheet row is found by its "ID 11" prefix.
        assertTrue(shown.any { it.startsWith("ID 11") })

        // All way sheets opens the balance details with the same way sheet.
        click(window, Translations.translate(BalanceStrings.AllWaySheets))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierBalanceDetailsScreen }
        awaitUntil { Translations.translate(BalanceStrings.PrileRiaHistoryTitle) in shownTexts(window) }
        awaitUntil { shownTexts(window).any { it.startsWith("ID 11") } }

        // The bid history shows the bid.
        koin.get<Navigator>().popBackStack()
        // After the pop, the balance tab is on top again.
        awaitUntil { Translations.translate(BalanceStrings.BidHistoryTitle) in shownTexts(window) }
        click(window, Translations.translate(BalanceStrings.BidHistoryTitle))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierBalanceBidsScreen }
        awaitUntil { "800.00 \u20bd" in shownTexts(window) && Translations.translate(BalanceStrings.BidTabAll) in shownTexts(window) }

        // Back on the tab, an auto-debit opens its write-off details (the click counts once the
        // debits' titles are loaded: it is repeated until then).
        koin.get<Navigator>().popBackStack()
        // The title carries a count of 1 because this debit has one row.
        awaitUntil { "Debiting, 1" in shownTexts(window) }
        var tries = 0
        awaitUntil {
            // Because tries++ is checked modulo 100, the click happens on the first poll and then
            // on every hundredth poll, until the details screen is on top.
            if (koin.get<Navigator>().backStack.lastOrNull() !is AutoDebitDetailsScreen && tries++ % 100 == 0) click(window, "Debiting, 1")
            koin.get<Navigator>().backStack.lastOrNull() is AutoDebitDetailsScreen
        }
        // The write-off details show the debit's office, its ID and its single row of 350.0.
        awaitUntil { "Office 1" in shownTexts(window) && "ID 41" in shownTexts(window) && "350.00 \u20bd" in shownTexts(window) }
    }

    /** Carrier on the tab opens the carrier of a user who has one. */
    @Test
    fun theTabsCarrierOpensTheUsersCarrier() {
        server.CarrierEndpoints.last().setCarrier(5L, "Trans Cargo", "79990001122", "7701234567")
        val window = startLoggedIn()
        tapTab(window, FrameTexts.Balance)
        val carrier = Translations.translate(ProfileTexts.Carrier)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierBalanceScreen && carrier in shownTexts(window) }
        click(window, carrier)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierScreen.INSTANCE }
    }
}
