/*
 * Handles one input according to kind. A kind of 0 treats the input as an API response, which is
 * reported and then shown to the user; any other kind treats it as a list of stops, which is
 * emitted and saved through the owner view model.
 */
package app.evretro

import dialog.MessageDialog
import network.ApiResponse
import app.model3.ErrorKind
import network.TimeoutError
import snackbar.showSnackBarMessage

class ConflictRetryStep(
    private val kind: Int,
    private val owner: CreateEvreTroViewModel,
) {
    suspend operator fun invoke(input: Any?) {
        when (kind) {
            // These casts are unchecked, so an input of the wrong type throws ClassCastException.
            0 -> onApiResponse(input as ApiResponse)
            else -> onList(input as List<*>)
        }
    }

    private suspend fun onApiResponse(response: ApiResponse) {
        val errorReporter = owner.errorReporter
        val code = response.code()
        // A TimeoutError response is reported as TIMEOUT and any other response as SERVER, before
        // anything is shown.
        val errorKind = if (response is TimeoutError) ErrorKind.TIMEOUT else ErrorKind.SERVER
        errorReporter.report(errorKind, code)
        // Only status 409 opens a dialog with the response message; every other code shows a
        // snackbar.
        if (response.code() == 409) {
            val message = response.message()
            owner.publish(MessageDialog(message, null, 20))
        } else {
            showSnackBarMessage(response)
        }
    }

    private suspend fun onList(list: List<*>) {
        // The list is emitted before it is saved.
        owner.stopList.emit(list)
        owner.saveStops(list)
    }
}
