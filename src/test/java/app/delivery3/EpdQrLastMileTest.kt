package app.delivery3

import android.graphics.Bitmap
import app.filecache.DocumentFileStore
import app.label.DoppStrings
import app.launchmode.Navigator
import app.locale2.Translations
import app.logistics.entities.OperationStatus
import app.model.RouteState
import app.navigation.screens.QRViewerScreen
import app.ui7.click
import app.ui7.shownTexts
import app.welnovan.PupToScLoading
import app.ui7.startProgram
import app.veltavel.JobStateStore
import diagnostics.DiagnosticTarget
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.junit.After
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
import ru.wb.quatalio.io

/**
 * The courier's EPD documents (the PUP-to-SC loading tabs' Electronic waybill, StartLastMileEvent,
 * EpdQrLastMileUseCase): a finished route whose codes are not known yet asks the server for them;
 * with no answer the codes stored earlier for its shipment (and only those) are taken, and the QR
 * viewer opens on them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class EpdQrLastMileTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @After
    fun forgetTheRoutes() {
        io { koin.get<JobStateStore>().runner.reset() }
    }

    @Test
    fun withoutTheServerTheCodesStoredForTheRoutesShipmentAreShown() {
        val window = startProgram()
        // A code of this route's shipment (7001 at office 55) and one of another shipment, as stored earlier.
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        for (name in listOf("7001-55-0", "7002-56-0")) assertTrue(koin.get<DocumentFileStore>().saveFile(name, DiagnosticTarget.EPD, image))
        io { koin.get<JobStateStore>().upsertState(55L, RouteState.FINISH, 7001L) }
        program.backend.stop()

        val navigator = koin.get<Navigator>()
        navigator.handleEffect(PupToScLoading.INSTANCE)
        awaitUntil { Translations.translate(DoppStrings.EpdDocumentTitle) in shownTexts(window) }
        click(window, Translations.translate(DoppStrings.EpdDocumentTitle))

        awaitUntil { navigator.backStack.lastOrNull() is QRViewerScreen }
        assertEquals(listOf("7001-55-0"), (navigator.backStack.last() as QRViewerScreen).fileNames.map { it.substringAfterLast('/') })
        val route = io { koin.get<JobStateStore>().loadStates() }.single()
        assertEquals(OperationStatus.COMPLETED, route.epdQRStatus)
        awaitUntil { Translations.translate(DoppStrings.EpdDocumentSubtitle) in shownTexts(window) }
    }

    /**
     * Routes stored at once (the loading's shipments check and the EPD cleanup every five minutes
     * write the same store) are all kept: no update drops the others' routes.
     */
    @Test
    fun routesStoredAtOnceAreAllKept() {
        val store = koin.get<JobStateStore>()
        io { coroutineScope { for (office in 1L..10L) launch(Dispatchers.IO) { store.upsertState(office, RouteState.FINISH, 7000L + office) } } }

        assertEquals((1L..10L).toList(), io { store.loadStates() }.map { it.officeId }.sorted())
    }
}
