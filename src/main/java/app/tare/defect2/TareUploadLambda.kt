/*
 * Runs one host job chosen by caseIndex. Scanner results are forwarded to a handler, and the
 * defect list is combined with the screen flags and request state and fed to
 * DefectSelectionLambda. The tare's defects are fetched remotely and stored. Otherwise the photo
 * busy flag is cleared and a not-uploaded message is shown.
 */
package app.tare.defect2

import app.welnovan.TareDefectRequestType
import app.favorites.ForwardingCollector
import app.courier.data.DownloadRepository
import flows.combineCollect
import handlers.ScanResultHandler
import app.scan2.ScanResult as ResultType
import locale.DocumentsPhotos
import remote.RemoteDefectsLoader
import app.common.state.RequestKey
import app.scan2.ScannerViewModel
import sync.fetchAndStore

/**
 * Background jobs of [PriviRixViewModel]; [caseIndex] selects the job. The argument is not used.
 */
class TareUploadLambda(
    private val host: PriviRixViewModel,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                ScannerViewModel.scanResults.collect(ForwardingCollector(18, ScanResultHandler(19, host), host))
            }

            1 -> {
                // The sources are passed in the order of DefectSelectionLambda's parameters, so
                // photoBusy reaches it as keepSelected.
                combineCollect(
                    host.repository.observeDefects(),
                    host.doClear,
                    host.doClose,
                    host.keepOpen,
                    RequestKey.stateOf(TareDefectRequestType.REQUEST_TARE_DEFECT),
                    host.photoBusy,
                    DefectSelectionLambda(host)
                )
            }

            2 -> {
                val repository = host.repository
                val deviceInfo = host.deviceInfo
                val userData = host.userData
                val tareId = host.args.tareId
                // Fetch and store both use the same tareId, taken from host.args.
                fetchAndStore(
                    fetch = RemoteDefectsLoader(deviceInfo, tareId, null, 10),
                    store = DownloadRepository(repository, tareId, userData, null)
                )
            }

            else -> {
                // photoBusy is cleared before the message is emitted, which ends the busy state
                // even though the photo was not uploaded.
                host.photoBusy.emit(false)
                host.emitWithDelay(ShowMessage(DocumentsPhotos.PhotoNotUploaded, ResultType.IMAGE))
            }
        }
    }
}
