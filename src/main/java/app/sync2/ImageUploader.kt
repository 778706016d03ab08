/*
 * Uploads a named cached image in two remote steps: it first fetches an upload ticket, then sends
 * the file bytes to the ticket's URL. UploadStateHolder is set to SENDING at the start. On success
 * it is set to SENT with the ticket key. Every failure path ends in isCached, so uploadImage
 * returns false, while cancellation is rethrown.
 */
package app.sync2

import app.delivery.domain.UploadStatus
import app.filecache.DocumentFileStore
import app.model.OdometerPhotoModel
import app.model3.SuccessResult
import app.tasks.CoroutineTask
import app.uploads.UploadTicket
import app.uploadstate.UploadStateHolder
import app.violations.DeliveryRequestCoroutine
import app.violations.ScopedTaskHost
import app.workers.SuspendTaskLambda
import diagnostics.DiagnosticTarget
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class ImageUploader(private val remote: ScopedTaskHost, private val cache: DocumentFileStore) {

    suspend fun uploadImage(name: String): Boolean {
        UploadStateHolder.state.emit(OdometerPhotoModel(name, null, UploadStatus.SENDING))
        var key: String? = null
        val success = try {
            val linkResult = withContext(Dispatchers.IO, DeliveryRequestCoroutine(2, remote, null))
            // A missing SuccessResult or non-UploadTicket data returns straight from uploadImage
            // through the fallback, with no key.
            val ticket = (linkResult as? SuccessResult)?.data as? UploadTicket ?: return isCached(name, key = null)
            // Storing the key here lets the catch branch hand it to the fallback if a later step
            // throws.
            key = ticket.key
            val file = cache.readBytes(name, DiagnosticTarget.IMAGES) ?: return isCached(name, ticket.key)
            val uploadResult = withContext(Dispatchers.IO, SuspendTaskLambda(ticket.url, remote, file, name, null, 6))
            if (uploadResult is SuccessResult) {
                val current = UploadStateHolder.state.value
                // SENT is only emitted if the state still refers to this file name, so a state set
                // for another file is not overwritten.
                if (current?.fileName == name) {
                    UploadStateHolder.state.emit(OdometerPhotoModel(name, ticket.key, UploadStatus.SENT))
                }
                true
            } else {
                isCached(name, ticket.key)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being treated as an upload failure.
            throw e
        } catch (_: Exception) {
            isCached(name, key)
        }
        return success
    }

    // Runs the fallback task without cancellation; the upload always counts as not done.
    suspend fun isCached(name: String, key: String?): Boolean {
        // NonCancellable lets the fallback task finish even when the caller is being cancelled.
        withContext(NonCancellable, CoroutineTask(this, name, key, null, 7))
        return false
    }
}
