package app.auth

import app.auth2.AuthCodeViewModel
import app.auth2.OnChangeVerificationCode
import app.launchmode.Navigator
import app.navigation3.AuthCodeScreen
import app.navigation3.SplashScreen
import app.settings.ConfigKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import server.LoginAndBalanceEndpoints
import settings.SettingsStore

/**
 * Log in by phone and SMS code: the phone screen asks the backend stand-in for a code and opens
 * the code screen; the code from the SMS signs the user in. The view models, the navigator and the
 * settings store come from the Koin container the program's Application starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class LogInByPhoneTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /** Types the phone on the phone screen and asks for a code; returns the code screen it opens. */
    private fun requestCode(digits: String): AuthCodeScreen {
        val phoneScreen = koin.get<AuthScreenViewModel>()
        phoneScreen.sendEvent(OnChangePhoneNumber(digits))
        awaitUntil { phoneScreen.state.value.isEnabledButton }
        phoneScreen.sendEvent(LoginClick)
        awaitUntil { navigator.backStack.last() is AuthCodeScreen }
        return navigator.backStack.last() as AuthCodeScreen
    }

    private fun codeScreen(route: AuthCodeScreen) = koin.get<AuthCodeViewModel> { parametersOf(route) }

    @Test
    fun theSmsCodeSignsInAndTheAppStartsAgainSignedIn() {
        val route = requestCode("9001234567")
        assertEquals("79001234567", route.phone)
        val sms = LoginAndBalanceEndpoints.last().smsCode("79001234567")!!

        val codeScreen = codeScreen(route)
        codeScreen.sendEvent(OnChangeVerificationCode(sms))

        awaitUntil { codeScreen.state.value.isSuccessInputCode }
        assertEquals(listOf(SplashScreen(null)), navigator.backStack.toList())
        val token = koin.get<SettingsStore>().getString(ConfigKey.ACCESS_TOKEN)
        assertTrue(LoginAndBalanceEndpoints.last().isValidAccessToken(token))
        // The token the request headers send as Authorization, and the user's id the token names.
        assertEquals(token, koin.get<SettingsStore>().getString(ConfigKey.LEGACY_ACCESS_TOKEN))
        assertEquals(LoginAndBalanceEndpoints.last().userId("79001234567"), koin.get<SettingsStore>().getLong(ConfigKey.ID_USER))
    }

    @Test
    fun aWrongCodeMarksTheFieldAndSignsNobodyIn() {
        val route = requestCode("9001234568")
        val sms = LoginAndBalanceEndpoints.last().smsCode("79001234568")!!
        val wrong = sms.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

        val codeScreen = codeScreen(route)
        codeScreen.sendEvent(OnChangeVerificationCode(wrong))

        awaitUntil { codeScreen.state.value.isErrorInputCode }
        assertFalse(codeScreen.state.value.isSuccessInputCode)
        assertEquals(route, navigator.backStack.last())
        assertNull(koin.get<SettingsStore>().getString(ConfigKey.ACCESS_TOKEN))
    }
}
