/*
 * Allows one photo request at a time. capturePhoto rejects a new request while one is pending or
 * before captureFunction is set, and failCapture ends a matching pending request.
 */
package app.scan6

import kotlin.jvm.functions.Function0
import app.net.ChannelTask

/**
 * Holds the camera's capture function and at most one pending photo request.
 */
class PhotoCapture {

    var captureFunction: ChannelTask? = null
    var pendingPhoto: PendingPhoto? = null

    fun failCapture(throwable: Exception, fileName: String?) {
        val out = pendingPhoto
        if (out != null) {
            // A null fileName matches any pending request. The slot is cleared before onError
            // runs, so the callback can start a new capture.
            if (fileName == null || out.fileName == fileName) {
                pendingPhoto = null
                out.onError.invoke(throwable)
            }
        }
    }

    fun capturePhoto(onSuccess: Function0<*>, onError: gp.l_2, fileName: String) {
        val capture = captureFunction
        if (pendingPhoto != null) {
            val state = IllegalStateException("A photo is already being captured")
            onError.invoke(state)
        } else if (capture == null) {
            val state = IllegalStateException("The photo camera is not ready")
            onError.invoke(state)
        }
        else {
            // Stored before invoking, so an exception thrown by the capture reaches failCapture
            // with the same name and clears the slot.
            pendingPhoto = PendingPhoto(onSuccess, onError, fileName)
            try {
                capture.invoke(fileName)
            } catch (e: Exception) {
                failCapture(e, fileName)
            }
        }
    }
}
