package app.suspend

import app.config.SplashScreenViewModel
import app.launchmode.Navigator
import app.navigation3.PersonalDataSignScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SplashScreen
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import ru.wb.quatalio.storeSession
import server.StartupEndpoints
import server.SigningEndpoints

/**
 * The personal-data consent: a verified driver who has not signed it is sent from the start to
 * PersonalDataSignScreen; its view model (from Koin) shows the consent's PDF from the
 * user-management stand-in and, on the sign button, signs the version the start stored and lets the
 * start go on to the task selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PersonalDataSignTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private val pdf = "%PDF-1.4 consent 1".toByteArray()

    private fun startUnsigned() {
        StartupEndpoints.last().setAccount("verified", "driver", 1L, "Driver", false)
        SigningEndpoints.last().publishPersonalData(1, pdf)
        storeSession()
        koin.get<SplashScreenViewModel> { parametersOf(SplashScreen(null)) }
        awaitUntil { navigator.backStack.lastOrNull() == PersonalDataSignScreen.INSTANCE }
    }

    private fun loadedViewModel(): PersonalDataSignViewModel {
        val viewModel = koin.get<PersonalDataSignViewModel>()
        awaitUntil { viewModel.state.value.isEnableSignButton }
        return viewModel
    }

    @Test
    fun anUnsignedConsentIsShownThenSignedAndTheStartGoesOn() {
        startUnsigned()
        val viewModel = loadedViewModel()
        val state = viewModel.state.value
        assertFalse(state.isLoadPersonalData)
        assertArrayEquals(pdf, File(state.personalDataPath!!).readBytes())

        viewModel.sendEvent(ConnectRetryLambda)
        awaitUntil { navigator.backStack.lastOrNull() is SelectionTaskTypeScreen }
        val signature = SigningEndpoints.last().signatures().single()
        assertEquals(listOf("personal-data", "1"), signature.take(2))
        assertTrue(viewModel.state.value.isSigningPersonalData)
    }

    @Test
    fun aConsentReplacedWhileShownIsNotSignedAndTheScreenStays() {
        startUnsigned()
        val viewModel = loadedViewModel()
        // The back office publishes a newer consent after the start stored version 1.
        SigningEndpoints.last().publishPersonalData(2, "%PDF-1.4 consent 2".toByteArray())

        viewModel.sendEvent(ConnectRetryLambda)
        awaitUntil { "/user-management/api/v1/public/personal-data/sign" in program.backend.requests }
        Thread.sleep(300)
        awaitUntil { true }
        assertTrue(SigningEndpoints.last().signatures().isEmpty())
        assertEquals(PersonalDataSignScreen.INSTANCE, navigator.backStack.last())
    }
}
