package app.security.state

import app.address.model.UserInfo
import app.balance.BalanceStore
import app.bottomnav.BottomNavigationSingleton
import app.bottomnav.ConnectLambda
import app.bottomnav.ShellTab
import app.cart.model.VerificationStatus
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import app.navigation3.StaffBalanceScreen
import app.navigation3.StaffFinesDetailsScreen
import app.order.request.UserAccountStatus
import app.order.request.UserType
import app.resources.BalanceStrings
import app.store.UserStore
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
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
import ru.wb.quatalio.signIn
import ru.wb.quatalio.awaitUntil
import server.P06StaffBalanceEndpoints

/**
 * A staff driver's fine: tapped on the Balance tab's Deductions, it opens StaffFinesDetailsScreen,
 * whose view model (made by the program's Koin modules) loads the fine from the drivers service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StaffFinesDetailsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val backOffice get() = P06StaffBalanceEndpoints.last()
    private val user = "Bearer staff-token"

    @Before
    fun signInStaffDriver() {
        signIn("staff-token", UserStore(
            9L,
            UserInfo(userName = "Driver", hasJoinBySupplier = false, isTitular = false, isEnableScToSc = false, driverEmployeeId = 5L, isLastMile = false),
            UserAccountStatus(emptyList(), emptyList(), "", UserType(PartyRole.DRIVER, Country.RUSSIA, LegalForm.IP, Country.RUSSIA), VerificationStatus.VERIFIED, null),
        ))
        backOffice.addWaySheet(user, 22L, 302L, "Route B", "2026-03-01T08:00:00Z", "2026-03-01T18:00:00Z", 1000.0)
        backOffice.addFine(user, 51L, 22L, 1, 3, 400.0, "2026-03-01T19:00:00Z", "Speeding")
        backOffice.describeFine(51L, "18810177260301000051", "12.9.2", "Moscow, Tverskaya 1")
    }

    @After
    fun forgetBalance() {
        BalanceStore.balance.value = null
    }

    @Test
    fun aFineTappedOnTheBalanceTabShowsItsDetails() {
        val window = startProgram()
        koin.get<BottomNavigationSingleton>().sendEvent(ConnectLambda(ShellTab.Balance))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == StaffBalanceScreen.INSTANCE }
        awaitUntil { "Route B" in shownTexts(window) }

        click(window, Translations.translate(BalanceStrings.PrileRiaDetailFines))
        awaitUntil { "Speeding" in shownTexts(window) }
        click(window, "Speeding")

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is StaffFinesDetailsScreen }
        assertEquals(StaffFinesDetailsScreen(22L, 51L), koin.get<Navigator>().backStack.last())
        awaitUntil { "18810177260301000051" in shownTexts(window) }
        val shown = shownTexts(window)
        assertTrue(Translations.translate(BalanceStrings.FineDetailsTitle) in shown)
        assertTrue("ID 22" in shown && "400.00 \u20bd" in shown)
        assertTrue("Speeding, 12.9.2" in shown && "Moscow, Tverskaya 1" in shown)
    }
}
