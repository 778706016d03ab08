/*
 * Uploads one vehicle photo in two network steps. First the API is asked for a pair of URLs, then
 * the file's bytes are sent to the upload URL. uploadPhoto records the photo in the cache
 * repository as NOT_SENT, keyed by timeMillis, and then calls sendPhoto. sendPhoto moves that
 * entry to SENDING and then to SENT, or back to NOT_SENT on failure. Each failure returns an
 * ErrorResult with a message, while a cancellation is rethrown after the status has been saved.
 */
package app.tasks5

import app.delivery.domain.VehiclePhotoLocalDomain
import app.delivery.domain.UploadStatus
import app.delivery.domain.VehicleType
import app.delivery.domain.EvreTroPhotoUploadUrlDomain
import app.delivery.domain.EvreTroType
import app.delivery.domain.PhotoType
import app.model3.SuccessResult
import app.pages.PageCache
import app.violations.ScopedTaskHost
import app.veltavel.DocumentFileStore
import diagnostics.DiagnosticTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class PhotoUploadTask(
    val api: ScopedTaskHost,
    val uploadService: PageCache,
    val fileStore: DocumentFileStore
) {
    suspend fun uploadPhoto(
        fileName: String,
        actId: Long?,
        timeMillis: Long,
        vehicleType: VehicleType,
        photoType: PhotoType,
        actType: EvreTroType
    ): ApiResult {
        val uploadingPhoto = VehiclePhotoLocalDomain(
            fileName = fileName,
            vehicleType = vehicleType, photoType = photoType,
            uploadStatus = UploadStatus.NOT_SENT,
            uploadUrl = null
        )
        // The photo is recorded before any network call, so a failed or cancelled send still
        // leaves a NOT_SENT entry under timeMillis.
        uploadService.getRepository().update { it.withVehiclePhoto(timeMillis, uploadingPhoto) }
        return sendPhoto(
            fileName = fileName,
            actId = actId,
            timeMillis = timeMillis,
            photoType = photoType,
            actType = actType
        )
    }

    suspend fun sendPhoto(
        fileName: String,
        actId: Long?,
        timeMillis: Long,
        photoType: PhotoType,
        actType: EvreTroType
    ): ApiResult {
        val uploadUrl = try {
            val evreTroId = when (actType) {
                EvreTroType.INCOMING -> null // не указывается при incoming delivery
                // For an outgoing act, a null actId is sent as -1L rather than as null.
                EvreTroType.OUTGOING -> actId ?: -1L
            }

            val photoResponse = withContext(Dispatchers.IO) {
                api.uploadPhoto(evreTroId, photoType, actType)
            }

            // A non-success response is handled like a missing URL
            if (photoResponse !is SuccessResult<*>) throw Exception()

            // If a success carries a null value, the function returns from here. A return is not
            // an exception, so the catch below does not run and no status is written for that
            // case.
            photoResponse.value as EvreTroPhotoUploadUrlDomain?
                ?: return ErrorResult("Empty upload URL response")
        } catch (e: Exception) {
            // NonCancellable lets the status write finish even when the caught exception is a
            // cancellation. That cancellation is then rethrown, so the caller still sees it.
            withContext(NonCancellable) {
                uploadService.savePageEntry(
                    vehicleEntryId = timeMillis,
                    localName = fileName,
                    uploadStatus = UploadStatus.NOT_SENT,
                    uploadUrl = null
                )
            }
            if (e is CancellationException) throw e

            return ErrorResult("The URL for the photo was not received")
        }

        // The photo URL is stored with SENDING before the bytes go out, so an interrupted upload
        // still keeps the URL.
        uploadService.savePageEntry(
            vehicleEntryId = timeMillis,
            localName = fileName,
            uploadStatus = UploadStatus.SENDING,
            uploadUrl = uploadUrl.photoUrl
        )

        val bytes = fileStore.readBytes(fileName, DiagnosticTarget.IMAGES)
            ?: return ErrorResult("Photo file not found")

        try {
            withContext(Dispatchers.IO) {
                // The bytes go to uploadUrl, while photoUrl is the value kept in the cache entry.
                api.uploadFile(uploadUrl.uploadUrl, bytes, fileName)
            }

            uploadService.savePageEntry(
                vehicleEntryId = timeMillis,
                localName = fileName,
                uploadStatus = UploadStatus.SENT,
                uploadUrl = uploadUrl.photoUrl
            )

            return CameraMode
        } catch (e: Exception) {
            // Unlike the failure path for the URL request, this path keeps the photo URL on the
            // NOT_SENT entry.
            withContext(NonCancellable) {
                uploadService.savePageEntry(
                    vehicleEntryId = timeMillis,
                    localName = fileName,
                    uploadStatus = UploadStatus.NOT_SENT,
                    uploadUrl = uploadUrl.photoUrl
                )
            }
            if (e is CancellationException) throw e

            return ErrorResult("Couldn't send photo")
        }
    }
}
