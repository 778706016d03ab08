/*
 * Token endpoint that takes a caller-built Authorization header value and a raw RequestBody whose
 * content type the caller sets, and emits the parsed TokenBo.
 */
package ru.wb.quatalio.Api.IApi;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import ru.wb.quatalio.Login.Entity.TokenBo;

public interface ITokenRelease {
    String BASE_URL = "https://auth.example/identity/";

    @POST("connect/token")
    Flowable<TokenBo> getToken(@Header("Authorization") String authorization
            , @Body RequestBody body);

}
