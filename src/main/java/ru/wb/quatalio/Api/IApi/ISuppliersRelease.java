/*
 * Retrofit service for driver and legal-entity registration metadata, choosing from the supplier
 * list, company search and bank lookup by bic, each a Flowable that runs its request on
 * subscription.
 */
package ru.wb.quatalio.Api.IApi;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.wb.quatalio.Registration.step2Driver.Entity.DataDriverRequest;
import ru.wb.quatalio.Registration.step2Legal.Entity.DataLegalRequest;
import ru.wb.quatalio.Registration.step2Legal.Entity.FindCompaniesRequest;
import ru.wb.quatalio._base.api.entity.FindCompaniesResponse;
import ru.wb.quatalio._base.api.entity.ItemInfoBic;
import ru.wb.quatalio.SelectSupplier.Entity.ChooseSupplierResponse;
import ru.wb.quatalio.SelectSupplier.Entity.ItemSupplier;

public interface ISuppliersRelease {
    String BASE_URL = "https://backend.example/";

    /**
     * Typed Object, so the converter's untyped result is emitted and callers can only treat it
     * generically.
     */
    @POST("api/v1/driver/upload/metadata")
    Flowable<Object> registrationDriver(@Body DataDriverRequest body);

    @POST("api/v1/driver/suppliers/choose")
    Flowable<ResponseBody> chooseSupplier(@Body ChooseSupplierResponse body);

    @GET("api/v1/driver/suppliers")
    Flowable<List<ItemSupplier>> getSuppliers();

    @POST("api/v1/supplier/upload/metadata")
    Flowable<Object> registrationLegal(@Body DataLegalRequest body);

    @POST("api/v1/companies/find")
    Flowable<FindCompaniesResponse> findCompanies(@Body FindCompaniesRequest body);

    /**
     * Retrofit appends the argument as the bic query parameter, URL-encoded; a null argument
     * leaves the parameter out.
     */
    @GET("api/v1/bank")
    Flowable<List<ItemInfoBic>> getInfoByBic(@Query("bic") String query);
}
