/*
 * Retrofit service for PrileRia records, shipments, transfer and return boxes, balance, trips,
 * driver role and group, server time and file downloads. Each method returns an RxJava Flowable;
 * with Retrofit's RxJava adapter the request runs on subscription and the response body is emitted
 * once. Relative paths resolve against BASE_URL, and each {name} segment is filled from the
 * matching @Path argument. Methods typed ResponseBody hand back the raw body unparsed, for the
 * caller to read and close.
 */
package ru.wb.quatalio.Api.IApi;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import ru.wb.quatalio.Api.BaseEntity.BalanceResponse;
import ru.wb.quatalio.BalanceDetail.Entity.ItemBalanceDetail;
import ru.wb.quatalio.Base.Repository.TransferBoxesBody;
import ru.wb.quatalio.DriverInfo.Entity.DriverGroup;
import ru.wb.quatalio.EditPrileRia.Entity.TransferBoxItem;
import ru.wb.quatalio.EditPrileRia.Entity.UpdatePrileRia;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.InfoOffice.entity.ReturnBoxItem;
import ru.wb.quatalio._base.api.entity.RoleResponse;
import ru.wb.quatalio._base.api.entity.AddBoxByShipmentRequest;
import ru.wb.quatalio.Shipment.Entity.BoxByShipmentResponse;
import ru.wb.quatalio._base.api.entity.ShipmentCloseRequest;
import ru.wb.quatalio.Shipment.Entity.CreateShipmentRequest;
import ru.wb.quatalio.Shipment.Entity.CreateShipmentResponse;
import ru.wb.quatalio.checkArrive.CheckArriveRequest;

public interface IPrileRiaRelease {
    String BASE_URL = "https://logistics.example/prileRiaService/";

    @GET("api/v1/external-driver/role")
    Flowable<RoleResponse> getRole();

    /**
     * Returns the freelancer's current way sheet as the same PrileRia entity that is stored
     * locally by PrileRiaDao.
     */
    @GET("api/v1/prileria/external/by-freelancer")
    Flowable<PrileRia> getPrileRia();

    /**
     * Both open and close are GET calls on the id path; open emits the PrileRia the server
     * returns, close only the raw body.
     */
    @GET("api/v2/prileria/external/{prileRiaId}/open")
    Flowable<PrileRia> openPrileRia(@Path("prileRiaId") long prileRiaId);

    @GET("api/v2/prileria/external/{prileRiaId}/close")
    Flowable<ResponseBody> closePrileRia(@Path("prileRiaId") long prileRiaId);

    @POST("api/v1/waySheets/validate-office-qr-code")
    Flowable<ResponseBody> setValidateOfficeQRCode(@Body CheckArriveRequest body);

    @POST("api/v1/supplier-shipment/create-for-task")
    Flowable<CreateShipmentResponse> createShipment(@Body CreateShipmentRequest body);

    @POST("api/v1/supplier-shipment/add-transfer-box-task")
    Flowable<ResponseBody> addBoxByShipment(@Body AddBoxByShipmentRequest body);

    @GET("api/v1/supplier-shipment/boxes/{shipmentId}")
    Flowable<List<BoxByShipmentResponse>> getBoxesByShipment(@Path("shipmentId") Long shipmentId);

    @GET("api/v1/supplier/balance")
    Flowable<BalanceResponse> getBalance();

    @GET("api/v1/trip/by-supplier")
    Flowable<List<ItemBalanceDetail>> getTripBySupplier();

    @POST("api/v1/prileria/external/transfer-boxes")
    Flowable<ResponseBody> saveTransferBoxes(@Body List<TransferBoxesBody> body);

    @GET("api/v1/prileria/external/transfer-boxes/{prileRiaId}")
    Flowable<List<TransferBoxItem>> getTransferBoxes(@Path("prileRiaId") long prileRiaId);

    /**
     * Path arguments fill their segments by name, e.g. prileRiaId 5 and officeId 12 request
     * return-boxes/5/12.
     */
    @GET("api/v1/prileria/external/return-boxes/{prileRiaId}/{officeId}")
    Flowable<List<ReturnBoxItem>> getReturnBoxes(@Path("prileRiaId") long prileRiaId, @Path("officeId") long officeId);

    @POST("api/v1/prileria/external")
    Flowable<ResponseBody> updatePrileRia(@Body UpdatePrileRia body);

    @POST("api/v1/supplier-shipment/close-by-task")
    Flowable<ResponseBody> closeShipment(@Body ShipmentCloseRequest body);

    /**
     * The boolean becomes the segment text true or false.
     */
    @GET("api/v1/drivers-groups/by-user/{isExternal}")
    Flowable<DriverGroup> getGroup(@Path("isExternal") boolean isExternal);

    @GET("api/v1/time/utc")
    Flowable<String> getTimeUTC();

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);



}
