package app.rentcar

import app.launchmode.Navigator
import app.navigation3.SelectionTaskScToSc
import app.rentcar.onboarding.OnboardingEvents
import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import support.TicketRepository

/**
 * The rent-car onboarding (SC to SC): once shown it is stored as shown, so the task type selection
 * skips it next time; Continue replaces it with the SC to SC task selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class RentCarOnboardingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theOnboardingIsStoredAsShownAndContinueReplacesItWithTheTaskSelection() {
        val store = koin.get<TicketRepository>()
        assertFalse(runBlocking { store.hasPendingFlag() })
        val navigator = koin.get<Navigator>()
        val depth = navigator.backStack.size

        val onboarding = koin.get<ScToScRentCarOnboardingViewModel>()
        // The store is read with a short timeout: the view model writes it from the main thread,
        // which the check runs on.
        awaitUntil { runBlocking { withTimeoutOrNull(200) { store.hasPendingFlag() } } == true }

        onboarding.sendEvent(OnboardingEvents.START)
        awaitUntil { navigator.backStack.last() == SelectionTaskScToSc.INSTANCE }
        assertEquals(depth, navigator.backStack.size)
    }
}
