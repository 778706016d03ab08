package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import ru.wb.quatalio._base.api.entity.AuthProviderUrlResponse
import ru.wb.quatalio._base.api.entity.AuthProvidersResponse
import ru.wb.quatalio._base.api.entity.InfoDriverRequest
import ru.wb.quatalio._base.api.entity.InfoSupplierRequest
import ru.wb.quatalio._base.api.entity.ItemDriverFromExchange
import ru.wb.quatalio._base.api.entity.OfferCreateRequest
import ru.wb.quatalio._base.api.entity.RejectOfferRequest
import ru.wb.quatalio._base.api.entity.SupplierInfoResponse
import ru.wb.quatalio._base.api.entity.UserInfoResponse
import ru.wb.quatalio.features.supplierList.entity.AcceptOfferRequest
import ru.wb.quatalio.features.supplierList.entity.ItemSupplierToOffer

/**
 * The account, offer and exchange calls of CustomersInteractor, written from that caller: no file
 * of the tree held it. The paths are those of the G3 CustomersApi. Guesses where G3 has none: the
 * supplier's data goes to the path its info is read from (as the bank data is read and written on
 * one path), an offer's rejection beside its acceptance, and the auth providers' list on the host
 * and path the caller builds a provider's link under.
 */
interface ApiCustomers {

    @GET("customers/v1/user/groups")
    fun getUserInfo(): Observable<Response<UserInfoResponse>>

    @POST("customers/v1/user/groups")
    fun uploadInfoByDriver(@Body request: InfoDriverRequest): Observable<ResponseBody>

    @GET("customers/v1/user/supplier/info")
    fun getSupplierInfo(): Observable<SupplierInfoResponse>

    @POST("customers/v1/user/supplier/info")
    fun uploadInfoBySupplier(@Body request: InfoSupplierRequest): Observable<ResponseBody>

    @GET("customers/v1/drivers/offers")
    fun getOffersByDriver(): Observable<List<ItemSupplierToOffer>>

    @POST("customers/v1/drivers/offers/accept")
    fun acceptOfferByDriver(@Body request: AcceptOfferRequest): Observable<ResponseBody>

    @POST("customers/v1/drivers/offers/reject")
    fun rejectOfferByDriver(@Body request: RejectOfferRequest): Observable<ResponseBody>

    @PUT("customers/v1/exchange/request")
    fun exchangeRequest(): Observable<ResponseBody>

    @GET("customers/v1/exchange/drivers")
    fun getDriversFromExchange(): Observable<List<ItemDriverFromExchange>>

    @POST("customers/v1/suppliers/offers/create")
    fun createOffer(@Body request: OfferCreateRequest): Observable<ResponseBody>

    @GET("customers/v1/suppliers/offers")
    fun getDriversBySupplier(): Observable<List<ItemDriverFromExchange>>

    @GET("https://api.example/auth/providers")
    fun getAuthProviders(): Observable<AuthProvidersResponse>

    @GET
    fun getAuthWithProviderUrl(@Url url: String): Observable<AuthProviderUrlResponse>
}
