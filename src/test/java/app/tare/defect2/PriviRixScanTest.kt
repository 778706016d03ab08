package app.tare.defect2

import app.booking.state.PupLoadingTexts
import app.courier.model.CurrentTask
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.SuccessResult
import app.navigation3.PriviRixScreen
import app.request2.SyncRepository
import app.scan2.ScannerViewModel
import app.settings.ConfigKey
import app.ui7.click
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import app.welnovan.ScToPupLoading
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P07Endpoints
import server.P08Endpoints
import settings.SettingsStore

/**
 * The tare defects' scan: on PriviRixScreen a scanned tare is asked of the stand-in and kept, and
 * the screen goes on to its defects in the camera mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PriviRixScanTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun aScannedTareOpensItsDefectsStep() {
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_TARE_DEFECT_LAST_MILE_ENABLE, true)
        val tasks = P07Endpoints.last()
        tasks.assignTask("SC-PUP-3", 0, java.time.Instant.now())
        tasks.addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-7")
        tasks.setStatus("shipment", 600)
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        P08Endpoints.last().addTare(7001L, "TBX", "DEFECT_TYPE_BROKEN")
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupLoading.INSTANCE)
        awaitUntil { Translations.translate(PupLoadingTexts.TareDefects) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.TareDefects))
        awaitUntil { navigator.backStack.lastOrNull() is PriviRixScreen && ScannerViewModel.scanResults.subscriptionCount.value > 0 }

        scanWithKeys("7001")
        awaitUntil { P08Endpoints.last().tareDefectScans() == listOf("0:7001") }
        val shown = listOf(Translations.translateWithArgs(PriviRixTexts.Tare, "7001"), "DEFECT_TYPE_BROKEN", Translations.translate(PriviRixTexts.TakePhoto))
        awaitUntil { shown.all { it in shownTexts(window) } }
    }
}
