package app.balance4

import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.BalanceDetailScreen
import app.navigation3.SupplierBalanceScreen
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import org.junit.Assert.assertEquals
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
 * A way sheet's details: the balance tab's way sheet row opens them, and the view model (made by
 * the program's Koin modules) shows the way sheet as the balance service gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class BalanceDetailTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val backOffice get() = LoginAndBalanceEndpoints.last()
    private val user = "79001234567"

    @Test
    fun aWaySheetRowOfTheBalanceTabShowsItsRouteOfficesFinesAndTotal() {
        backOffice.addWaySheet(user, 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        backOffice.addWaySheetPoint(user, 11L, 501, "Route 501", "Office A", 700.0, 50.0, 0.0, 90, intArrayOf(1, 1, 2))
        backOffice.addWaySheetPoint(user, 11L, 501, "Route 501", "Office B", 300.0, 0.0, 100.0, 40, intArrayOf(1))
        val window = startLoggedIn()

        tapTab(window, FrameTexts.Balance)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierBalanceScreen }
        awaitUntil { shownTexts(window).any { it.startsWith("ID 11") } }
        click(window, shownTexts(window).first { it.startsWith("ID 11") })
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is BalanceDetailScreen }

        // The details' screen: the route, the counts of what was taken, the offices' sums, the
        // office's fine and the total (sums plus bonus less fines).
        awaitUntil { "950.00 \u20bd" in shownTexts(window) }
        val shown = shownTexts(window)
        assertEquals(listOf("501", "3 pcs", "1 pcs", "1000.00 \u20bd"), listOf(
            Translations.translate(BalanceStrings.PrileRiaDetailInfoRoute), Translations.translate(BalanceStrings.PrileRiaDetailInfoBoxCount),
            Translations.translate(BalanceStrings.PrileRiaDetailInfoContainerCount), Translations.translate(BalanceStrings.PrileRiaDetailInfoPlanCost),
        ).map { shown[shown.indexOf(it) + 1] })
        assertEquals("-100.00 \u20bd", shown[shown.lastIndexOf("Office B") + 1])
        assertEquals("700.00 \u20bd", shown[shown.indexOf("Office A") + 1])

        // The route's row opens its sheet: the route's name.
        click(window, Translations.translate(BalanceStrings.PrileRiaDetailInfoRoute))
        awaitUntil { "Route 501" in shownTexts(window) }
    }

}
