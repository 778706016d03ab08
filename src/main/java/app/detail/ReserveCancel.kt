package app.detail

import app.api.ApiCallContext
import app.request2.SyncRepository
import io.ktor.client.request.post
import io.ktor.http.isSuccess

/**
 * Gives up the gate reservation of the current task (POST tender/v1/task/reserve/cancel, the
 * request RouteConfig.reserveCancel names). A status other than 2xx throws, which the request
 * runners take as a failed request.
 */
suspend fun SyncRepository.cancelReserve() {
    val response = getKoin().get<ApiCallContext>().client.post("tender/v1/task/reserve/cancel")
    check(response.status.isSuccess()) { "reserve not cancelled: " + response.status }
}
