package app.pup.unload2

import app.api.ApiCallContext
import app.checkout.model.DeliveryInfo
import app.model.BoxModel
import app.model3.ApiResult
import app.model3.SuccessResult
import app.prileria.SettingsRepository
import app.request2.SyncRepository
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.koin.core.component.get
import repository.OfficeBoxes

private val lenientJson = Json { ignoreUnknownKeys = true }

/**
 * Adds a box that the delivery did not list to the task [prileria] (POST
 * tender/v1/task/shipment/{id}/boxes/add, the send of the SC-to-PUP loading's scans, with this one
 * box; guess: no file gives the body of the unloading's form). A status other than 2xx throws.
 */
internal suspend fun SyncRepository.addToPrileria(prileria: DeliveryInfo, box: BoxModel): SuccessResult {
    val path = "tender/v1/task/shipment/${prileria.id}/boxes/add"
    val body = buildJsonObject {
        putJsonArray("boxes") {
            addJsonObject { put("transfer_box_id", box.transferBoxId); put("dst_office_id", box.dstOfficeId); put("src_office_id", box.srcOfficeId); put("is_handjob", box.isHandjob) }
        }
    }.toString()
    val response = getKoin().get<ApiCallContext>().client.request(path) { method = HttpMethod.Post; setBody(TextContent(body, ContentType.Application.Json)) }
    check(response.status.isSuccess()) { path + ": " + response.status }
    return SuccessResult(Unit)
}

/**
 * The boxes still waiting at the offices [officeIds] (POST tender/v1/offices/boxes/available with
 * {"offices": [...]}, answering [{"dst_office_id", "box_count"}], as the older generation's tender
 * API checks them): a SuccessResult with the [OfficeBoxes]. The task and the route are not sent
 * (the request takes only the offices). A status other than 2xx throws.
 */
internal suspend fun SettingsRepository.loadOfficeStates(
    @Suppress("UNUSED_PARAMETER") prileriaId: Long,
    officeIds: List<Long>,
    @Suppress("UNUSED_PARAMETER") routeId: Long?,
): ApiResult {
    val path = "tender/v1/offices/boxes/available"
    val body = buildJsonObject { putJsonArray("offices") { officeIds.forEach { add(it) } } }.toString()
    val response = getKoin().get<ApiCallContext>().client.request(path) { method = HttpMethod.Post; setBody(TextContent(body, ContentType.Application.Json)) }
    check(response.status.isSuccess()) { path + ": " + response.status }
    return SuccessResult(lenientJson.decodeFromString(ListSerializer(OfficeBoxes.serializer()), response.bodyAsText()))
}
