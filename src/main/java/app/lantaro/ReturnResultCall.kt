package app.lantaro

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.delivery.RejectReturn
import app.delivery.ReturnPackage
import app.network.request.ApiRequest
import app.repository.StoreRepository
import courier.network.entities.RejectedReturnPackageNetwork
import courier.network.entities.ReturnPackageNetwork
import courier.network.entities.SetReturnResultRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext
import returnitems.filterLoadingItems
import returnitems.filterOutIds

/**
 * Sends the result of the client's returns at [point] (the request SEND_RETURNS): the packages
 * [rejected] with their reasons, every other return of the point as taken back.
 */
suspend fun StoreRepository.sendReturns(shipment: Shipment, point: RoutePoint, rejected: List<RejectReturn>): Any? {
    val returned = filterOutIds(filterLoadingItems(point), rejected).map { ReturnPackage(it.packageId) }
    return postReturnResult(shipment, point, rejected, returned)
}

/**
 * Sends the result of the client's returns at [point] with the packages [returned] taken back;
 * every other return of the point is rejected with the reason stored for it.
 */
suspend fun StoreRepository.sendRejections(shipment: Shipment, point: RoutePoint, returned: List<ReturnPackage>): Any? {
    val reasons = getTags().associate { it.id to it.returnRejectReason }
    val returnedIds = returned.map { it.packageId }.toSet()
    val rejected = filterLoadingItems(point).filter { it.packageId !in returnedIds }
        .map { RejectReturn(it.packageId, reasons[it.packageId]) }
    return postReturnResult(shipment, point, rejected, returned)
}

/**
 * POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/return-result with the
 * tree's SetReturnResultRequest (a reason as RETURN_REJECT_REASON_<name>, none: UNSPECIFIED): the
 * envelope's data, or a Failure.
 */
private suspend fun postReturnResult(shipment: Shipment, point: RoutePoint, rejected: List<RejectReturn>, returned: List<ReturnPackage>): Any? {
    val body = SetReturnResultRequest(
        rejected.map { RejectedReturnPackageNetwork(it.id, "RETURN_REJECT_REASON_" + (it.returnRejectReason?.name ?: "UNSPECIFIED")) },
        returned.map { ReturnPackageNetwork(it.packageId) },
    )
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/${shipment.id}/route-point/${point.id}/return-result")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), body, SetReturnResultRequest.serializer(), Unit.serializer())
}
