package feature.flags

import app.config.BuildType
import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import app.cargo2.ResponseParser
import app.http.request.RequestBuilder
import app.http.request.addHeader
import app.http.url.appendPath
import app.http4.CallExecutor
import app.http5.ContentTypes
import io.ktor.http.HttpMethod
import app.http5.UrlScheme
import app.logging.Log2
import app.model.PartyRole
import app.platform.Platform
import app.json.JsonObject2
import app.settings.PreferenceStore
import app.text.TextEncodings
import app.util2.AppUtils
import feature.profile.FetchParams
import net.velsania.TextContent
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
            val isRelease = appInfo.buildType == BuildType.RELEASE
            val deviceId = appInfo.deviceId
            val platform = when (deviceInfo.platform) {
                Platform.Android -> "android"
                Platform.IOS -> "ios"
                Platform.Desktop -> "desktop"
            }
            // Roles other than supplier and driver send no party role.
            val partyRole = when (params.partyRole) {
                PartyRole.SUPPLIER -> "supplier"
                PartyRole.DRIVER -> "driver"
                else -> null
            }
            // Employees always send "employee" whatever their legal form. Otherwise the enum name
            // is lowercased, or null when no legal form is set.
            val legalForm = when {
                params.isEmployee -> "employee"
                else -> params.legalForm?.name?.lowercase()
            }

            val request = SelrinorRequest(
                selrinorContext = SelrinorContext(
                    deviceId = deviceId,
                    platform = platform,
                    partyRole = partyRole,
                    legalForm = legalForm,
                )
            )

            val client = config.httpClient
            val builder = RequestBuilder()
            val post = HttpMethod.Post
            builder.selectMethod(post)
            val url = builder.url
            url.applyScheme(UrlScheme.HTTPS)
            url.host = config.logisticBaseUrl
            appendPath(url, "feature-config-relay/selrinor/v1/evaluate/flags")
            addHeader(builder, "x-api-key", "YOUR_API_KEY")
            val requestJson = AppUtils.json.encodeToJson(request, SelrinorRequest.serializer())
            builder.body = TextContent(requestJson, ContentTypes.JSON)
            builder.bodyType(null)
            builder.method = post
            val response = CallExecutor(builder, client).execute()

            // A non-success status throws here and lands in the catch below, so nothing is cached.
            if (!app.net.builder.AppUtils.isSuccessful(response.status)) {
                error("SELRINOR response status ${response.status}")
            }
            val parsed = AppUtils.json.decodeFromJson<SelrinorBulkResponse>(
                SelrinorBulkResponse.serializer(),
                ResponseParser.getResponseBody(response, TextEncodings.UTF_8)
            )
            val flags = app.support.AppUtils.toFlagsObject(parsed.flags)
            // Caches the evaluated flags as JSON
            setString(
                ModelSerializerD.FLAGS,
                AppUtils.json.encodeToJson(
                    flags,
                    JsonObject2.serializer()
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the general Exception catch
            // below.
            throw e
        } catch (e: Exception) {
            Log2.error(4, "SELRINOR fetch error", e)
        }
    }
}
