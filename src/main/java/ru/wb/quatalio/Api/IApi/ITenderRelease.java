/*
 * Retrofit service for tasks: accepting, rejecting and cleaning a task, setting and closing its
 * shipment, reading office statistics, tasks and targets, and adding or updating targets. Each
 * call returns a Flowable that, with Retrofit's RxJava adapter, runs the request on subscription;
 * ResponseBody results are left unparsed.
 */
package ru.wb.quatalio.Api.IApi;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.wb.quatalio.Basket.Entity.BasketResponse;
import ru.wb.quatalio.Basket.Entity.SetShipmentRequest;
import ru.wb.quatalio._base.api.entity.StatusTaskResponse;
import ru.wb.quatalio.Tasks.Entity.ItemStatistic;
import ru.wb.quatalio._base.api.entity.ItemOffice;
import ru.wb.quatalio._base.api.entity.ItemTaskTemplate;

public interface ITenderRelease {
    String BASE_URL = "https://backend.example/";

    @DELETE("external/api/v1/tender/task/reject")
    Flowable<ResponseBody> rejectTask();

    @GET("external/api/v1/offices/statistics")
    Flowable<List<ItemStatistic>> getStatistic();

    /**
     * Accept, shipment and shipment close all post the same SetShipmentRequest type.
     */
    @POST("external/api/v1/task/accept")
    Flowable<ResponseBody> acceptTask(@Body SetShipmentRequest body);

    @POST("external/api/v1/task/shipment")
    Flowable<ResponseBody> setShipment(@Body SetShipmentRequest body);

    @POST("external/api/v1/task/shipment/close")
    Flowable<ResponseBody> setShipmentClose(@Body SetShipmentRequest body);

    /**
     * Two overloads call the same DELETE path: this one appends dst_office_id as a query
     * parameter, e.g. 7 gives task/clean?dst_office_id=7, and the other sends none.
     */
    @DELETE("external/api/v1/task/clean")
    Flowable<ResponseBody> cleanTask(@Query("dst_office_id") int dstOfficeId);

    @DELETE("external/api/v1/task/clean")
    Flowable<ResponseBody> cleanTask();

    /**
     * The int office id fills the officeID segment, e.g. 3 gives offices/3/tasks.
     */
    @GET("external/api/v1/offices/{officeID}/tasks")
    Flowable<List<ItemTaskTemplate>> getTasksByOfficeId(@Path("officeID") int officeId);

    @GET("external/api/v1/offices/{officeID}/targets")
    Flowable<List<ItemOffice>> getTargets(@Path("officeID") int officeId);

    @POST("external/api/v1/task/targets/add")
    Flowable<ResponseBody> addTarget(@Body List<ItemOffice> body);

    @POST("external/api/v1/task/targets/update")
    Flowable<ResponseBody> updateTarget(@Body ItemOffice body);

    @GET("external/api/v1/task")
    Flowable<BasketResponse> getTask();

    @GET("external/api/v1/task/status")
    Flowable<StatusTaskResponse> getStatus();


}
