/*
 * Drives a two-step photo upload. Mode 1 receives a presign, checks it and runs an UploadRequest
 * whose success callback is a mode 0 instance holding that presign. Mode 0 then runs a
 * FetchPhotoAction that confirms the upload. Both steps report failures through ErrorReportAction,
 * and the final success goes to UploadResultHandler with onUploaded. A presign without a url or
 * object key stops the chain with an ERROR state and a message.
 */
package app.coroutines3

import app.defects.DefectRepository
import app.driver.model.LoadState
import app.driver.model.TareDefectPresign
import app.network.runRequest
import app.results.UploadResultHandler
import app.state.LoadStateHolder
import app.upload.UploadRequest

/**
 * Mode 0 runs the follow-up request for a captured presign; mode 1 receives the presign
 * as its argument and starts the upload with it.
 */
class UploadPhotoAction private constructor(
    private val mode: Int,
    val repository: DefectRepository,
    val ruleId: Long,
    val path: String,
    val limit: Long,
    private val capturedPresign: TareDefectPresign?,
    val statusHolder: LoadStateHolder,
    val tag: String,
    val onMessage: suspend (String) -> Unit,
    val onUploaded: suspend () -> Unit,
) : suspend (Any?) -> Unit {

    /**
     * Builds the mode 0 step, used as the success callback after the file upload; its invoke
     * argument is ignored.
     */
    constructor(
        repository: DefectRepository,
        ruleId: Long,
        path: String,
        limit: Long,
        presign: TareDefectPresign,
        statusHolder: LoadStateHolder,
        tag: String,
        onMessage: suspend (String) -> Unit,
        onUploaded: suspend () -> Unit,
    ) : this(0, repository, ruleId, path, limit, presign, statusHolder, tag, onMessage, onUploaded)

    /**
     * Builds the mode 1 step, which expects a TareDefectPresign as its invoke argument.
     */
    constructor(
        statusHolder: LoadStateHolder,
        tag: String,
        onMessage: suspend (String) -> Unit,
        repository: DefectRepository,
        ruleId: Long,
        path: String,
        limit: Long,
        onUploaded: suspend () -> Unit,
    ) : this(1, repository, ruleId, path, limit, null, statusHolder, tag, onMessage, onUploaded)

    override suspend fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // Only the mode 0 constructor passes a presign, so it is set here.
                val presign = capturedPresign as TareDefectPresign
                runRequest(
                    request = FetchPhotoAction(repository, ruleId, path, limit, presign, 0),
                    onError = ErrorReportAction(statusHolder, tag, onMessage),
                    onSuccess = UploadResultHandler(statusHolder, tag, onUploaded, onMessage, null, 11),
                )
            }
            else -> {
                val presign = result as TareDefectPresign
                // The upload starts only when both fields are non-empty; otherwise control falls
                // through to the error path.
                if (presign.uploadUrl.isNotEmpty() && presign.objectKey.isNotEmpty()) {
                    runRequest(
                        request = UploadRequest(repository, tag, presign, null, 8),
                        onError = ErrorReportAction(statusHolder, tag, onMessage),
                        onSuccess = UploadPhotoAction(
                            repository, ruleId, path, limit, presign, statusHolder, tag, onMessage, onUploaded,
                        ),
                    )
                    // Returning here keeps the error state and message from following a started
                    // upload.
                    return
                }
                statusHolder.setState(tag, null, LoadState.ERROR)
                onMessage("Upload photo url is empty")
            }
        }
    }
}
