/*
 * Manages the electronic shipping documents (ЭПД) for finished routes: it marks finished shipments
 * in the job state store, downloads a status and QR images for each finished route, caches the
 * images as files, and opens them in a QR viewer. Per-route state flows from the store into
 * processEpdDocument, which writes the resulting status and file names back with upsertTagged.
 * Every download run goes through the shared StateCache entry for UPDATE_EPD_DOCUMENT_STATUS. A
 * call that finds this entry active returns without doing anything. runPeriodicCleanup and
 * collectFinishedDocuments drive repeated runs, and showEpdDocuments runs them on demand before
 * showing the results.
 */
package app.delivery3

import app.veltavel.JobStateStore
import app.checkout.model.ShipmentModel
import app.claims.ClaimsCategory
import app.common.state.StateCache
import app.welnovan.QRViewerScreen
import app.headers.LazyComponents
import imaging.GifImage
import app.label.DoppStrings
import app.label.ErrorStrings
import app.launchmode.Navigator
import app.logging.Log2
import app.logistics.entities.OperationStatus
import app.model.RouteOrder
import app.model.RouteState
import app.model3.Connection
import app.model3.SuccessResult
import app.common.state.DefaultSetting
import app.common.state.LoadStateSuccess
import app.common.state.IdleState
import app.request3.RequestType
import app.filecache.DocumentFileStore
import app.ui.common2.UiHelper
import app.variant.Variant
import app.prileria.SettingsRepository
import diagnostics.DiagnosticTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Сценарий last-mile по EPD QR: обработка, показ, обновление путевых и чистка кеша.
 */
