package ru.wb.quatalio._base.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.wb.quatalio._base.api.entity.RegistrationAuthRequest
import ru.wb.quatalio._base.api.entity.RegistrationCodeRequest
import ru.wb.quatalio._base.api.entity.RegistrationCodeResponse
import ru.wb.quatalio._base.api.entity.RegistrationTokenResponse

/**
 * The log-in by SMS code of RegistrationInteractor (the code request, then the auth with it),
 * written from that caller: no file of the tree held it. The paths and the device headers are
 * those of the G3 RegistrationApi and RegistrationService (deviceId, deviceToken, and wb-apptype
 * on the auth, left out when null). Internal, as the request and reply classes it takes.
 */
internal interface ApiRegistration {

    @POST("registration/v4/auth/code")
    fun code(
        @Header("deviceId") deviceId: String,
        @Header("deviceToken") deviceToken: String,
        @Body request: RegistrationCodeRequest
    ): Observable<RegistrationCodeResponse>

    @POST("registration/v4/auth/auth")
    fun auth(
        @Header("deviceId") deviceId: String,
        @Header("deviceToken") deviceToken: String,
        @Header("wb-apptype") appType: String?,
        @Body request: RegistrationAuthRequest
    ): Observable<RegistrationTokenResponse>
}
