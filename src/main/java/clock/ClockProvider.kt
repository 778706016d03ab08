package clock

import app.fetch.FetchConfig
import app.mapping2.TransportRequestCarInfoRequest
import app.model3.ApiResult
import app.model3.Authentication
import app.network.entities2.TransportRequestResponse
import app.selection.OnResult
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import json.JsonHolder
import org.koin.core.context.GlobalContext
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The app's clock, set by the server's time: now() is the device's time corrected by the offset
 * found at the last sync (0 until one succeeds). The server answers GET time/now with
 * {"time": ISO instant, "format", "time_zone"}; baseUrl is the backend's base URL setting.
 */
class ClockProvider(
    private val client: HttpClient,
    private val baseUrl: String,
) {
    @Volatile
    private var offsetMillis = 0L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val offsets = MutableStateFlow(0L)

    /** The offset found at the last sync; it emits again when a sync moves the clock. */
    val flow: StateFlow<Long> = offsets

    /** Milliseconds since the epoch by the server's clock. */
    fun now(): Long = System.currentTimeMillis() + offsetMillis

    fun currentTimeMillis(): Long = now()

    /**
     * Asks the server for its time and keeps the offset to the device's clock. Returns the
     * server's time, or null when it could not be had (no network, bad answer).
     */
    suspend fun syncTime(): Long? = try {
        val body = client.get(baseUrl.trimEnd('/') + "/time/now") {
            parameter("response_format", "json")
        }.bodyAsText()
        val time = Json.parseToJsonElement(body).jsonObject.getValue("time").jsonPrimitive.content
        val serverMillis = Instant.parse(time).toEpochMilli()
        offsetMillis = serverMillis - System.currentTimeMillis()
        offsets.value = offsetMillis
        serverMillis
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /**
     * Takes the automatic transport request offered to the driver with the car and trailer chosen
     * for it ([result], the car selection's answer): PUT
     * transport-requests-service/api/v1/transport-requests/auto/take-by-driver with the take's body
     * (carId, trailerId, withAutoReq), through the program's HTTP client; the server knows which
     * request it offered the driver. The path is in no file: a guess in the form of the take of
     * FetchConfig. Success carries the taken request ([TransportRequestResponse]); an error status
     * gives an [Authentication] with the server's message, a failed connection one without a code.
     */
    suspend fun sendAutoRequest(result: OnResult): ApiResult =
        GlobalContext.get().get<FetchConfig>().put("transport-requests-service/api/v1/transport-requests/auto/take-by-driver", { text ->
            if (text.isBlank() || text == "null") null else JsonHolder.json.decodeFromString(TransportRequestResponse.serializer(), text)
        }) {
            contentType(ContentType.Application.Json)
            setBody(TransportRequestCarInfoRequest(carId = result.car.id, trailerId = result.trailer?.id, typeTen = false, secondaryDriver = null, acceptRoundTrip = false))
        }

    /**
     * The device's time, date or zone was changed (MainActivity's receiver): the offset no longer
     * holds, so the clock syncs again.
     */
    fun onTimeChanged() {
        scope.launch { syncTime() }
    }
}
