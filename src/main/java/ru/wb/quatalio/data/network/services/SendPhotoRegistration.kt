/*
 * Uploads a photo as a multipart form with a text photo_type part and the raw image bytes. It
 * sends the same client and session headers as the other network calls. The function returns
 * Success(Unit) whenever the request completes without throwing.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import ru.wb.quatalio.data.platformApi.services.PlatformInfoService
import ru.wb.quatalio.data.preference.services.SettingsService
import ru.wb.quatalio.domain.entities.ServerResponse

suspend fun sendPhotoRegistration(typePhoto: String, image: ByteArray): ServerResponse<Unit> {
    // Each call owns its own client, and the finally block closes it whether the request succeeds
    // or throws.
    val client = HttpClient()
    try {
    client.request {
        contentType(ContentType.MultiPart.FormData)
        url("https://drive.delivery.example/user-management/api/v1/public/photo/upload")
        headers {
            append("X-Client-Version", PlatformInfoService.versionName)
            append("User-Agent", PlatformInfoService.os)
            append("X-Device-ID", SettingsService.deviceId)
            append("X-Session-ID", SettingsService.deviceId)
            SettingsService.accessToken?.let { token ->
                append("Authorization", "Bearer $token")
            }
        }
        method = HttpMethod.Post
        setBody(MultiPartFormDataContent(formData {
            append("photo_type", typePhoto, headers = Headers.build {
                append(HttpHeaders.ContentType, "text/plain")
            })
            // The filename comes from typePhoto plus a suffix, so "selfie" gives
            // filename="selfie_compress".
            append("data", image, Headers.build {
                append(HttpHeaders.ContentType, "image/*")
                append(HttpHeaders.ContentDisposition, "filename=\"${typePhoto}_compress\"")
            })
        }))
    }
    } finally {
        // There is no catch, so exceptions from the request reach the caller after the client is
        // closed.
        client.close()
    }
    return ServerResponse.Success(Unit)
}
