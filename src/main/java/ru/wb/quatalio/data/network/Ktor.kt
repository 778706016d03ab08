package ru.wb.quatalio.data.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.json.json
import ru.wb.quatalio.data.platformApi.services.PlatformInfoService
import ru.wb.quatalio.data.preference.services.SettingsService

/** The one client every request of the network services goes through. */
val ktor by lazy { getKtor() }

/**
 * Headers sent with every request (the access token is added by [NetworkApiManager.getCommonHeaders]);
 * the session is told by the device ID, as the services that set these headers by hand do.
 */
val defaultHeaders: Map<String, String>
    get() = mapOf(
        NetworkApiManager.VERSION_HEADER to PlatformInfoService.versionName,
        NetworkApiManager.USER_AGENT_HEADER to PlatformInfoService.os,
        NetworkApiManager.DEVICE_ID to SettingsService.deviceId,
        NetworkApiManager.SESSION_ID to SettingsService.deviceId,
    )

/** JSON bodies through [NetworkApiManager.json], the default time-outs, websockets where asked. */
fun HttpClientConfig<*>.defaultInstallKtor(useWebsockets: Boolean) {
    install(ContentNegotiation) { json(NetworkApiManager.json) }
    install(HttpTimeout) {
        connectTimeoutMillis = NetworkApiManager.CONNECT_TIMEOUT_DEFAULT
        requestTimeoutMillis = NetworkApiManager.READ_TIMEOUT_DEFAULT
    }
    if (useWebsockets) install(WebSockets)
}
