/*
 * Fetches evaluated feature flags from a remote endpoint and caches them through the
 * PreferenceStore interface. The fetch maps the stored device id, the device platform and the
 * caller's role and legal form to strings and wraps them in a request context. It then POSTs that
 * context as JSON and decodes the bulk response. Last, it turns the flags into a JsonObject and
 * writes it under ConfigKey.FLAGS.
 */
package feature.flags

import app.model3.BuildMode
import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import app.logging.Log2
import app.model.PartyRole
import app.platform.Platform
import kotlinx.serialization.json.JsonObject
import app.settings.PreferenceStore
import json.JsonHolder
import feature.profile.FetchParams
import io.ktor.http.content.TextContent
import selrinor.SelrinorBulkResponse
import selrinor.SelrinorContext
import selrinor.SelrinorRequest
import settings.SettingsStore
import java.util.concurrent.CancellationException

class SelrinorFlagsFetcher(
    private val config: ApiConfig,
    private val appInfo: SettingsStore,
    private val deviceInfo: DeviceInfo,
) : PreferenceStore {

    /**
     * Builds an SELRINOR context for this device and caller, posts it, and caches the evaluated
     * flags. Any failure other than cancellation is only logged, so the previously cached flags
     * stay in place.
     */
    suspend fun fetchFlags(params: FetchParams) {
        try {
            val isRelease = appInfo.baseApiType == BuildMode.RELEASE
            val deviceId = appInfo.deviceId
            val platform = when (deviceInfo.platform) {
                Platform.Android -> "android"
                Platform.IOS -> "ios"
                Platform.Desktop -> "desktop"
            }
            // Only SUPPLIER and DRIVER get a work type; any other role sends null.
            val partyRole = when (params.partyRole) {
                PartyRole.SUPPLIER -> "supplier"
                PartyRole.DRIVER -> "driver"
                else -> null
            }
            // The employee flag takes priority over legal form: isEmployee true gives "employee"
            // whatever legalForm is, otherwise the enum name is lowercased, or null when legalForm
            // is null.
            val legalForm = when {
                params.isEmployee -> "employee"
                else -> params.legalForm?.name?.lowercase()
            }

            val request = SelrinorRequest(
                context = SelrinorContext(
                    targetingKey = deviceId,
                    platform = platform,
                    workType = partyRole,
                    legalType = legalForm,
                )
            )

            // The environment value is the client that HttpStatement uses to execute the request.
            val client = config.getEnvironment()
            val builder = HttpRequestBuilder()
            val post = HttpMethod.Post
            builder.method = post
            val url = builder.url
            url.protocol = app.support.Clock2.urlProtocol()
            url.host = config.getLogisticBaseUrl()
            // With encodeSlash false the string is split on slashes into several path segments
            // instead of one segment with escaped slashes.
            url.appendPathSegments("feature-config-relay/selrinor/v1/evaluate/flags", encodeSlash = false)
            builder.header("x-api-key", "YOUR_API_KEY")
            val requestJson = JsonHolder.json.encodeToString(SelrinorRequest.serializer(), request)
            builder.setBody(TextContent(requestJson, ContentType.Application.Json))
            builder.method = post
            val response = HttpStatement(builder, client).execute()

            // A non-2xx status throws IllegalStateException through error(), which the generic
            // catch below logs.
            if (!response.status.isSuccess()) {
                error("SELRINOR response status ${response.status}")
            }
            val parsed = JsonHolder.json.decodeFromString<SelrinorBulkResponse>(
                SelrinorBulkResponse.serializer(),
                response.bodyAsText(Charsets.UTF_8)
            )
            // The encode below uses JsonObject's serializer, so this conversion must yield a
            // JsonObject.
            val flags = app.support.AppUtils.toFlagsObject(parsed.flags)
            // Caches the evaluated flags as JSON
            setString(
                app.settings.ConfigKey.FLAGS,
                JsonHolder.json.encodeToString(
                    JsonObject.serializer(),
                    flags
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; otherwise the Exception catch
            // below would swallow it.
            throw e
        } catch (e: Exception) {
            Log2.error(4, "SELRINOR fetch error", e)
        }
    }
}
