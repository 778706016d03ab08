/*
 * Retrofit service with one JSON POST that sends a ValidateOfficeRequest and emits the parsed
 * ValidateOfficeResponse; its relative path resolves against BASE_URL.
 */
package ru.wb.quatalio.Api.IApi;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ru.wb.quatalio.validateOffice.entity.ValidateOfficeRequest;
import ru.wb.quatalio.validateOffice.entity.ValidateOfficeResponse;

public interface IPointWbRelease {
    String BASE_URL = "https://pickup.example/";

    @Headers({
            "Accept: application/json"
    })
    @POST("api/v2/pickpoint_key/confirm_hash")
    Flowable<ValidateOfficeResponse> setValidateOfficeQRCode(@Body ValidateOfficeRequest body);
}
