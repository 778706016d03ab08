package app.officedata

import app.fetch.FetchConfig
import app.model3.SuccessResult
import kotlinx.serialization.json.JsonElement

/**
 * Asks the backend for the office [officeId]: GET tender/v1/offices/{id} (the path is in no file:
 * a guess in the form of the offices' ready routes, tender/v1/offices/{id}/tasks). [onSuccess] runs
 * when the office is served (the SC-to-PUP selection then moves the camera to it), [onError] on an
 * error status or a failed connection. The answer's body is not read.
 */
suspend fun FetchConfig.requestOfficeData(
    officeId: Long,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
) {
    if (load("tender/v1/offices/$officeId", JsonElement.serializer()) is SuccessResult) onSuccess() else onError()
}
