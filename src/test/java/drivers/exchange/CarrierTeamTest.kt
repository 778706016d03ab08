/*
 * Logs a carrier in through the program's window, opens an entry of the profile tab and checks the
 * drivers and offers that the carrier endpoints hold. Each test seeds the endpoints first and then
 * calls openFromProfile, which must set the account before startProgram. Screens are told apart by
 * the navigator's top entry and by the shown texts, and dialogs through Robolectric's latest
 * dialog.
 */
package drivers.exchange

import android.view.View
import app.cart.model.VerificationStatus
import app.label.OfferStringKey
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import app.navigation3.DriversOnExchangeScreen
import app.navigation3.OffersBySupplierScreen
import app.order.request.UserAccountStatus
import app.order.request.UserType
import app.profile3.ProfileTexts
import app.screens2.FrameTexts
import app.store.UserStore
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.logInByPhone
import app.ui7.type
import app.ui7.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.StartupEndpoints
import server.CarrierEndpoints

/**
 * A carrier's team and offers from the profile: My team lists the exchange's drivers the customers
 * service holds, a phone number typed narrows them, Show more brings the next page, and a driver
 * chosen gets the carrier's offer; Proposals lists the carrier's offers, without one that has no
 * driver's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class CarrierTeamTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * Getters, so each use reads Koin and the newest endpoints instance again.
     */
    private val navigator get() = GlobalContext.get().get<Navigator>()
    private val stand get() = CarrierEndpoints.last()

    /** A carrier (an IP account working in Uzbekistan, whose profile shows Proposals) logs in through the window, opens the profile tab (as ProfileTabTest does) and taps [entry]. */
    private fun openFromProfile(entry: OfferStringKey): View {
        // Set before startProgram, so the start and the log-in already see this account and user
        // type.
        StartupEndpoints.last().setAccount("verified", "supplier", 5L, "Trans Cargo", true)
        StartupEndpoints.last().setUserType("ip", "uz")
        val window = startProgram()
        logInByPhone(window, "9001234591")
        tapTab(window, FrameTexts.Profile)
        awaitUntil { Translations.translate(entry) in shownTexts(window) }
        click(window, Translations.translate(entry))
        return window
    }

    @Test
    fun myTeamListsTheExchangesDriversNarrowsThemByPhoneAndSendsTheOffer() {
        stand.addExchangeDriver(11L, "Ivan Petrov", "79001112233", true, "2026-03-01T10:00:00")
        stand.addExchangeDriver(12L, "Oleg Sidorov", "79004445566", false, "2026-03-02T10:00:00")
        val window = openFromProfile(OfferStringKey.MyTeam)
        awaitUntil { navigator.backStack.last() == DriversOnExchangeScreen.INSTANCE && shownTexts(window).containsAll(listOf("Ivan Petrov", "Oleg Sidorov", "79004445566")) }
        // Only the status labels end in "orking", and their order follows the drivers: Ivan, added
        // with true, shows Working, and Oleg, added with false, shows Not working.
        assertEquals(listOf(Translations.translate(ProfileTexts.Working), Translations.translate(ProfileTexts.NotWorking)), shownTexts(window).filter { it.endsWith("orking") })

        // 7900444 starts Oleg's 79004445566 and appears nowhere in Ivan's 79001112233, so only
        // Oleg should remain.
        type(window, Translations.translate(ProfileTexts.PhoneSearch), "7900444")
        awaitUntil { "Oleg Sidorov" in shownTexts(window) && "Ivan Petrov" !in shownTexts(window) }

        click(window, "Oleg Sidorov")
        val send = Translations.translate(ProfileTexts.SendOffer)
        // The takeIf on isShowing skips a dismissed dialog, so the wait ends only when the offer
        // dialog is up.
        awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { send in shownTexts(it) } == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, send)
        // offersCreated must hold exactly driver 12 and the dialog must close, so one tap sends
        // one offer.
        awaitUntil { stand.offersCreated() == listOf(12L) && !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun showMoreBringsTheNextPageOfTheExchange() {
        // The program asks for pages of 50 drivers.
        for (id in 1L..51L) stand.addExchangeDriver(id, "Driver $id", "7900000%04d".format(id), false, "2026-03-01T10:00:00")
        // Ids 1 to 51 give phones such as 79000000007 for id 7; with pages of 50, the first load
        // stops at Driver 50.
        val window = openFromProfile(OfferStringKey.MyTeam)
        val more = Translations.translate(ProfileTexts.ShowMore)
        awaitUntil { "Driver 50" in shownTexts(window) && more in shownTexts(window) }
        assertFalse("Driver 51" in shownTexts(window))

        click(window, more)
        // Show more disappears once the second page brings Driver 51 and no drivers remain.
        awaitUntil { "Driver 51" in shownTexts(window) && more !in shownTexts(window) }
        // All 51 names are on screen together, so the second page is added below the first.
        assertEquals(51, shownTexts(window).count { it.startsWith("Driver ") })
    }

    @Test
    fun proposalsListTheCarriersOffersWithoutOneThatHasNoName() {
        stand.addSupplierOffer(21L, "Anna Volkova", "79007778899")
        // Offer 22 has no name and offer 23 has no phone; only the nameless offer is left out.
        stand.addSupplierOffer(22L, null, "79001230000")
        stand.addSupplierOffer(23L, "Pavel Orlov", null)
        val window = openFromProfile(OfferStringKey.Proposals)
        awaitUntil { navigator.backStack.last() == OffersBySupplierScreen && shownTexts(window).containsAll(listOf("Anna Volkova", "79007778899", "Pavel Orlov")) }
        // Offer 22's phone is absent too, so the whole offer is dropped, not only its name.
        assertFalse("79001230000" in shownTexts(window))
    }
}
