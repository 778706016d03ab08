/*
 * Declares a Retrofit endpoint that sends a gate check-in request as a PUT body and emits the raw
 * response body through an RxJava Observable.
 */
package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.PUT
import ru.wb.quatalio._base.api.entity.GateCheckInRequest

interface ApiWarehouse {

    @PUT("warehouse/v1/driver/checkin")
    fun gateCheckIn(
        @Body request: GateCheckInRequest
    ): Observable<ResponseBody>

}