class EpdQrLastMileUseCase(
    private val documentNavigator: Navigator,
    private val qrRepository: SettingsRepository,
    private val epdService: LazyComponents,
    private val documentCache: DocumentFileStore,
    private val epdDataSource: JobStateStore
) {

    /**
     * Обрабатывает необработанные ЭПД и открывает документы или показывает сообщение.
     */
    suspend fun showEpdDocuments() {
        // First pass: finished routes that have no stored file names get a download attempt, one
        // route after another.
        val docs = epdDataSource.loadStates()
        docs
            .filter { it.state == RouteState.FINISH && it.epdFileNames.isEmpty() }
            .forEach { processEpdDocument(it) }

        // States are reloaded because processEpdDocument may have just written new file names.
        // Files are gathered from every route that has any, whatever its route state.
        val files = epdDataSource.loadStates()
            .filter { it.epdFileNames.isNotEmpty() }
            .flatMap { it.epdFileNames.map { name -> name.toString() } }
        // With no file to show, a warning dialog asks the user to wait rather than opening an
        // empty viewer.
        if (files.isNotEmpty()) {
            documentNavigator.handleEffect(
                QRViewerScreen(
                    files,
                    DoppStrings.EpdDocumentTitle,
                    DoppStrings.EpdDocumentSubtitle
                )
            )
        } else {
            UiHelper.postCustomDialogWithDefaults(
                DoppStrings.WaitEpdTitle,
                DoppStrings.WaitEpdSubtitle,
                ClaimsCategory.EXCLAMATION,
                Variant.WARNING,
                ErrorStrings.ErrorScanSubtitle,
                onClose = { }
            )
        }
    }

    /**
     * Загружает отправления по идентификатору и сохраняет завершенные состояния ЭПД для маршрутов.
     */
    suspend fun loadEpdQrCodes(checkInShipmentId: Long) {
        // Ids 0 and -1 both mean there is no shipment to load, so nothing is requested.
        if (checkInShipmentId == 0L || checkInShipmentId == -1L) {
            return
        }

        val result = withContext(Dispatchers.IO) {
            epdService.loadShipments(checkInShipmentId)
        }
        // Any non-success result ends the call silently, and the store is left unchanged.
        if (result !is SuccessResult) {
            return
        }

        (result.value as List<ShipmentModel>)
            .filterNot { it.closeDt.isNullOrEmpty() }
            .forEach { shipment ->
                val existing = epdDataSource.loadStates()
                    .firstOrNull { it.shipmentId == shipment.shipmentId }
                // A shipment is written as FINISH when the store has no state for it yet. It is
                // also written when its source office id is -1 or 0, even if a state already
                // exists.
                if (existing == null || shipment.srcOfficeId == -1L || shipment.srcOfficeId == 0L) {
                    epdDataSource.upsertState(
                        officeId = shipment.srcOfficeId,
                        state = RouteState.FINISH,
                        shipmentId = shipment.shipmentId
                    )
                }
            }
    }

    /**
     * Очищает файлы ЭПД в кеше и обновляет состояние обновления документов, если оно не активно.
     */
    suspend fun clearEpdCache() {
        // Every file listed under the EPD target is deleted. A null listing is treated as empty.
        documentCache.listFiles(DiagnosticTarget.EPD)
            .orEmpty().map { it.toString() }
            .filter { it.startsWith("") }
            .forEach { documentCache.deleteFile(it, DiagnosticTarget.EPD) }

        // Reloads the stored route states.
        epdDataSource.loadStates()

        // The success state is set only when no download run holds the entry, so an active run's
        // state is not overwritten.
        if (!StateCache.hasActiveState(RequestType.UPDATE_EPD_DOCUMENT_STATUS)) {
            StateCache.updateState(
                RequestType.UPDATE_EPD_DOCUMENT_STATUS,
                { LoadStateSuccess }
            )
        }
    }

    /**
     * Каждые пять минут обрабатывает ЭПД по завершенным маршрутам.
     */
    suspend fun runPeriodicCleanup() {
        // The first pass runs at once and then repeats every 300,000 ms (5 minutes). The loop
        // never returns on its own and ends only when the coroutine is cancelled during delay.
        // Passes are never forced here.
        collectFinishedDocuments(false)
        while (true) {
            delay(300_000L)
            collectFinishedDocuments(false)
        }
    }

    /**
     * Получает и сохраняет ЭПД для отдельного маршрута.
     */
    suspend fun processEpdDocument(order: RouteOrder) {
        // Returns at once while the shared status entry is active, so only one route is processed
        // at a time.
        if (StateCache.hasActiveState(RequestType.UPDATE_EPD_DOCUMENT_STATUS)) {
            return
        }

        val shipmentId = order.shipmentId
        // Ids -1 and 0 mark a route without a shipment.
        if (shipmentId == -1L || shipmentId == 0L) {
            return
        }

        // A route is skipped when its status is SKIPPED, or when it is COMPLETED and already has
        // files. COMPLETED with no files is retried.
        val shouldSkip = order.epdQRStatus == OperationStatus.SKIPPED ||
            (order.epdQRStatus == OperationStatus.COMPLETED && order.epdFileNames.isNotEmpty())
        if (shouldSkip) {
            return
        }

        StateCache.updateState(
            RequestType.UPDATE_EPD_DOCUMENT_STATUS,
            { DefaultSetting }
        )
        // Cached file names start with this prefix. For example, shipment 42 at office 7 gives
        // "42-7-0.gif" for a GIF first image and "42-7-1" for a non-GIF second one.
        val baseName = "$shipmentId-${order.officeId}"
        try {
            val statusResult = withContext(Dispatchers.IO) {
                qrRepository.downloadEpdQr(shipmentId)
            }
            when (statusResult) {
                is SuccessResult -> {
                    val status = statusResult.value as OperationStatus
                    if (status == OperationStatus.COMPLETED) {
                        val imagesResult = withContext(Dispatchers.IO) {
                            qrRepository.downloadEpdQrImages(shipmentId)
                        }
                        if (imagesResult is SuccessResult) {
                            val savedFiles = (imagesResult.value as List<ByteArray>)
                                .mapIndexedNotNull { index, image ->
                                    val gifImage = GifImage(image)
                                    // GIF signature is checked only when the data is at least 16 bytes long
                                    val fileName = if (image.size < 16 ||
                                        !gifImage.isGif()
                                    ) {
                                        "$baseName-$index"
                                    } else {
                                        "$baseName-$index.gif"
                                    }
                                    // The index comes from the downloaded list, so if an earlier
                                    // save fails, later names keep their original index.
                                    val isSaved = documentCache.saveFile(
                                        fileName,
                                        DiagnosticTarget.EPD,
                                        image
                                    )
                                    if (isSaved) fileName else null
                                }
                            // If no image could be saved, the stored state is left as it was. The
                            // entry is still marked successful below.
                            if (savedFiles.isNotEmpty()) {
                                epdDataSource.upsertTagged(order.officeId, shipmentId, status, savedFiles)
                            }
                        } else {
                            Log2.error(6, "EpdQRLastMileUseCase.getEpdQR - Не удалось получить QR", null)
                        }
                    } else {
                        // A status other than COMPLETED is stored together with the route's
                        // existing file names.
                        epdDataSource.upsertTagged(order.officeId, shipmentId, status, order.epdFileNames.map { it.toString() })
                    }
                    StateCache.updateState(
                        RequestType.UPDATE_EPD_DOCUMENT_STATUS,
                        { LoadStateSuccess }
                    )
                }

                is Connection -> {
                    // The store lists full paths: the shipment's prefix is that of the file's name.
                    val cachedFiles = documentCache.listFiles(DiagnosticTarget.EPD)
                        ?.map { it.toString() }?.filter { it.substringAfterLast('/').startsWith(baseName, false) }
                    // When the download fails with a connection result, previously cached files
                    // for this route count as a completed download. If none are found, nothing is
                    // written.
                    if (!cachedFiles.isNullOrEmpty()) {
                        epdDataSource.upsertTagged(
                            order.officeId,
                            shipmentId,
                            OperationStatus.COMPLETED,
                            cachedFiles
                        )
                    }
                    StateCache.updateState(
                        RequestType.UPDATE_EPD_DOCUMENT_STATUS,
                        { LoadStateSuccess }
                    )
                }

                else -> {
                    // Any other result releases the entry without changing the stored route.
                    StateCache.updateState(
                        RequestType.UPDATE_EPD_DOCUMENT_STATUS,
                        { IdleState }
                    )
                }
            }
        } finally {
            // Runs on every exit, including exceptions and cancellation. It returns the entry to
            // IdleState whenever the entry still reports as active.
            if (StateCache.hasActiveState(RequestType.UPDATE_EPD_DOCUMENT_STATUS)) {
                StateCache.updateState(
                    RequestType.UPDATE_EPD_DOCUMENT_STATUS,
                    { IdleState }
                )
            }
        }
    }

    /**
     * Обрабатывает документы по завершенным маршрутам с подходящими статусами.
     */
    suspend fun collectFinishedDocuments(isForced: Boolean) {
        epdDataSource.loadStates()
            .filter {
                // A forced pass processes every finished route. Otherwise only routes whose status
                // is UNSPECIFIED, UNINITIALIZED or CREATING are processed. processEpdDocument
                // still applies its own skip rules.
                it.state == RouteState.FINISH &&
                    (listOf(OperationStatus.UNSPECIFIED, OperationStatus.UNINITIALIZED, OperationStatus.CREATING).contains(it.epdQRStatus) || isForced)
            }
            .forEach { processEpdDocument(it) }
    }
}
