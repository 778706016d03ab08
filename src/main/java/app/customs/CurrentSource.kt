package app.customs

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.filecache.DocumentFileStore
import app.locale2.TextTranslations
import app.navigation.screens.QRViewerScreen
import diagnostics.DiagnosticTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The QR viewer (QRViewerScreen), which the flow step of that name opens once the EPD documents'
 * QR codes are stored (EpdDocumentSyncer.showEpdWarning, EpdQrLastMileUseCase): the step's title and
 * subtitle and the QR images, read by the step's file names from the EPD folder of the document
 * store where the syncers save them. FactoryDispatcher kind 6 makes it with the route and the store;
 * no file held it, and the screen has no event of its own (back leaves it).
 */
class CurrentSource(private val screen: QRViewerScreen, private val documents: DocumentFileStore) :
    BaseViewModel<QrViewerViewState>(QrViewerViewState(screen.title, screen.subtitle, emptyList()), "QRViewerScreenStateKey") {

    /** The images are read each time the screen is shown; a file that cannot be read is left out. */
    override suspend fun onStart() {
        val images = withContext(Dispatchers.IO) { screen.fileNames.mapNotNull { documents.readFile(it, DiagnosticTarget.EPD) } }
        updateState { copy(images = images) }
    }

    override suspend fun handleEvent(event: UiAction) = Unit
}

/** The QR viewer's state: its title, subtitle and the QR images (the stored files' bytes, in the step's order). */
data class QrViewerViewState(val title: TextTranslations, val subtitle: TextTranslations?, val images: List<ByteArray>) : ViewState
