/*
 * Checks the staff driver's Balance tab against the back office's bookings. Before each test,
 * setup marks the driver as staff and books two way sheets, two fines and a bonus coefficient of
 * 10. After each test, the stored balance is cleared. One test walks the program's window from the
 * Balance tab to the fines list. The other drives the view model directly and checks the detail
 * screen a charge opens.
 */
package app.continuation

import app.balance.BalanceStore
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.BalanceDetailScreen
import app.navigation3.StaffBalanceScreen
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.StaffBalanceEndpoints

/**
 * The staff driver's Balance tab: its view model (made by the program's Koin modules) shows the
 * staff balance the drivers service sums from what the back office booked: the balance, the
 * motivation, the accrued way sheets and the fines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StaffBalanceTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    /**
     * A getter, so each access reads StaffBalanceEndpoints.last() afresh instead of holding an
     * earlier test's instance.
     */
    private val backOffice get() = StaffBalanceEndpoints.last()
    /**
     * Every back-office booking below is made for this user.
     */
    private val user = "79001234567"

    @Before
    fun staffDriversBalance() {
        server.StartupEndpoints.last().setStaff(5L, false)
        // Way sheet 22 carries a confirmed fine; the cancelled one on 21 is not deducted.
        backOffice.addWaySheet(user, 21L, 301L, "Route A", "2026-03-02T08:00:00Z", "2026-03-02T18:00:00Z", 2000.0)
        backOffice.addWaySheet(user, 22L, 302L, "Route B", "2026-03-01T08:00:00Z", "2026-03-01T18:00:00Z", 1000.0)
        backOffice.addFine(user, 51L, 22L, 1, 3, 400.0, "2026-03-01T19:00:00Z", "Speeding")
        backOffice.addFine(user, 52L, 21L, 2, 4, 100.0, "2026-03-02T19:00:00Z", "Withdrawn")
        backOffice.setBonusCoef(user, 10.0)
    }

    @After
    fun forgetBalance() {
        // BalanceStore is read statically, so without this reset a balance loaded here would carry
        // into the next test.
        BalanceStore.balance.value = null
    }

    @Test
    fun theBalanceTabShowsTheStaffBalanceItsWaySheetsAndFinesInTheProgramsWindow() {
        val window = startLoggedIn("driver")

        tapTab(window, FrameTexts.Balance)
        // The texts are read only once the back stack's top is the staff balance screen.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == StaffBalanceScreen.INSTANCE }
        // 3000 accrued, 10 % motivation, less the confirmed fine.
        awaitUntil { "2900.00 \u20bd" in shownTexts(window) }
        val shown = shownTexts(window)
        assertTrue(String.format(Translations.translate(BalanceStrings.StaffBonusCoef), 10) in shown)
        assertTrue(Translations.translate(BalanceStrings.Withdraw) in shown)
        assertTrue("ID 21" in shown && "Route A" in shown && "2000.00 \u20bd" in shown)
        assertTrue("ID 22" in shown && "1000.00 \u20bd" in shown)

        click(window, Translations.translate(BalanceStrings.PrileRiaDetailFines))
        awaitUntil { "Speeding" in shownTexts(window) }
        assertTrue("400.00 \u20bd" in shownTexts(window) && "Withdrawn" in shownTexts(window))
        // The way sheets' route names are gone, so the click replaced the way sheet list with the
        // fines.
        assertTrue("Route A" !in shownTexts(window))
    }

    @Test
    fun aChargeOpensItsDetailsWithTheBalanceLessTheCharge() {
        val balance = startLoggedIn("driver").let { koin.get<StaffBalanceViewModel>() }.also { it.refresh() }
        // 2000 + 1000 accrued, plus 10 % of that (300), less the 400 fine, gives 2900.
        awaitUntil { balance.state.value.balanceSum == 2900.0 }

        balance.sendEvent(ConnectRetryLambda(22L))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is BalanceDetailScreen }
        // 1900 is the balance of 2900 less way sheet 22's charge of 1000.
        assertEquals(BalanceDetailScreen(22L, "", 1900.0, 2900.0, 1000.0), koin.get<Navigator>().backStack.last())
    }
}
