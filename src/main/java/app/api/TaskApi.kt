package app.api

import api.dto.SurveyLinkResponseData
import api.dto.SurveyStatusResponseData
import app.dto.DeliveryHeaderResponse
import app.headers.WaybillEndpoints
import app.account.UserManagementEndpoints
import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.fms.request.CompletePrileRiaRequest
import app.model3.Failure
import app.cart.model.WarehouseItem
import app.network.request.ApiRequest
import app.office.store.WarehouseStore
import io.ktor.http.HttpMethod
import app.prileria.ApiEndpoints
import app.violations.FmsEndpoints
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The trip completion's requests (OdometerViewModel), through the program's client ([callEnvelope]:
 * the common headers, the answer's envelope). Each answers its value, or the [Failure] of an error
 * status, which the request runner takes as the error.
 */
class TaskApi : KoinComponent {
    private val config: ApiConfig by inject()

    /** Whether the task's trip ran over its planned distance (GET waysheets-service/api/v2/waysheets/{id}/overrun; data: true or false). */
    suspend fun checkOverrunStatus(deliveryId: Long): Any? =
        config.callEnvelope(ApiEndpoints.overrunEndpoint(deliveryId.toString()), config.getLogisticBaseUrl(), null, Unit.serializer(), Boolean.serializer())

    /** Closes the waybill of the task (PUT waysheets-service/api/v1/waysheets/close). */
    suspend fun closePrileRia(deliveryId: Long): Any? =
        config.callEnvelope(ApiEndpoints.getClosePrileria(), config.getLogisticBaseUrl(), buildJsonObject { put("delivery_id", deliveryId) }, JsonObject.serializer(), Unit.serializer())

    /** Completes the waybill in FMS with the finish odometer reading and the photo's object key, where sent. */
    suspend fun completePrileRia(prileRiaId: Long, odometer: Long, deliveryId: Long, photoId: String?): Any? =
        config.callEnvelope(FmsEndpoints.getTripsCompletePrileria(), config.getLogisticBaseUrl(), CompletePrileRiaRequest(deliveryId, prileRiaId, odometer, photoId), CompletePrileRiaRequest.serializer(), Unit.serializer())

    /** Whether the survey waits for the driver: its status is not signed (the statuses CaseMapper reads). */
    suspend fun getSurveyStatus(): Any? {
        val answer = config.callEnvelope(UserManagementEndpoints.getSurveyStatus(), config.getCommonBaseUrl(), null, Unit.serializer(), SurveyStatusResponseData.serializer())
        return if (answer is Failure) answer else (answer as SurveyStatusResponseData?)?.status in setOf("NOT_SIGNED", "NOT SIGNED")
    }

    /** The driver's current delivery, the waybill title (GET, as LazyComponents.collectAll asks for it). */
    suspend fun getDeliveryHeader(): Any? =
        config.callEnvelope(WaybillEndpoints.getWaybillTitle(), config.getCommonBaseUrl(), null, Unit.serializer(), DeliveryHeaderResponse.serializer())

    /**
     * The survey's link for the survey [version]: the survey's sign (POST user-management/api/v1/public/survey/sign,
     * the one survey request besides the status, whose answer SurveyLinkResponse holds the link; the body is a guess).
     */
    suspend fun getSurveyLink(version: Int): Any? {
        val answer = config.callEnvelope(UserManagementEndpoints.getSurveySign(), config.getCommonBaseUrl(), buildJsonObject { put("survey_version", version) }, JsonObject.serializer(), SurveyLinkResponseData.serializer())
        return if (answer is Failure) answer else (answer as SurveyLinkResponseData?)?.link
    }

    /**
     * Adds the arrival office [item] to the task that leaves [office] (POST tender/v1/task/offices
     * {"office_id","warehouse_id"}; guess: the path and body are in no file, in the form of the task's
     * other tender requests). The PUP-to-SC selection's office card sends it.
     */
    suspend fun addItem(item: WarehouseItem, office: WarehouseStore): Any? =
        config.callEnvelope(ApiRequest(HttpMethod.Post, "tender/v1/task/offices"), config.getLogisticBaseUrl(), buildJsonObject { put("office_id", item.warehouseItemId); put("warehouse_id", office.id) }, JsonObject.serializer(), Unit.serializer())

    /** Takes the arrival office [officeId] off the task (DELETE tender/v1/task/offices/{id}; guess, as [addItem]). */
    suspend fun deleteItem(officeId: Long): Any? =
        config.callEnvelope(ApiRequest(HttpMethod.Delete, "tender/v1/task/offices/$officeId"), config.getLogisticBaseUrl(), null, Unit.serializer(), Unit.serializer())
}
