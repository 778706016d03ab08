/*
 * Retrofit endpoints for confirming a phone and logging in; confirmPhone emits a parsed
 * RegistrationVerifyResponse, while login emits the raw ResponseBody for the caller to read.
 */
package ru.wb.quatalio.Api.IApi;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.wb.quatalio.RegistrationVerify.entity.LoginRequest;
import ru.wb.quatalio._base.api.entity.RegistrationVerifyRequest;
import ru.wb.quatalio.RegistrationVerify.entity.RegistrationVerifyResponse;

public interface IRegistrationRelease {
    String BASE_URL = "https://backend.example/";

    @POST("external/api/v1/users/phone/confirm")
    Flowable<RegistrationVerifyResponse> confirmPhone(@Body RegistrationVerifyRequest body);

    @POST("external/api/v1/users/login")
    Flowable<ResponseBody> login(@Body LoginRequest body);
}
