/*
 * Loads a shipment's EPD QR documents from the repository, saves them as files in the EPD store,
 * and publishes their status and file names through the shared EpdState, which the UI reads to
 * show either the documents or a wait dialog. fetchQrImages does the loading: it asks for the
 * status and downloads the images only when that status is COMPLETED. When the result is a
 * Connection, it shows files already stored for the shipment instead. updateEpdDocuments and clear
 * reset the state and delete stored files, and pollEpdUpdates repeats fetchQrImages while the
 * status is not final. EpdUtil's refresh flag keeps loads from overlapping; fetchQrImages sets it
 * when a load starts and clears it on every exit.
 */
package app.delivery3

import diagnostics.DiagnosticTarget
import app.filecache.DocumentFileStore
import app.welnovan.QRViewerScreen
import app.prileria.SettingsRepository
import app.label.DoppStrings
import app.label.ErrorStrings
import app.launchmode.Navigator
import app.logging.Log2
import app.logistics.entities.OperationStatus
import app.model3.Connection
import app.model3.SuccessResult
import app.claims.ClaimsCategory
import app.ui.common2.UiHelper
import app.variant.Variant
import app.veltavel.CashOrderSyncer
import epdstate.EpdState
import imaging.GifImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * notifier receives the viewer effect, epdRepository supplies the status and the images,
 * fileStorage holds the saved files, and statusSource gives the current shipment id.
 */
