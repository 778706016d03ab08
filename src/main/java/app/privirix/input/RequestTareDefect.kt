package app.privirix.input

import app.brirenia.ClientGatewayEndpoints
import app.brirenia.LazyStateHolder
import app.brirenia.failureOf
import app.courier.data.DownloadRepository
import app.driver.model.DefectType
import app.driver.model.LoadState
import app.driver.model.SyncState
import app.driver.model.TareBrireNia
import app.driver.model.TareDefect
import app.network.request.send
import app.request.executeRequest
import app.welnovan.TareDefectRequestType
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The tare's defect request of the tare input (PriviRixInputStore) for a typed or scanned tare id:
 * GET client-gateway/api/v1/tares/defect/scan (ClientGatewayEndpoints.DefectScan) under
 * REQUEST_TARE_DEFECT. The answer, in TareDefectResponse's fields, is stored in the tare-defect
 * store as the tare waiting to be sent (DownloadRepository.sync), its photos under the answer's
 * base path; [onSuccess] runs with it, [onError] after an error. No file held it. Guess: the ids go
 * as the query parameters shipmentId and tareId, and a tare the answer gives no type is "TBX" (the
 * type the tare defects screen stores).
 */
suspend fun requestTareDefect(
    repository: DownloadRepository,
    holder: LazyStateHolder,
    shipmentId: Long,
    tareId: Long,
    onSuccess: suspend (TareDefect) -> Unit,
    onError: suspend () -> Unit,
) {
    executeRequest(
        TareDefectRequestType.REQUEST_TARE_DEFECT,
        request = { fetchTareDefect(holder, shipmentId, tareId) },
        onError = { onError() },
        onSuccess = { value ->
            val tare = value as TareDefect
            repository.sync(tare)
            onSuccess(tare)
        },
    )
}

private suspend fun fetchTareDefect(holder: LazyStateHolder, shipmentId: Long, tareId: Long): Any {
    val api = holder.state
    val endpoint = ClientGatewayEndpoints.defectScan()
    val query = mapOf("shipmentId" to shipmentId.toString(), "tareId" to tareId.toString())
    val response = api.send(endpoint, api.getCommonBaseUrl(), query = query)
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) return failureOf(endpoint.path, response, text)
    val answer = Json.parseToJsonElement(text) as JsonObject
    val defects = (answer["defects"] as? JsonArray).orEmpty().mapNotNull { defect ->
        DefectType.entries.firstOrNull { it.name == (defect as? JsonPrimitive)?.content }
    }
    val basePath = (answer["photoBasePath"] as? JsonPrimitive)?.contentOrNull.orEmpty()
    val photos = (answer["photoNames"] as? JsonArray).orEmpty().map { name ->
        val fileName = (name as JsonPrimitive).content
        TareBrireNia(fileName, basePath + fileName, LoadState.SUCCESS)
    }
    val tareType = (answer["tareType"] as? JsonPrimitive)?.contentOrNull ?: "TBX"
    return TareDefect(shipmentId, tareId, tareType, defects, photos, SyncState.SYNC_WAIT)
}
