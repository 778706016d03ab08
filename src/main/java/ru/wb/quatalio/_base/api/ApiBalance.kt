package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.wb.quatalio._base.api.entity.BalancePrileriaDetailsResponse
import ru.wb.quatalio._base.api.entity.BalanceSumResponse
import ru.wb.quatalio._base.api.entity.ItemBalanceDetailResponse
import ru.wb.quatalio._base.api.entity.ItemBalancePaymentsResponse
import ru.wb.quatalio._base.api.entity.ItemBalanceRequestsResponse

/**
 * The balance calls of PrileRiaInteractor, written from that caller: no file of the tree held it.
 * The paths and the rop_id and prileria_ext_id queries are those of the G3 BalanceApi and
 * BalanceService.
 */
interface ApiBalance {

    @GET("balance/api/v1")
    fun getBalanceSum(): Observable<BalanceSumResponse>

    @GET("balance/api/v1/bids")
    fun getBalanceBids(): Observable<List<ItemBalanceRequestsResponse>>

    @GET("balance/api/v1/details")
    fun getBalanceDetails(): Observable<List<ItemBalanceDetailResponse>>

    @GET("balance/api/v1/payments")
    fun getBalancePayments(@Query("rop_id") ropId: Int): Observable<List<ItemBalancePaymentsResponse>>

    @GET("balance/api/v1/waybills/details")
    fun getBalancePrileriaDetails(@Query("prileria_ext_id") prileriaExtId: Int): Observable<BalancePrileriaDetailsResponse>

    @POST("financials/api/v1/suppliers/{supplierId}/payments/withdraw")
    fun paymentWithdraw(@Path("supplierId") supplierId: Long): Observable<ResponseBody>
}
