/*
 * Each test opens the scanner's sticker-number sheet for a barcode, types 42, confirms it, and
 * then reads what the shared scanResults flow delivered to a collector on a Default-dispatcher
 * scope. A numeric barcode gives one MultiPackage and clears both the sheet and the typed number.
 * A barcode that is not a number gives nothing and leaves the sheet open.
 */
package app.scan2

import app.core.coroutines.BaseViewModel
import app.scan3.LabeledValue
import app.scan3.MultiPackage
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The shared scanner screen: a job that scanned a multi-package item asks the scanner (by its
 * state key) for the sticker number; the number typed and confirmed there reaches the job's
 * collector of ScannerViewModel.scanResults, and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScannerStickerTest {
    @get:Rule
    val program = ProgramRule()

    /**
     * The collector appends from a Default thread while the test thread reads, so the list must be
     * thread-safe.
     */
    private val results = CopyOnWriteArrayList<LabeledValue>()
    /**
     * Cancelled at the end of each test to stop that test's collector.
     */
    private val job = CoroutineScope(Dispatchers.Default)

    private fun scannerWithSheetFor(shkId: String): ScannerViewModel {
        val scanner = GlobalContext.get().get<ScannerViewModel>()
        job.launch { ScannerViewModel.scanResults.collect { results += it } }
        // The collector has to be attached before anything is confirmed, or the emitted value
        // reaches no listener.
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        BaseViewModel.postState("Singleton/Scanner", ShowStickerNumberBS(shkId))
        // Posting is asynchronous, so the sheet counts as open only once the state carries this
        // barcode.
        awaitUntil { scanner.state.value.stickerNumberBS?.shkId == shkId }
        return scanner
    }

    @Test
    fun theConfirmedStickerNumberReachesTheJobAndClosesTheSheet() {
        val scanner = scannerWithSheetFor("123456789")

        scanner.sendEvent(StickerNumberChange("42"))
        awaitUntil { scanner.state.value.stickerNumber == "42" }
        scanner.sendEvent(ConfirmStickerNumber)

        awaitUntil { results.isNotEmpty() && scanner.state.value.stickerNumberBS == null }
        // The barcode "123456789" shows up once parsed as 123456789L and twice as text, with the
        // typed "42" last.
        assertEquals(listOf(MultiPackage(123456789L, "123456789", "123456789", "42")), results.toList())
        assertEquals("", scanner.state.value.stickerNumber)
        job.cancel()
    }

    @Test
    fun aCodeThatIsNoNumberIsNotConfirmedAndTheSheetStaysOpen() {
        val scanner = scannerWithSheetFor("ABC-1")

        scanner.sendEvent(StickerNumberChange("42"))
        awaitUntil { scanner.state.value.stickerNumber == "42" }
        scanner.sendEvent(ConfirmStickerNumber)

        // A refused confirm leaves the state as it was, so a bare await would pass at once; the
        // pause lets the confirm be handled first.
        Thread.sleep(300)
        awaitUntil { scanner.state.value.stickerNumberBS?.shkId == "ABC-1" }
        assertTrue(results.isEmpty())
        job.cancel()
    }
}
