package app.selection

import app.dispatch.endpoints.ApiEndpoints
import app.dispatch.endpoints.ServiceHolder
import app.network.entities2.DataResponse
import app.support.Clock2
import app.vehiclesearch.SearchVehiclesDataRequest
import app.vehiclesearch.SearchVehiclesRequest
import app.vehiclesearch.SearchVehiclesResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.isSuccess
import vehicle.Vehicle
import vehicle.VehicleType

/**
 * The dispatch service's vehicle search: the vehicles whose number plate matches [number] (all of
 * them for null). A found vehicle without id, plate or a known type is left out.
 */
suspend fun ServiceHolder.searchVehicles(number: String?): List<Vehicle> {
    val request = ApiEndpoints.getVehicleSearch()
    val response = getService().getEnvironment().post {
        // As the program's other requests: the protocol of the backend setting, the service's host.
        url {
            protocol = Clock2.currentProtocol()
            host = baseUrl
            encodedPath = request.path
        }
        contentType(ContentType.Application.Json)
        setBody(SearchVehiclesRequest(SearchVehiclesDataRequest(namePlateSearch = number, isTow = null), routeData = null))
    }
    check(response.status.isSuccess()) { "vehicle search failed: " + response.status }
    return response.body<DataResponse<List<SearchVehiclesResponse>>>().data.orEmpty().mapNotNull { it.toVehicle() }
}

private fun SearchVehiclesResponse.toVehicle(): Vehicle? {
    val kind = VehicleType.entries.firstOrNull { it.name.equals(type?.name, ignoreCase = true) }
    if (id == null || numberPlate == null || kind == null) return null
    return Vehicle(
        id, numberPlate, kind, capacity ?: 0L, bodyVolume ?: 0L, name, brandName, vin,
        isAvailable ?: true, isBlocked ?: false, reason,
    )
}
