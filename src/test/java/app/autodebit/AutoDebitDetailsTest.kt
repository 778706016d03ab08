/*
 * Each test builds AutoDebitDetailsViewModel from Koin through openDetails, with the same way
 * sheet and its own timer text, and then polls the view state until it changes. The timer text is
 * either an epoch-millisecond string or empty. The first test stores a user in the sync client
 * before opening, so the country of work can resolve. The second test stores no user and expects
 * null. The countdown is read by moving the main looper in 100 ms steps alongside real sleeps, and
 * each new timer text is recorded.
 */
package app.autodebit

import android.os.Looper
import app.cart.model.VerificationStatus
import app.lostfound.ScheduleItem
import app.lostfound.TareItem
import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import app.navigation3.AutoDebitDetailsScreen
import app.order.request.UserAccountStatus
import app.order.request.UserType
import app.store.UserStore
import app.veltavel.LocationRepository
import clock.ClockProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The write-off details of one way sheet (the auto-debit list's row): the view model from the
 * program's Koin container counts down to the debit's start once a second, then shows the
 * "debiting" label; it shows the signed-in user's country of work and opens and closes its bottom
 * sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class AutoDebitDetailsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private val waySheet = ScheduleItem(41L, "2026-03-02T09:00:00Z", 12L, "Bishkek 1", 7_200_000L, null, listOf(TareItem(5L, 9L, 350.0)))

    /**
     * refresh is called right after the view model is made, so loading starts without any screen
     * event. The timer text is passed through the route exactly as given.
     */
    private fun openDetails(timerStatus: String): AutoDebitDetailsViewModel =
        koin.get<AutoDebitDetailsViewModel> { parametersOf(AutoDebitDetailsScreen(waySheet, timerStatus)) }.also { it.refresh() }

    /**
     * The cast fails if the state is any other type than AutoDebitDetailsViewState.
     */
    private val AutoDebitDetailsViewModel.shown get() = state.value as AutoDebitDetailsViewState

    @Test
    fun theDetailsCountDownToTheDebitThenShowTheDebitingLabel() {
        runBlocking {
            koin.get<LocationRepository>().getSyncClient().transform {
                UserStore(7L, status = UserAccountStatus(emptyList(), emptyList(), "", UserType(PartyRole.SUPPLIER, Country.KYRGYZSTAN, LegalForm.IP, Country.KYRGYZSTAN), VerificationStatus.VERIFIED, null))
            }
        }
        // The start is 5.5 s after the program clock's now, so the first texts shown begin with
        // 00:00:0.
        val startsAt = koin.get<ClockProvider>().now() + 5_500L
        val details = openDetails(startsAt.toString())

        awaitUntil { details.shown.timerStatus.startsWith("00:00:0") }
        assertEquals(waySheet, details.shown.lostAndFineItem)
        awaitUntil { details.shown.countryOfWork == Country.KYRGYZSTAN }
        // The countdown's one-second waits run on the main looper's clock and read the program's
        // clock (the device's time): both are moved on together.
        val shownTexts = mutableListOf(details.shown.timerStatus)
        // The ten-second real-time bound stops the loop if "Debiting" never appears; the assertion
        // after the loop then fails.
        val until = System.currentTimeMillis() + 10_000
        while (shownTexts.last() != "Debiting" && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Only a change of text is recorded, so the list holds one entry per distinct text, in
            // the order shown.
            if (details.shown.timerStatus != shownTexts.last()) shownTexts += details.shown.timerStatus
        }
        assertEquals("Debiting", shownTexts.last())
        val countdown = shownTexts.dropLast(1)
        // A 5.5 s lead keeps every tick between 00:00:05 and 00:00:00, and at least two distinct
        // ticks must be seen.
        assertTrue(countdown.size >= 2 && countdown.all { it.matches(Regex("00:00:0[0-5]")) })
        // The texts have a fixed width, so string order equals time order; this checks that they
        // only go down.
        assertEquals(countdown.sortedDescending(), countdown)

        // ReloadEvent opens the bottom sheet and DismissEvent closes it again.
        details.sendEvent(ReloadEvent)
        awaitUntil { details.shown.isBottomSheetOpen }
        details.sendEvent(DismissEvent)
        awaitUntil { !details.shown.isBottomSheetOpen }
    }

    @Test
    fun aTimerThatIsNoTimeShowsTheDebitingLabelAtOnce() {
        // No user is stored in this test, so the country of work stays null.
        val details = openDetails("")
        awaitUntil { details.shown.timerStatus == "Debiting" }
        assertEquals(null, details.shown.countryOfWork)
    }
}
