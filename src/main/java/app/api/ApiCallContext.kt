package app.api

import app.brirenia.HttpLogging
import app.brirenia.RequestPipelineBlock
import app.config.ConfigProvider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

/**
 * The program's HTTP client (built in the DI definition of ApiCallContext) with the settings it
 * was built from; screens that call the backend directly take it from there.
 */
class ApiCallContext(
    val client: HttpClient,
    val config: ConfigProvider,
)

/**
 * Sets up the program's HTTP client: requests go to the backend's base URL unless they name a
 * full URL, and JSON bodies are read leniently (unknown keys are skipped, as the backend adds
 * fields). Error statuses come back as responses; callers check the status. A request that takes
 * longer than 15 seconds fails (HttpTimeout, as the R8 form's set-up, app/ui7/CaseMapper kind 18).
 * Each request and its response are written to the saved debug log by the app's request log
 * "WBLogging" (as app/brirenia/PluginConfigurator kind 0 installs it, configured by
 * RequestPipelineBlock kind 0).
 */
fun configureHttpClient(config: HttpClientConfig<*>, provider: ConfigProvider) {
    config.expectSuccess = false
    config.install(HttpTimeout) { requestTimeoutMillis = 15.seconds.inWholeMilliseconds }
    config.install(ContentNegotiation) {
        json(Json { ignoreUnknownKeys = true; explicitNulls = false })
    }
    config.install(HttpLogging.logger) { RequestPipelineBlock(0).invoke(this) }
    config.defaultRequest { url(provider.baseUrl) }
}
