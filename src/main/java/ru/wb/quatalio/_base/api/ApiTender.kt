package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.wb.quatalio._base.api.entity.AcceptTaskRequest
import ru.wb.quatalio._base.api.entity.AddBoxByShipmentRequest
import ru.wb.quatalio._base.api.entity.AvailableBoxesRequest
import ru.wb.quatalio._base.api.entity.ItemAddBoxReturnByDelivery
import ru.wb.quatalio._base.api.entity.ItemAvailableBoxes
import ru.wb.quatalio._base.api.entity.ItemBoxShipmentRegular
import ru.wb.quatalio._base.api.entity.ItemOffice
import ru.wb.quatalio._base.api.entity.ItemZenbeTecBoxRequest
import ru.wb.quatalio._base.api.entity.SetShipmentRequest
import ru.wb.quatalio._base.api.entity.ShipmentCloseRequest
import ru.wb.quatalio._base.api.entity.StatusTaskResponse
import ru.wb.quatalio._base.api.entity.TargetQrResponse
import ru.wb.quatalio.features.tasksMain.entity.SetTypeTaskRequest

/**
 * The task calls of PrileRiaInteractor and TenderInteractor, written from those callers: no file
 * of the tree held it. The paths and queries are those of the G3 TenderApi, TimeApi and their
 * services (the shipment's boxes are asked for with a POST there; the time is a plain text reply;
 * the current task and the ready routes come as whole replies, which the interactor unzips). The
 * shipment start and a warehouse's offices, which G3 lacks, take the G1 ITenderRelease's paths
 * under the same prefix, and an office leaves the task through the clean call with its
 * dst_office_id, as there.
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

    @POST("tender/v1/task/return/scan")
    fun addBoxByShipment(@Body list: List<ItemZenbeTecBoxRequest>): Observable<Response<ResponseBody>>

    @POST("tender/v1/task/return/boxes")
    fun addBoxesReturnByDelivery(@Body list: List<ItemAddBoxReturnByDelivery>): Observable<ResponseBody>

    @GET("tender/v1/task")
    fun getCurrentTask(): Observable<Response<ResponseBody>>

    @GET("tender/v1/task/status")
    fun getStatus(): Observable<StatusTaskResponse>

    @POST("tender/v1/task/type")
    fun setType(@Body request: SetTypeTaskRequest): Observable<ResponseBody>

    @GET("tender/v1/offices/{warehouseId}/tasks")
    fun getTasksTemplateByWarehouseId(
        @Path("warehouseId") warehouseId: Int,
        @Query("offset") offices: Int,
        @Query("count") tares: Int,
        @Query("is_title") sP: Boolean,
        @Query("task_type") taskType: Int,
        @Query("gate_sp_id") defaultLoadingSpId: Int?
    ): Observable<Response<ResponseBody>>

    @GET("tender/v1/offices/{warehouseId}/targets")
    fun getOfficesByWarehouseId(@Path("warehouseId") warehouseId: Int): Observable<List<ItemOffice>>

    @POST("tender/v1/task/targets/add")
    fun addTarget(@Body targetsIds: List<ItemOffice>): Observable<ResponseBody>

    @POST("tender/v1/task/targets/update")
    fun updateTarget(@Body target: ItemOffice): Observable<ResponseBody>

    @DELETE("tender/v1/task/clean")
    fun removeTarget(@Query("dst_office_id") dstOfficeId: Int): Observable<ResponseBody>

    @DELETE("tender/v1/task/clean")
    fun cleanTask(): Observable<ResponseBody>

    @POST("tender/v1/task/accept")
    fun acceptTask(@Body request: AcceptTaskRequest): Observable<ResponseBody>

    @DELETE("tender/v1/task/reject")
    fun rejectTask(): Observable<ResponseBody>

    @POST("tender/v1/task/shipment")
    fun setShipment(@Body request: SetShipmentRequest): Observable<ResponseBody>

    @POST("tender/v1/task/shipment/close")
    fun shipmentClose(@Body request: ShipmentCloseRequest): Observable<ResponseBody>

    @POST("tender/v1/offices/boxes/available")
    fun checkAvailableBoxes(@Body request: AvailableBoxesRequest): Observable<List<ItemAvailableBoxes>>

    @GET("tender/v1/task/targets/qr")
    fun getTargetQr(@Query("gate") gate: String?, @Query("prileria_id") prileRiaId: Long?): Observable<TargetQrResponse>
}
