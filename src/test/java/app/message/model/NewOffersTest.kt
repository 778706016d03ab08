/*
 * Drives the profile's New offers screen through the whole program under Robolectric.
 * openNewOffers sets the account, starts the window, logs in by phone and SMS code through the two
 * auth view models, switches to the profile tab and taps New offers, then returns the window. Each
 * test places its offers at CarrierEndpoints before that call, so they are there when the screen
 * loads, and then checks only the texts the window shows. Each test logs in with its own phone
 * number.
 */
package app.message.model

import app.auth.AuthScreenViewModel
import app.auth.LoginClick
import app.auth.OnChangePhoneNumber
import app.auth2.AuthCodeViewModel
import app.auth2.OnChangeVerificationCode
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.AuthCodeScreen
import app.navigation3.NewOffersScreen
import app.navigation3.ProfileScreen
import app.navigation3.SelectionTaskTypeScreen
import app.profile3.ProfileTexts
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.tapTab
import org.junit.Assert.assertFalse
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
import server.StartupEndpoints
import server.CarrierEndpoints
import server.LoginAndBalanceEndpoints

/**
 * The profile's New offers: a carrier's driver opens the carriers' offers from the profile tab and
 * sees those the customers service holds for the driver; with none, the screen says so once the
 * request is done instead of loading on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class NewOffersTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /** Starts the program, logs in by phone and SMS code, opens the profile tab and taps New offers. */
    private fun openNewOffers(digits: String): android.view.View {
        // The account is put in place before startProgram, ahead of any request the started
        // program makes.
        StartupEndpoints.last().setAccount("verified", "driver", 5L, "Ivan Petrov", true)
        val window = startProgram()
        val phoneScreen = koin.get<AuthScreenViewModel>()
        phoneScreen.sendEvent(OnChangePhoneNumber(digits))
        // LoginClick is sent only once the phone screen has enabled its button for the typed
        // digits.
        awaitUntil { phoneScreen.state.value.isEnabledButton }
        phoneScreen.sendEvent(LoginClick)
        awaitUntil { navigator.backStack.last() is AuthCodeScreen }
        // The code screen's view model takes its route as a Koin parameter, so the AuthCodeScreen
        // on top of the back stack is read for it and for its phone.
        val route = navigator.backStack.last() as AuthCodeScreen
        val codeScreen = koin.get<AuthCodeViewModel> { parametersOf(route) }
        // The code is the one LoginAndBalanceEndpoints recorded for the route's phone; the !!
        // fails the test at once if none was sent to that number.
        codeScreen.sendEvent(OnChangeVerificationCode(LoginAndBalanceEndpoints.last().smsCode(route.phone)!!))
        // The login counts as done only once SelectionTaskTypeScreen tops the back stack, and the
        // profile tab is tapped after that.
        awaitUntil { navigator.backStack.last() is SelectionTaskTypeScreen }
        tapTab(window, FrameTexts.Profile)
        // Both the route and the shown text are awaited, since click finds its target by the
        // translated New offers text.
        awaitUntil { navigator.backStack.last() == ProfileScreen && Translations.translate(ProfileTexts.NewOffers) in shownTexts(window) }
        click(window, Translations.translate(ProfileTexts.NewOffers))
        awaitUntil { navigator.backStack.last() == NewOffersScreen }
        return window
    }

    @Test
    fun newOffersShowTheCarriersOffersToTheDriver() {
        // The fourth argument is the number the screen formats through BalanceStrings.Inn, and the
        // third the phone it shows, as the asserts below check.
        CarrierEndpoints.last().addOffer(81L, "Volga Trans", "79990002233", "7702345678")
        CarrierEndpoints.last().addOffer(82L, "Ural Cargo", "79990003344", "7703456789")
        val window = openNewOffers("9001234581")

        awaitUntil { "Volga Trans" in shownTexts(window) && "Ural Cargo" in shownTexts(window) }
        // The Inn template is filled with the first offer's number, so the check is for the
        // formatted line, not the bare digits.
        assertTrue(String.format(Translations.translate(BalanceStrings.Inn), "7702345678") in shownTexts(window))
        assertTrue("79990003344" in shownTexts(window))
        assertFalse(Translations.translate(ProfileTexts.NoOffers) in shownTexts(window))
    }

    @Test
    fun withNoOffersTheScreenSaysSoOnceTheRequestIsDone() {
        // No offer is added, so the request made on opening returns none.
        val window = openNewOffers("9001234582")

        awaitUntil { Translations.translate(ProfileTexts.NoOffers) in shownTexts(window) }
        // With the no-offers text shown, the loading text must also be gone: the screen has left
        // its loading state instead of showing both.
        assertFalse(Translations.translate(ProfileTexts.Loading) in shownTexts(window))
    }
}
