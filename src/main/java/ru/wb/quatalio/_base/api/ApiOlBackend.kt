package ru.wb.quatalio._base.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.wb.quatalio._base.api.entity.FindCompaniesRequest
import ru.wb.quatalio._base.api.entity.FindCompaniesResponse
import ru.wb.quatalio._base.api.entity.ItemInfoBic

/**
 * The bank and company lookups of OlBackendInteractor, written from that caller: no file of the
 * tree held it. The paths and the bic query are those of the G3 OlBackendApi and OlBackendService.
 */
interface ApiOlBackend {

    @GET("banks/v1/bank")
    fun getInfoByBic(@Query("bic") bik: String): Observable<List<ItemInfoBic>>

    @POST("dadata/v1/companies/find")
    fun findCompanies(@Body request: FindCompaniesRequest): Observable<FindCompaniesResponse>
}
