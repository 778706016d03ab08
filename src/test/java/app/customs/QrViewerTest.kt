package app.customs

import android.graphics.Bitmap
import app.delivery3.EpdDocumentSyncer
import app.filecache.DocumentFileStore
import app.label.DoppStrings
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation.screens.QRViewerScreen
import app.ui7.shownTexts
import app.ui7.startProgram
import diagnostics.DiagnosticTarget
import epdstate.EpdState
import app.logistics.entities.OperationStatus
import ru.wb.quatalio.io
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The EPD documents' QR viewer: once their QR codes are stored, the EPD documents (the staff
 * unloading's EPD button: EpdDocumentSyncer.showEpdWarning) send the QRViewerScreen flow step, which
 * the navigation host shows with its title and subtitle; the viewer reads the stored codes by name
 * and leaves out one no longer stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class QrViewerTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @After
    fun forgetTheCodes() {
        EpdState.setDocumentFiles(emptyList())
        EpdState.setStatus(OperationStatus.UNSPECIFIED)
    }

    /** A QR code as the EPD request stores it: a small image in the EPD folder of the document store. */
    private fun storeCode(name: String) {
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(koin.get<DocumentFileStore>().saveFile(name, DiagnosticTarget.EPD, image.toByteArray()))
    }

    @Test
    fun storedCodesOpenTheViewerThroughTheFlowStep() {
        val window = startProgram()
        storeCode("5001-0")
        storeCode("5001-1")
        EpdState.setDocumentFiles(listOf("5001-0", "5001-1"))

        koin.get<EpdDocumentSyncer>().showEpdWarning()

        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() is QRViewerScreen }
        assertEquals(listOf("5001-0", "5001-1"), (navigator.backStack.last() as QRViewerScreen).fileNames)
        awaitUntil { listOf(DoppStrings.EpdDocumentTitle, DoppStrings.EpdDocumentSubtitle).all { Translations.translate(it) in shownTexts(window) } }
    }

    @Test
    fun aCodeNoLongerStoredIsLeftOut() {
        storeCode("5002-0")
        val route = QRViewerScreen(listOf("5002-0", "5002-1"), DoppStrings.EpdDocumentTitle, null)
        val viewer = koin.get<CurrentSource> { parametersOf(route) }

        viewer.refresh()

        awaitUntil { viewer.state.value.images.isNotEmpty() }
        assertEquals(1, viewer.state.value.images.size)
        assertEquals(DoppStrings.EpdDocumentTitle, viewer.state.value.title)
    }

    /** With no answer from the server the codes stored earlier for the shipment are taken (and only those). */
    @Test
    fun withoutTheServerTheCodesStoredForTheShipmentAreTaken() {
        storeCode("5003-0")
        storeCode("6004-0")
        program.backend.stop()

        io { koin.get<EpdDocumentSyncer>().fetchQrImages(5003L) }

        assertEquals(OperationStatus.COMPLETED, EpdState.status().value)
        assertEquals(listOf("5003-0"), EpdState.documentFiles().map { it.substringAfterLast('/') })
        val viewer = koin.get<CurrentSource> { parametersOf(QRViewerScreen(EpdState.documentFiles(), DoppStrings.EpdDocumentTitle, null)) }
        viewer.refresh()
        awaitUntil { viewer.state.value.images.size == 1 }
    }
}
