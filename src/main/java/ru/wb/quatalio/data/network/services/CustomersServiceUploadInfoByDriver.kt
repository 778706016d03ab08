/*
 * Sends a driver's full name and passport number to the customers API as a JSON body over HTTPS,
 * and returns the server's response without any payload.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.http.ContentType
import io.ktor.http.URLProtocol

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.domain.entities.ServerResponse

/**
 * Switches to the IO dispatcher so the network call stays off the caller's thread.
 */
suspend fun uploadInfoByDriver(fio: String, passportNumber: String): ServerResponse<Unit> = withContext(Dispatchers.IO) {
    // The body has the form {"driver_name": fio, "passport": {"number": passportNumber}}, and the
    // empty mapper discards the response content, so only the outcome is kept.
    CustomersApi.wbRequest<JsonObject, Unit, Unit, Unit>(
        request = CustomersApi.uploadInfoByDriverRequest,
        body = buildJsonObject { put("driver_name", fio); putJsonObject("passport") { put("number", passportNumber) } },
        mapper = {},
        protocol = URLProtocol.HTTPS,
        contentType = ContentType.Application.Json
    )
}
