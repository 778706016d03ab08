package app.feed

import app.launchmode.Navigator
import app.navigation3.BalanceDetailScreen
import app.navigation3.PaymentWithdrawScreen
import app.coroutines3.BalanceUpdates
import app.locale2.Translations
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.supplier.balance.SupplierBalanceViewModel
import app.navigation3.SupplierBalanceScreen
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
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
import server.StartupEndpoints
import server.LoginAndBalanceEndpoints

/**
 * The payout: the balance tab's Withdraw (bank details in the profile) opens the payment withdraw
 * screen, whose view model (made by the program's Koin modules) shows the balance, the account it
 * is paid to and the way sheets; Withdraw asks the balance service to pay the whole sum out, and
 * the synced balance then shows the new bid and nothing left to withdraw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PaymentWithdrawTest {
    @get:Rule
    val program = ProgramRule()

    private val koin get() = GlobalContext.get()
    private val backOffice get() = LoginAndBalanceEndpoints.last()
    private val user = "79001234567"
    private lateinit var window: android.view.View

    /**
     * Logs in as the stand-ins' supplier of its own (supplier 70), whose id the start stores with
     * the driver's group.
     */
    private fun signInSupplier() {
        StartupEndpoints.last().setSupplierId(70L)
        window = startLoggedIn()
    }

    @Test
    fun withdrawPaysTheWholeBalanceOutAsANewBid() {
        signInSupplier()
        backOffice.addWaySheet(user, 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        backOffice.addWaySheet(user, 12L, "2026-03-01T09:00:00Z", 2, 500.0, 100.0, 0.0)
        backOffice.setBankAccount(user, "40702810000000000001", 5L, "Bank", "044525000", "30101810000000000000")

        tapTab(window, FrameTexts.Balance)
        awaitUntil { "1500.00 \u20bd" in shownTexts(window) }
        click(window, Translations.translate(BalanceStrings.Withdraw))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == PaymentWithdrawScreen.INSTANCE }

        // The sum, the payee and the account, and the way sheets under the receipt hint.
        val withdraw = String.format(Translations.translate(BalanceStrings.WithdrawSum), "1500.00 \u20bd")
        awaitUntil { shownTexts(window).let { "40702810000000000001" in it && withdraw in it && it.any { text -> text.startsWith("ID 12") } } }
        val shown = shownTexts(window)
        assertTrue("Ivan Petrov" in shown && Translations.translate(BalanceStrings.DetailsHint) in shown)

        click(window, withdraw)
        awaitUntil { "/financials/api/v1/suppliers/70/payments/withdraw" in program.backend.requests }
        awaitUntil { BalanceUpdates.flow.value?.second?.bids.orEmpty().any { it.approvedPrice == 1500.0 } }
        awaitUntil { "0.00 \u20bd" in shownTexts(window) && shownTexts(window).none { it.startsWith("ID 1") } }
    }

    @Test
    fun aWithdrawalTheServiceRefusesMakesNoBidAndMarksTheError() {
        // Nothing on the balance: the service refuses the payout. BalanceUpdates is static: no
        // earlier test's balance stands.
        signInSupplier()
        BalanceUpdates.flow.value = null
        val withdraw = koin.get<PaymentWithdrawViewModel>()
        withdraw.sendEvent(PaymentWithdrawViewEvent.Submit)
        awaitUntil { withdraw.state.value.isErrorResponse && !withdraw.state.value.isProgress }
        assertTrue(BalanceUpdates.flow.value?.second?.bids.orEmpty().isEmpty())
    }

    @Test
    fun aStaffDriversWithdrawReadsTheBankDataAgainAndPaysNothingOut() {
        // A staff driver of supplier 70: the supplier's balance is not the driver's to pay out.
        StartupEndpoints.last().setStaff(5L, false)
        signInSupplier()
        backOffice.addWaySheet(user, 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        backOffice.setBankAccount(user, "40702810000000000002", 5L, "Bank", "044525000", "30101810000000000000")
        val withdraw = koin.get<PaymentWithdrawViewModel>()
        withdraw.sendEvent(PaymentWithdrawViewEvent.Submit)
        awaitUntil { withdraw.state.value.bankAccount == "40702810000000000002" }
        assertTrue(program.backend.requests.none { it.startsWith("/financials/") })
    }
}
