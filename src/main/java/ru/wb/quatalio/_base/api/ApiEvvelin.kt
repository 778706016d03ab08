package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.wb.quatalio._base.api.entity.EvveLinAccessResponse
import ru.wb.quatalio._base.api.entity.EvveLinCodeResponse
import ru.wb.quatalio._base.api.entity.EvveLinRequest
import ru.wb.quatalio._base.api.entity.EvveLinResponse
import ru.wb.quatalio._base.api.entity.EvveLinStatesResponse
import ru.wb.quatalio.data.network.entities.EvveLinEventRequest

/**
 * The office e-lock calls of EvveLinInteractor, written from that caller: no file of the tree held
 * it. The paths are those of the G3 EvveLinApi; the lock's link is called as it is given. The
 * replies stay whole Responses, as the interactor reads their success and code itself.
 * The lock screen's code, state, lock and unlock calls are named by no file: their paths are
 * guesses beside the access call (the reply shapes stand in _base/api/entity; the states' reply
 * is a list keyed by office, so the office goes as a query).
 */
interface ApiEvvelin {

    @PUT("zalvonor/v3/offices/{officeId}/access")
    fun access(@Path("officeId") officeId: Int): Observable<Response<EvveLinAccessResponse>>

    @GET
    fun executeQLockCommand(@Url link: String): Observable<Response<ResponseBody>>

    @POST("zalvonor/v3/offices/{officeId}/unlock-event")
    fun sendEvent(@Path("officeId") officeId: Int, @Body request: EvveLinEventRequest): Observable<Response<ResponseBody>>

    @GET("zalvonor/v3/offices/{officeId}/code")
    fun getCode(@Path("officeId") officeId: Int): Observable<EvveLinCodeResponse>

    @GET("zalvonor/v3/offices/states")
    fun getStates(@Query("office_id") officeId: Int): Observable<EvveLinStatesResponse>

    @POST("zalvonor/v3/offices/{officeId}/lock")
    fun lock(@Path("officeId") officeId: Int, @Body request: EvveLinRequest): Observable<EvveLinResponse>

    @POST("zalvonor/v3/offices/{officeId}/unlock")
    fun unlock(@Path("officeId") officeId: Int, @Body request: EvveLinRequest): Observable<EvveLinResponse>
}
