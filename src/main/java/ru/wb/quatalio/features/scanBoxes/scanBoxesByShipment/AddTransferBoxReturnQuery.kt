/*
 * Maps a pair of scan date and Retrofit response for adding a return box into a one-item
 * observable of AddReturnBoxResult, passing the date through unchanged as scanDate.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Response
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity.AddReturnBoxResult

internal object AddTransferBoxReturnQuery : (Pair<Date, Response<ResponseBody>>) -> ObservableSource<out AddReturnBoxResult>
{
    override fun invoke(data: Pair<Date, Response<ResponseBody>>): ObservableSource<out AddReturnBoxResult>
    {
        val sessionId = "${data.second.raw().request.header("X-Session-ID") ?: ""}"
        // Retrofit supplies an error body only for unsuccessful responses, so successful ones get
        // an empty message.
        val errorMessage = data.second.errorBody()?.string() ?: ""
        // A present X-Session-ID header is put on its own line before the error text.
        return Observable.just(AddReturnBoxResult(isAddSuccess = data.second.isSuccessful, error = if (sessionId.isNotEmpty()) "\n$sessionId\n$errorMessage" else errorMessage, scanDate = data.first))
    }
}
