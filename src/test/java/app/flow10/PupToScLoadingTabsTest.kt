package app.flow10

import app.courier.model.CurrentTask
import app.label.ScanTitle
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.SuccessResult
import app.navigation3.PupToScLoadingScanScreen
import app.navigation3.PupToScLoadingScreen
import app.request2.SyncRepository
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import app.welnovan.PupToScLoading
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import app.scan2.ScannerViewModel
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P07Endpoints

/**
 * The PUP-to-SC loading step shows the office tabs: the pick-up points of the driver's task as the
 * stand-in holds it, each with its boxes; a point's click (its hours unknown, so within them) opens
 * the box scan of that point with its reserved boxes and the task's sorting centre; out of the
 * point's hours (the task allowing no QR then) the click shows the after-hours notice instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupToScLoadingTabsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theLoadingStepShowsTheTasksPointsAndAPointsClickOpensItsBoxScan() {
        val tender = P07Endpoints.last()
        tender.assignTask("PUP-SC-5", 1, java.time.Instant.now())
        tender.addTaskTarget(21L, "PUP Lenina 1", 55.8, 49.1, 1L, "SC Koledino", 55.3, 37.5, 3, 100.0, "G-4")
        tender.addTaskTarget(22L, "PUP Mira 5", 53.2, 50.1, 1L, "SC Koledino", 55.3, 37.5, 5, 120.0, "G-4")
        // The task as the session sync stores it.
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(PupToScLoading.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == PupToScLoadingScreen.INSTANCE }
        awaitUntil { listOf("1. PUP Lenina 1", "0 / 3", "2. PUP Mira 5", "0 / 5").all { it in shownTexts(window) } }

        val scanners = ScannerViewModel.scanResults.subscriptionCount.value
        click(window, "2. PUP Mira 5")
        awaitUntil { navigator.backStack.lastOrNull() is PupToScLoadingScanScreen }
        assertEquals(PupToScLoadingScanScreen(5, task.warehouse!!.warehouseItemId, 22L), navigator.backStack.last())
        // Leaving the scan clears its view model, which stops taking the shared scanner's codes.
        navigator.popBackStack()
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value == scanners }
    }

    @Test
    fun aPointClickedOutOfItsHoursShowsTheAfterHoursNoticeAndOpensNoScan() {
        val tender = P07Endpoints.last()
        tender.assignTask("PUP-SC-6", 1, java.time.Instant.now())
        tender.addTaskTarget(22L, "PUP Mira 5", 53.2, 50.1, 1L, "SC Koledino", 55.3, 37.5, 5, 120.0, "G-4")
        // The point opens in an hour and closes in two: closed now.
        val now = java.time.LocalTime.now()
        tender.setOfficeHours(22L, now.plusHours(1).toString().take(5), now.plusHours(2).toString().take(5))
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(PupToScLoading.INSTANCE)
        awaitUntil { "1. PUP Mira 5" in shownTexts(window) }
        click(window, "1. PUP Mira 5")
        awaitUntil { Translations.translate(ScanTitle.AfterBusinessHoursTitle) in shownTexts(window) }
        assertEquals(PupToScLoadingScreen.INSTANCE, navigator.backStack.last())
    }
}
