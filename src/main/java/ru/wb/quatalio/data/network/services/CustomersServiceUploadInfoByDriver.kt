package ru.wb.quatalio.data.network.services

import io.ktor.http.ContentType
import io.ktor.http.URLProtocol

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.domain.entities.ServerResponse

/**
 * Runs on Dispatchers.IO so the request never blocks the caller's thread. The Unit body type means
 * callers only learn the outcome from ServerResponse.
 */
suspend fun uploadInfoByDriver(): ServerResponse<Unit> = withContext(Dispatchers.IO) {
    NetworkApiManager.wbRequest<Unit>(
        api = CustomersApi,
        request = CustomersApi.uploadInfoByDriverRequest,
        urlProtocol = URLProtocol.HTTPS,
        contentType = ContentType.Application.Json
    )
}
