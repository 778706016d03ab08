package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.wb.quatalio._base.api.entity.ItemAddBoxReturnByDeliveryRequest
import ru.wb.quatalio._base.api.entity.ItemBoxShipmentReturn
import ru.wb.quatalio._base.api.entity.ItemOfWarehouses
import ru.wb.quatalio._base.api.entity.ShipmentBoxesRequest

/**
 * The office calls of PrileRiaInteractor and TenderInteractor, written from those callers: no file
 * of the tree held it. The paths and the task_type query are those of the G3 OfficesApi and
 * OfficeService (the available boxes are asked for with a POST there; a warehouse's targets and a
 * target's info come as whole replies, which the interactor unzips).
 */
interface ApiOffices {

    @POST("offices-information/api/v1/items/available")
    fun getBoxesByShipmentReturn(): Observable<List<ItemBoxShipmentReturn>>

    @POST("offices-information/api/v1/items/available")
    fun getAvailableBoxes(@Query("task_type") taskType: Int, @Body request: ShipmentBoxesRequest): Observable<List<Long>>

    @GET("offices-information/api/v1/deliveryHandler/returnItems/{prileRiaId}/{officeId}")
    fun getBoxesReturnByDelivery(
        @Path("prileRiaId") prileRiaId: Long,
        @Path("officeId") officeId: Int
    ): Observable<List<ItemAddBoxReturnByDeliveryRequest>>

    @GET("offices-information/api/v1/offices")
    fun getWarehouses(@Query("task_type") taskType: Int): Observable<List<ItemOfWarehouses>>

    @GET("offices-information/api/v1/offices/{warehouseId}/targets")
    fun getTargetsByWarehouseId(
        @Path("warehouseId") warehouseId: Int,
        @Query("task_type") taskType: Int
    ): Observable<Response<ResponseBody>>

    @GET("offices-information/api/v1/offices/{warehouseId}/targets/{targetId}")
    fun getTargetInfo(
        @Path("warehouseId") warehouseId: Int,
        @Path("targetId") targetId: Int,
        @Query("task_type") taskType: Int
    ): Observable<Response<ResponseBody>>
}
