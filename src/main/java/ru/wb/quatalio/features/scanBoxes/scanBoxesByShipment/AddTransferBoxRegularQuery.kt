/*
 * Turns a Retrofit response for adding a regular box into a one-item observable of
 * AddRegularBoxResult with the success flag and the error body text.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import io.reactivex.Observable
import io.reactivex.ObservableSource
import okhttp3.ResponseBody
import retrofit2.Response
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity.AddRegularBoxResult

internal object AddTransferBoxRegularQuery : (Response<ResponseBody>) -> ObservableSource<out AddRegularBoxResult>
{
    override fun invoke(response: Response<ResponseBody>): ObservableSource<out AddRegularBoxResult>
    {
        // Retrofit gives an error body only for unsuccessful responses, so a success yields an
        // empty message.
        val errorMessage = "${response.errorBody()?.string() ?: ""}"
        val sessionId = "${response.raw().request.header("X-Session-ID") ?: ""}"
        // With a session ID the message is newline, ID, newline, body; otherwise just the body.
        return Observable.just(AddRegularBoxResult(response.isSuccessful, if (sessionId.isNotEmpty()) "\n$sessionId\n$errorMessage" else errorMessage))
    }
}
