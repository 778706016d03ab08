/*
 * Declares Retrofit endpoints for QR generation, delivery details, check-in lists, item transfer,
 * closing and gate reservation, each returning an RxJava Observable. Methods typed
 * Observable<Response<...>> give the caller the HTTP status and error body. checkIn and
 * getDeliveryQr emit only the parsed body, so a non-2xx reply surfaces there as a stream error
 * instead.
 */
package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.wb.quatalio._base.api.entity.AddItemByDeliveryRequest
import ru.wb.quatalio._base.api.entity.CheckInRequest
import ru.wb.quatalio._base.api.entity.CheckInsResponse
import ru.wb.quatalio._base.api.entity.FullDeliveryResponse
import ru.wb.quatalio._base.api.entity.GetDeliveryQrRequest
import ru.wb.quatalio._base.api.entity.ReserveForUnloadRequest
import ru.wb.quatalio._base.api.entity.ReserveGateResponse
import ru.wb.quatalio._base.api.entity.TargetQrResponse

interface ApiWaybills {

    @POST("wh-waybill-assistant/api/v1/qr/for_checkin")
    fun checkIn(@Body requset: CheckInRequest): Observable<TargetQrResponse>

    @POST("wh-waybill-assistant/api/v1/qr/generate")
    fun getDeliveryQr(@Body request: GetDeliveryQrRequest): Observable<TargetQrResponse>

    @GET("waybills/v1/details")
    fun getFullDelivery(): Observable<Response<FullDeliveryResponse>>

    /**
     * The prileRiaId argument fills the way_sheet_id placeholder, so the id travels in the URL
     * path rather than in a body.
     */
    @GET("wh-waybill-assistant/api/v1/qr/checkins/{way_sheet_id}")
    fun getCheckins(@Path("way_sheet_id") prileRiaId: Long): Observable<Response<List<CheckInsResponse>>>

    /**
     * Sends the whole list as one JSON array in a single PUT.
     */
    @PUT("waybills/v1/prileria/transfer")
    fun addItemByDelivery(@Body request: List<AddItemByDeliveryRequest>): Observable<Response<ResponseBody>>

    @PUT("waybills/v1/{id}/close")
    fun closeDelivery(@Path("id") prileRiaId: Long): Observable<Response<ResponseBody>>

    @POST("wh-gates/api/v2/freelancer/reserve_for_unload/")
    fun reserveGate(@Body request: ReserveForUnloadRequest): Observable<Response<ReserveGateResponse>>
}
