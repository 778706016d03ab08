package app.api

import app.brirenia.ApiConfig
import app.prileria.ApiEndpoints
import app.result.ErrorResult
import app.result.SyncTickResult
import app.support.Clock2
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import json.JsonHolder
import kotlin.coroutines.cancellation.CancellationException
import logistics.entities.GeoTrackRequest
import logistics.entities.GeoTrackRequestSerializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sends track points to the geotrack endpoint of the logistics API, through the program's HTTP
 * client with the common headers. Answers [SyncTickResult] when the server accepted them, else
 * [ErrorResult] with the status and body, or with the exception's message.
 */
class GeoTrackApi : KoinComponent {
    private val config: ApiConfig by inject()

    suspend fun sendGeoTrack(request: GeoTrackRequest): Any = try {
        val endpoint = ApiEndpoints.getGeoTrack()
        val response = config.getEnvironment().request(Clock2.currentProtocol().name + "://" + config.getLogisticBaseUrl().trimEnd('/') + "/" + endpoint.path) {
            method = endpoint.method
            config.getCommonHeaders().forEach { (name, value) -> headers.append(name.toString(), value.toString()) }
            contentType(ContentType.Application.Json)
            setBody(JsonHolder.json.encodeToString(GeoTrackRequestSerializer.instance, request))
        }
        if (response.status.isSuccess()) SyncTickResult else ErrorResult("${response.status.value} ${response.bodyAsText()}")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorResult(e.message)
    }
}