class EpdDocumentSyncer(
    private val notifier: Navigator,
    private val epdRepository: SettingsRepository,
    private val fileStorage: DocumentFileStore,
    private val statusSource: CashOrderSyncer,
) {
    /**
     * Opens the QR viewer with the listed files if EpdState holds any. Otherwise it shows a
     * warning dialog whose confirm button starts a reload through updateEpdDocuments.
     */
    fun showEpdWarning(){
            if (EpdState.documentFiles().isNotEmpty()) {
                notifier.handleEffect(
                    QRViewerScreen(
                        fileNames = EpdState.documentFiles(),
                        title = DoppStrings.EpdDocumentTitle,
                        subtitle = DoppStrings.EpdDocumentSubtitle
                    )
                )

            } else {
                EpdState.setDocumentFiles(emptyList())
                UiHelper.postCustomDialogWithDefaults(
                    title = DoppStrings.WaitEpdTitle,
                    subtitle = DoppStrings.WaitEpdSubtitle,
                    icon = ClaimsCategory.EXCLAMATION,
                    iconStyle = Variant.WARNING,
                    confirmText = ErrorStrings.ErrorScanSubtitle,
                    onConfirm = {
                        updateEpdDocuments()

                    }
                )

            }
    }

    /**
     * Forces a fresh load for the current shipment by resetting state, deleting the stored EPD
     * files and then calling fetchQrImages, unless a load is already running.
     */
    suspend fun updateEpdDocuments() {
        // Resetting the status matters because a SKIPPED status, or COMPLETED with files listed,
        // would make fetchQrImages return without loading.
        EpdState.setStatus(OperationStatus.UNSPECIFIED)

        if (EpdState.documentFiles().isNotEmpty()) {
            EpdState.setDocumentFiles(emptyList())
        }

        val files = fileStorage.listFiles(DiagnosticTarget.EPD) as List<String>?
        files?.forEach { fileName ->
            if (fileName.startsWith("")) {
                fileStorage.deleteFile(fileName, DiagnosticTarget.EPD)
            }
        }
        if (!EpdUtil.isRefreshing()) {
            // A missing state gives shipment id 0, which fetchQrImages treats as nothing to load.
            fetchQrImages(statusSource.fetchState()?.shippingId ?: 0L)

        }

    }


    /** Drops the closed task's EPD documents: their status, their list and their files (as updateEpdDocuments does before a new load). */
    suspend fun clear() {
        EpdState.setStatus(OperationStatus.UNSPECIFIED)
        EpdState.setDocumentFiles(emptyList())
        (fileStorage.listFiles(DiagnosticTarget.EPD) as List<String>?)?.forEach { fileStorage.deleteFile(it, DiagnosticTarget.EPD) }
    }

    /**
     * Runs until cancelled, or until the status becomes final. The status is checked only after
     * each delay, so a final status set during a round ends the loop at the next check.
     */
    suspend fun pollEpdUpdates() {
        while (shouldRefreshProgress(EpdState.status().value)
            ) {
            // The shipment id is read again each round, so a change of shipment is picked up.
            val prileRiaId = statusSource.fetchState()?.shippingId ?: 0L

            prileRiaId.let { fetchQrImages(prileRiaId) }
            // Poll every five minutes.
            delay(300_000L)
        }
    }

    /**
     * Returns at once while another load runs, for shipment id 0, for SKIPPED, or for COMPLETED
     * with files already listed.
     */
    suspend fun fetchQrImages(shipmentId: Long) {

        if (EpdUtil.isRefreshing() || shipmentId == 0L) return
        val currentStatus = EpdState.status().value
        if (currentStatus == OperationStatus.SKIPPED ||
            (currentStatus == OperationStatus.COMPLETED && EpdState.documentFiles().isNotEmpty())
        ) {
            return
        }
        // The flag is set before the first suspending call, so concurrent callers return early
        // until the finally clears it.
        EpdUtil.startRefreshing()
        fun cancelEpdRequest() {
            EpdUtil.stopRefreshing()
        }
        // For example, shipment 4711 gives names such as "4711-0.gif" and "4711-1", and the
        // Connection branch matches stored names beginning "4711".
        val fileNamePrefix = shipmentId.toString()

        try {
            val result = withContext(Dispatchers.IO) { epdRepository.downloadEpdQr(shipmentId) }

            when (result) {
                is SuccessResult -> {
                    // The first download's value is read as the status, and only COMPLETED leads
                    // to downloading the images.
                    when (val prileRiaStatus = result.value as OperationStatus
                        ) {
                        OperationStatus.COMPLETED -> {


                            val qrResult = withContext(Dispatchers.IO) { epdRepository.downloadEpdQrImages(shipmentId) }

                            val fileNames = mutableListOf<String>()

                            when (qrResult) {
                                is SuccessResult -> {
                                    (qrResult.value as List<ByteArray>).forEachIndexed { index, bytes ->
                                        // Only GIF data gets a file extension.
                                        val fileName = if (GifImage(bytes).isGif()) {
                                            "$fileNamePrefix-$index.gif"
                                        } else {
                                            "$fileNamePrefix-$index"
                                        }
                                        // A file whose saveFile call returns false is left out, so
                                        // the list names only files that were written.
                                        val savedPath = fileName.takeIf {
                                            fileStorage.saveFile(
                                                fileName,
                                                DiagnosticTarget.EPD,
                                                bytes
                                            )
                                        }
                                        savedPath?.let { fileNames.add(it) }
                                    }
                                    // If no image was saved, the status and list keep their old
                                    // values, so polling goes on while the old status is
                                    // non-final.
                                    if (fileNames.isNotEmpty()) {
                                        EpdState.setStatus(prileRiaStatus)
                                        EpdState.setDocumentFiles(fileNames)

                                    }
                                }

                                else -> {
                                    // A failed image download only logs. EpdState is not touched.
                                    Log2.error(6, "Не удалось получить QR")
                                }
                            }
                            cancelEpdRequest()
                        }

                        else -> {
                            // Any other status, such as CREATING or FAILED, is published as it is.
                            // Through shouldRefreshProgress, this status decides whether
                            // pollEpdUpdates keeps polling.
                            EpdState.setStatus(prileRiaStatus)
                            cancelEpdRequest()
                        }
                    }
                }

                is Connection -> {
                    // The store lists full paths: the shipment's prefix is that of the file's name.
                    val files = (fileStorage.listFiles(DiagnosticTarget.EPD) as List<String>?)
                        ?.filter { it.substringAfterLast('/').startsWith(fileNamePrefix) }

                    // When the result is a Connection, documents stored by an earlier load are
                    // shown as COMPLETED. With none stored, the state is left unchanged.
                    if (!files.isNullOrEmpty()) {
                        EpdState.setStatus(OperationStatus.COMPLETED)
                        EpdState.setDocumentFiles(files)
                        cancelEpdRequest()
                    } else {
                        cancelEpdRequest()
                    }
                }

                else -> {
                    cancelEpdRequest()
                }
            }
        } finally {
            // The refresh flag is cleared on every exit, failures included.
            if (EpdUtil.isRefreshing()) {
                cancelEpdRequest()
            }
        }
    }

}

/**
 * Whether the EPD status is still to be polled: not yet asked, or the documents still being made
 * (COMPLETED, SKIPPED and FAILED are final). OperationStatus holds no such check; written from
 * pollEpdUpdates, which polls every five minutes while it holds.
 */
private fun shouldRefreshProgress(status: OperationStatus?): Boolean =
    status == null || status == OperationStatus.UNSPECIFIED || status == OperationStatus.UNINITIALIZED || status == OperationStatus.CREATING
