/*
 * Logs in by driving the phone and code view models from Koin directly, then works the profile
 * through clicks in the window. StartupEndpoints supplies an account that has joined a carrier,
 * and CarrierEndpoints supplies carrier 77 with its name. On the Carrier screen the name and the
 * id line must show. Leaving returns to the profile, and CarrierEndpoints records the rejection as
 * "5:77", which joins the 5 given to setAccount with the carrier's 77. The user read back from
 * LocationRepository's sync client must then hold no carrier.
 */
package app.offer.model

import app.auth.AuthScreenViewModel
import app.auth.LoginClick
import app.auth.OnChangePhoneNumber
import app.auth2.AuthCodeViewModel
import app.auth2.OnChangeVerificationCode
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.AuthCodeScreen
import app.navigation3.ProfileScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SupplierScreen
import app.profile3.ProfileTexts
import app.screens2.FrameTexts
import app.veltavel.LocationRepository
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.tapTab
import kotlinx.coroutines.runBlocking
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
import server.StartupEndpoints
import server.CarrierEndpoints
import server.LoginAndBalanceEndpoints

/**
 * The profile's Carrier: a driver who drives for a carrier opens it from the profile tab, sees the
 * carrier's name and id, and leaves the carrier: the carrier's offer is rejected, the screen is
 * left, and the stored user has no carrier any more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SupplierScreenTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    @Test
    fun aDriverLeavesTheCarrier() {
        StartupEndpoints.last().setAccount("verified", "driver", 5L, "Ivan Petrov", true)
        CarrierEndpoints.last().setCarrier(77L, "Trans Cargo", "79990001122", "7701234567")
        val window = startProgram()
        val phoneScreen = koin.get<AuthScreenViewModel>()
        phoneScreen.sendEvent(OnChangePhoneNumber("9001234577"))
        // LoginClick is sent only once the state shows the button enabled for the entered number.
        awaitUntil { phoneScreen.state.value.isEnabledButton }
        phoneScreen.sendEvent(LoginClick)
        awaitUntil { navigator.backStack.last() is AuthCodeScreen }
        val route = navigator.backStack.last() as AuthCodeScreen
        // The code screen's view model is built with the route taken from the back stack, so it
        // carries the phone that smsCode is asked about below.
        val codeScreen = koin.get<AuthCodeViewModel> { parametersOf(route) }
        // The code is the one LoginAndBalanceEndpoints recorded for that phone, and !! fails the
        // test if none was sent. No confirm event follows, so entering the code alone must lead to
        // the task type selection.
        codeScreen.sendEvent(OnChangeVerificationCode(LoginAndBalanceEndpoints.last().smsCode(route.phone)!!))
        awaitUntil { navigator.backStack.last() is SelectionTaskTypeScreen }
        tapTab(window, FrameTexts.Profile)
        awaitUntil { navigator.backStack.last() == ProfileScreen && Translations.translate(ProfileTexts.Carrier) in shownTexts(window) }

        click(window, Translations.translate(ProfileTexts.Carrier))
        awaitUntil { navigator.backStack.last() == SupplierScreen.INSTANCE && "Trans Cargo" in shownTexts(window) }
        // The id line is the translated label, a space and the id, so the carrier 77 shows as
        // "<label> 77".
        assertTrue(Translations.translate(ProfileTexts.SupplierId) + " 77" in shownTexts(window))

        click(window, Translations.translate(ProfileTexts.LeaveCarrier))
        awaitUntil { navigator.backStack.last() == ProfileScreen }
        assertEquals(listOf("5:77"), CarrierEndpoints.last().rejections())
        // Read from the stored user rather than the screen, so the check covers what was saved
        // after leaving.
        val user = runBlocking { koin.get<LocationRepository>().getSyncClient().load() }
        // A null user also passes here, through the safe call.
        assertNull(user?.supplierInfo)
        // Written as "== true" so that a false or null hasJoinBySupplier, or a missing user or
        // info, all pass.
        assertFalse(user?.info?.hasJoinBySupplier == true)
    }
}
