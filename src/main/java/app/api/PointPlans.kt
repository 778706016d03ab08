package app.api

import app.brirenia.failureOf
import app.cargo.shipment.DataResponse
import app.cargo.shipment.ShipmentPackagesPointResponse
import app.cargo.shipment.ShipmentsPackagesRequest
import app.cargo.shipment.ShipmentsPackagesResponse
import app.cargo2.ResponseParser
import app.headers.LazyComponents
import app.model3.ErrorInfo
import app.network.request.ApiRequest
import app.network.request.send
import app.shipment2.CargoPackaging
import app.shipment2.PointPlanAggregatePackage
import app.shipment2.RoutePoint
import app.shipmentstore.ShipmentCache
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import request.RequestType

private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

/**
 * Loads the package plans of the shipment's [points] into ShipmentCache.packages (loadPlans).
 * [onSuccess] gets each point's answer once the plans are kept, [onError] the error.
 */
suspend fun loadPoints(appContext: LazyComponents, points: List<RoutePoint>, onSuccess: suspend (List<ShipmentPackagesPointResponse>) -> Unit, onError: suspend (ErrorInfo) -> Unit) =
    loadPlans(appContext, points, { plans -> ShipmentCache.packages.value = plans.mapNotNull(::toPlan); onSuccess(plans) }, onError)

/**
 * The package plans of [points]: POST client-gateway/api/cargo-shipment/v1/shipments/packages with
 * the points' ids (ShipmentsPackagesRequest) under REQUEST_GET_PACKAGES; the path is a guess in the
 * form of the shipment's. [onSuccess] gets each point's answer, [onError] the error.
 */
suspend fun loadPlans(appContext: LazyComponents, points: List<RoutePoint>, onSuccess: suspend (List<ShipmentPackagesPointResponse>) -> Unit, onError: suspend (ErrorInfo) -> Unit) {
    val body = ShipmentsPackagesRequest(points.map { ShipmentPackagesPointResponse(pointId = it.pointId, wayId = it.wayIds.firstOrNull()) })
    val api = appContext.getClient()
    ResponseParser.execute(
        RequestType.REQUEST_GET_PACKAGES,
        {
            val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/api/cargo-shipment/v1/shipments/packages")
            val response = api.send(endpoint, api.getCommonBaseUrl(), json.encodeToString(ShipmentsPackagesRequest.serializer(), body))
            val text = response.bodyAsText()
            if (response.status.value !in 200..299) failureOf(endpoint.path, response, text)
            else json.decodeFromString(DataResponse.serializer(ShipmentsPackagesResponse.serializer()), text).data?.shipments.orEmpty()
        },
        onError,
        { plans ->
            @Suppress("UNCHECKED_CAST")
            onSuccess(plans as List<ShipmentPackagesPointResponse>)
        },
    )
}

/**
 * One point's plan (the rule of app/cargo/shipment/ShipmentMappingKt): the planned volumes summed
 * in whole millions rounded up, the number of planned packages, and the packaging by the first
 * planned package's code (1 mono, 2 mix, 5 mono pallet, 6 safe). A point with no id is dropped.
 */
private fun toPlan(point: ShipmentPackagesPointResponse): PointPlanAggregatePackage? {
    val pointId = point.pointId
    if (pointId.isNullOrEmpty()) return null
    val plan = point.planAggregatePackages.orEmpty()
    val sum = plan.sumOf { it.volume?.toIntOrNull() ?: 0 }
    val volume = sum / 1000000 + if (sum % 1000000 > 0) 1 else 0
    val packaging = when (plan.firstOrNull()?.packageType) {
        "1" -> CargoPackaging.MONO
        "2" -> CargoPackaging.MIX
        "5" -> CargoPackaging.MONO_PALLET
        "6" -> CargoPackaging.SAFE
        else -> CargoPackaging.UNDEFINED
    }
    return PointPlanAggregatePackage(pointId, volume, point.planPackages?.size ?: plan.size, packaging)
}
