/*
 * Single Retrofit GET that emits the route list as an ArrayList of Route parsed from the response.
 */
package ru.wb.quatalio.Api.IApi;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.GET;

import ru.wb.quatalio.CreatePrileRia.Entity.Route;

public interface IRouteRelease {
    String BASE_URL = "https://logistics.example/routeService/";

    @GET("api/v1/route/by-freelancer")
    Flowable<ArrayList<Route>> getRouteList();
}
