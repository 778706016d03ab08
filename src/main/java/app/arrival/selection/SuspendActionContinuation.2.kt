/*
 * Runs one of several screens' suspend actions as one lambda type. [caseIndex] picks the branch,
 * and [receiver] is cast to the view model, state or controller that branch works on. A caller
 * must pair each index with a receiver of the matching type, or the cast throws
 * ClassCastException. Some branches return the result of a repository call for the caller to use.
 * The others change screen state or navigate and return Unit. Case 0 stays suspended in collect
 * for as long as the tracker's location flow keeps running.
 */
package app.arrival.selection

import app.connectivity.GeoTracker
import app.auth2.HandleTask
import app.route.ui.PathUtils
import app.request2.UnloadRequestTask
import app.headers.WaybillRequest
import f5.Position
import app.locale2.Translations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.welnovan.RalraLinLoading
import app.logging.Log
import app.emit.CollectorAdapter
import app.debug.testscreen.TestScreenViewModel
import app.galrivio.GalriVioViewModel
import app.flow10.LoadingStateReducer
import app.sync3.ScToPupToScUnloadingBrivoDexViewModel
import app.player.controller.PlayerController
import app.seller.SellerLoadingViewModel
import app.document.DocumentCardActions
import app.seller.packagesize.RalraLinPackagesSizeViewModel
import app.model3.PdfFile
import app.label.ErrorText
import app.label.SupportAction
import app.notifications.sections.PupToScLoadingScanViewModel
import xk0.DetailsViewModel
import y2.DefaultShareHandler
import y2.HandlerTask
import y2.SharedTextState
import app.pup.unload2.PupUnloadScanViewModel
import app.state.update.ScanStateReducer
import seller.scanner.SellerScanViewModel
import app.jallavik.OfferDocumentRepository
import zk0.WaybillViewModel

/**
 * Suspend block shared by several screens; [caseIndex] selects which one runs on [receiver].
 */
class SuspendActionContinuation(val receiver: Any?, val caseIndex: Int) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // The waybill's shippings (the catch-all here) stand in SuspendActionContinuation.kt as kind 15.
        when (caseIndex) {
            0 -> {
                val viewModel = receiver as SelectionTaskPupToScViewModel
                val tracker = viewModel.actionSource as GeoTracker
                // When the tracker will not start for this key, isTrackingActive is set to false
                // and the branch ends without collecting any locations.
                if (!tracker.startTracking(viewModel.trackingKey)) {
                    viewModel.isTrackingActive = false
                    return Unit
                }
                // Each location goes through the adapter (kind 9) to SelectionTaskFlowCallback
                // (kind 0), and collect returns only when the flow completes.
                tracker.locations.collect(CollectorAdapter(SelectionTaskFlowCallback(viewModel, 0), 9))
                return Unit
            }

            // Cases 1, 3, 4 and 10 only forward to the receiver's sync repository and return
            // whatever that call returns.
            1 -> {
                return (receiver as TestScreenViewModel).syncRepository.refresh()
            }

            2 -> {
                GalriVioViewModel.load(receiver as GalriVioViewModel)
                return Unit
            }

            3 -> {
                return (receiver as ScToPupToScUnloadingBrivoDexViewModel).syncRepository.reload()
            }

            4 -> {
                return (receiver as PlayerController).syncRepository.fetch()
            }

            // Only the seller loading's state changes here, through LoadingStateReducer; nothing
            // is loaded and the branch returns Unit.
            5 -> {
                (receiver as SellerLoadingViewModel).updateState(LoadingStateReducer(2, null, 15))
                return Unit
            }

            6 -> {
                val actions = receiver as DocumentCardActions
                val repository = actions.repository
                val documentId = actions.params.id
                val fileName = OfferDocumentRepository.buildFileName(documentId)
                val path = PathUtils.resolve(repository.storage().rootPath(), "pdf", fileName)
                // The repository hears of a new file name only when it differs from the current
                // one, so reopening the same document does not notify it again.
                if (repository.currentFileName != fileName) {
                    repository.onFileNameChanged(fileName)
                }
                // If a valid file already sits under the storage's pdf folder, it is returned at
                // once as a PdfFile. Otherwise the document is downloaded with the localized
                // load-error and contact-support texts, and that call's result is returned as it
                // is.
                return if (OfferDocumentRepository.isValidFile(path)) {
                    repository.currentFileName = fileName
                    Log.log("pdf from $path")
                    PdfFile(path.toString())
                } else {
                    repository.loadDocument(
                        documentId,
                        null,
                        fileName,
                        Translations.get(ErrorText.PdfFileLoadError),
                        Translations.get(SupportAction.ContactSupport)
                    )
                }
            }

            // State is updated before navigating to the loading screen for the same args id. Case
            // 14 does the same for the scan screen, using ScanStateReducer.
            8 -> {
                val viewModel = receiver as RalraLinPackagesSizeViewModel
                viewModel.updateState(LoadingStateReducer(2, null, 27))
                viewModel.navigator.navigate(RalraLinLoading(viewModel.args.id))
                return Unit
            }

            10 -> {
                return (receiver as PupToScLoadingScanViewModel).syncRepository.update()
            }

            // The details are loaded for the screen's args id, and the repository's result is
            // returned.
            11 -> {
                val viewModel = receiver as DetailsViewModel
                return viewModel.repository.load(viewModel.args.id)
            }

            12 -> {
                val state = receiver as SharedTextState
                state.prepare()
                val pending = SharedTextState.pendingShare(state)
                // Sharing runs only when a pending share exists, a handler is set, the text is not
                // empty and the position is specified. Its packed value is both checked and passed
                // to HandleTask.
                if (pending != null) {
                    val text = pending.first as String
                    val position = (pending.second as Position).packedValue
                    val handler = state.handler
                    if (handler != null) {
                        val shareHandler = handler as DefaultShareHandler
                        if (!(text.length == 0 || Position.isUnspecified(position))) {
                            val task = HandleTask(shareHandler, text, position, null, 22)
                            withContext(
                                shareHandler.context,
                                HandlerTask(shareHandler, task, null) as suspend CoroutineScope.() -> Any?
                            )
                        }
                    }
                }
                // isHandled is set on every path through this branch, whether or not anything was
                // shared.
                state.isHandled = true
                return Unit
            }

            // The unload request sends the screen's single item as a one-element list, runs on
            // Dispatchers.IO, and its result is this branch's result.
            13 -> {
                val viewModel = receiver as PupUnloadScanViewModel
                val screen = viewModel.screen
                val repository = viewModel.repository
                val targetId = screen.targetId
                val itemIds = listOf(screen.itemId)
                val parentId = screen.parentId
                return withContext(
                    Dispatchers.IO,
                    UnloadRequestTask(repository, targetId, itemIds, parentId, null) as suspend CoroutineScope.() -> Any?
                )
            }

            14 -> {
                val viewModel = receiver as SellerScanViewModel
                viewModel.updateState(ScanStateReducer(2, null, 11))
                viewModel.navigator.navigate(RalraLinLoading(viewModel.args.id))
                return Unit
            }

        }
    }
}
