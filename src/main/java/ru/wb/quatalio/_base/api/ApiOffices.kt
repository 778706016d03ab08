package ru.wb.quatalio._base.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.wb.quatalio._base.api.entity.ItemAddBoxReturnByDeliveryRequest
import ru.wb.quatalio._base.api.entity.ItemBoxShipmentReturn

/**
 * The office calls of PrileRiaInteractor, written from that caller: no file of the tree held it.
 * The paths are those of the G3 OfficesApi (the available boxes are asked for with a POST there).
 */
interface ApiOffices {

    @POST("offices-information/api/v1/items/available")
    fun getBoxesByShipmentReturn(): Observable<List<ItemBoxShipmentReturn>>

    @GET("offices-information/api/v1/deliveryHandler/returnItems/{prileRiaId}/{officeId}")
    fun getBoxesReturnByDelivery(
        @Path("prileRiaId") prileRiaId: Long,
        @Path("officeId") officeId: Int
    ): Observable<List<ItemAddBoxReturnByDeliveryRequest>>
}
