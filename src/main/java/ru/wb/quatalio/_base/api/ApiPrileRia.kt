/*
 * Declares Retrofit HTTP endpoints, each returning an RxJava Observable, for transfer and return
 * boxes, return tasks by office, the user's role, and personal and bank data. GET methods emit
 * parsed lists or objects. POST methods send their argument as the request body. Relative paths
 * without a leading slash are resolved against the base URL of the Retrofit instance.
 */
package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.wb.quatalio._base.api.entity.AddBoxByDeliveryRequest
import ru.wb.quatalio._base.api.entity.FullBankDataRequest
import ru.wb.quatalio._base.api.entity.FullBankDataResponse
import ru.wb.quatalio._base.api.entity.FullPersonalDataRequest
import ru.wb.quatalio._base.api.entity.FullPersonalDataResponse
import ru.wb.quatalio._base.api.entity.ItemAddBoxReturnByDelivery
import ru.wb.quatalio._base.api.entity.ItemAddBoxReturnByDeliveryRequest
import ru.wb.quatalio._base.api.entity.ItemBoxShipmentReturn
import ru.wb.quatalio._base.api.entity.ItemOffice
import ru.wb.quatalio._base.api.entity.RoleResponse

interface ApiPrileRia {

    @GET("api/v1/transfer-box/tender-return-by-freelancer")
    fun getBoxesByShipmentReturn(): Observable<List<ItemBoxShipmentReturn>>

    @POST("api/v1/prileria/external/transfer-boxes")
    fun addBoxesByDelivery(@Body request: List<AddBoxByDeliveryRequest>): Observable<Response<ResponseBody>>

    /**
     * Both ids are placed into the URL path, so prileRiaId and officeId must be set; a path value
     * cannot be null.
     */
    @GET("api/v1/prileria/external/return-boxes/{prileRiaId}/{officeId}")
    fun getBoxesReturnByDelivery(
        @Path("prileRiaId") prileRiaId: Long,
        @Path("officeId") officeId: Int
    ): Observable<List<ItemAddBoxReturnByDeliveryRequest>>

    /**
     * srcOfficeId is an Int, like officeId in getBoxesReturnByDelivery, and fills the single path
     * segment.
     */
    @GET("api/v1/supplier-shipment/return-tasks/{srcOfficeId}")
    fun getTaskByReturnBoxes(@Path("srcOfficeId") srcOfficeId: Int): Observable<List<ItemOffice>>

    @POST("api/v1/prileria/external/return-boxes")
    fun addBoxesReturnByDelivery(@Body request: List<ItemAddBoxReturnByDelivery>): Observable<ResponseBody>

    @GET("api/v1/external-driver/role")
    fun getRole(): Observable<RoleResponse>

    @GET("api/v1/freelancer/full-personal-data")
    fun getFullPersonalData(): Observable<FullPersonalDataResponse>

    /**
     * This writes to personal-data, while the read above uses full-personal-data, so the two paths
     * differ.
     */
    @POST("api/v1/freelancer/personal-data")
    fun updateFullPersonalData(@Body request: FullPersonalDataRequest): Observable<ResponseBody>

    @GET("api/v1/supplier/bank-data")
    fun getFullBankData(): Observable<FullBankDataResponse>

    /**
     * This uses the same path as getFullBankData, and only the HTTP method tells reading from
     * replacing.
     */
    @POST("api/v1/supplier/bank-data")
    fun updateFullBankData(@Body request: FullBankDataRequest): Observable<ResponseBody>
}
