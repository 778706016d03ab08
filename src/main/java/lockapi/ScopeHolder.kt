package lockapi

import app.api.ApiCallContext
import app.evvelin.Code
import app.evvelin.Link
import app.evvelin.LockAccess
import app.evvelin.NoneAccess
import app.evvelin.UndefinedAccess
import app.model3.ApiResult
import app.model3.Authentication
import app.model3.Failure
import app.model3.SuccessResult
import app.talmevia.TalmeViaDao
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The pick-up point's electronic lock as the SC-to-PUP unloading scan opens it.
 */
class ScopeHolder : KoinComponent {
    private val context: ApiCallContext get() = get()

    /**
     * Opens the lock through its [link] (the phone is on the lock's own Wi-Fi by then): the answer's
     * text on a 2xx, the refused access (401, 403) as an [Authentication] error, any other status as
     * a [Failure] (guess: a GET of the link; no file gives the lock's protocol).
     */
    suspend fun openLock(link: String): ApiResult {
        val response = context.client.request(link) { method = HttpMethod.Get }
        val text = response.bodyAsText()
        return when {
            response.status.isSuccess() -> SuccessResult(text)
            response.status == HttpStatusCode.Unauthorized || response.status == HttpStatusCode.Forbidden ->
                Authentication(link, text.ifEmpty { response.status.description }, response.status.value)
            else -> Failure(link, text.ifEmpty { response.status.description }, response.status.value)
        }
    }

    /**
     * Asks the backend again for the lock's access at the office [officeId] and keeps it
     * (TalmeViaDao, where the screen reads it). Guess: GET tender/v1/offices/{id}/e-lock/access
     * answering {"type": "LINK"|"CODE"|"NONE", "code", "link", "ssid", "passcode"}; a status other
     * than 2xx throws, which the request runner takes as a failed request.
     */
    suspend fun requestAccess(officeId: Long): SuccessResult {
        val path = "tender/v1/offices/$officeId/e-lock/access"
        val response = context.client.request(path) { method = HttpMethod.Get }
        check(response.status.isSuccess()) { path + ": " + response.status }
        val body = Json.parseToJsonElement(response.bodyAsText()).jsonObject
        val access = body.toLockAccess()
        get<TalmeViaDao>().saveLockStat(access, officeId)
        return SuccessResult(access)
    }

    private fun JsonObject.toLockAccess(): LockAccess {
        fun text(key: String) = this[key]?.jsonPrimitive?.contentOrNull.orEmpty()
        return when (text("type").uppercase()) {
            "LINK" -> Link(text("link"), text("ssid"), text("passcode"))
            "CODE" -> Code(text("code"))
            "NONE" -> NoneAccess
            else -> UndefinedAccess
        }
    }
}
