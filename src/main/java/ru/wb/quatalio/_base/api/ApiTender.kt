package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.wb.quatalio._base.api.entity.AddBoxByShipmentRequest
import ru.wb.quatalio._base.api.entity.ItemAddBoxReturnByDelivery
import ru.wb.quatalio._base.api.entity.ItemBoxShipmentRegular

/**
 * The task calls of PrileRiaInteractor, written from that caller: no file of the tree held it. The
 * paths are those of the G3 TenderApi and TimeApi (the shipment's boxes are asked for with a POST
 * there; the time is a plain text reply).
 */
interface ApiTender {

    @GET("time/now")
    fun getTimeUTC(): Observable<ResponseBody>

    @POST("tender/v1/task/shipment/{shipmentId}/boxes")
    fun getBoxesByShipment(@Path("shipmentId") shipmentId: Long): Observable<List<ItemBoxShipmentRegular>>

    @POST("tender/v1/task/shipment/{shipmentId}/boxes/add")
    fun addBoxByShipment(
        @Path("shipmentId") shipmentId: Long,
        @Body body: AddBoxByShipmentRequest
    ): Observable<Response<ResponseBody>>

    @POST("tender/v1/task/return/boxes")
    fun addBoxesReturnByDelivery(@Body list: List<ItemAddBoxReturnByDelivery>): Observable<ResponseBody>
}
