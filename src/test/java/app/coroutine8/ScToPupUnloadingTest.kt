package app.coroutine8

import app.checkout.model.TareType
import app.courier.model.CurrentTask
import app.label.DoppStrings
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.model3.SuccessResult
import app.navigation3.ScToPupUnloadingScreen
import app.request2.SyncRepository
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.welnovan.ScToPupUnloading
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
import ru.wb.quatalio.io
import server.P07Endpoints

/**
 * The SC-to-PUP unloading at the pick-up points: the ScToPupUnloading flow step opens
 * ScToPupUnloadingScreen, which the program's navigation host shows with its view model from the
 * program's Koin container: the task's name and the unloading's boxes scanned / all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupUnloadingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theUnloadingStepShowsTheTaskAndItsBoxesScannedOfAll() {
        P07Endpoints.last().assignTask("SC-PUP-7", 1, java.time.Instant.now())
        // The task as the session sync stores it, and two boxes of the unloading, one scanned.
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        io {
            koin.get<SyncStore>().saveAll(
                listOf(
                    BoxModel(701L, 21L, null, TareType.BOX, SyncStatus.SYNC_SUCCESS, 1L, false),
                    BoxModel(702L, 21L, null, TareType.BOX, SyncStatus.SCAN_WAITING, null, false),
                ),
                TransferType.ScToPupUnloading,
            )
        }
        val window = startProgram()
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(ScToPupUnloading.INSTANCE)

        awaitUntil { navigator.backStack.lastOrNull() == ScToPupUnloadingScreen }
        awaitUntil { "1 / 2" in shownTexts(window) }
        assertTrue(listOf(Translations.translate(DoppStrings.Unloading), task.name).all { it in shownTexts(window) })
    }
}
