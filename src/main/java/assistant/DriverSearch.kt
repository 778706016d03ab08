package assistant

import app.address.model.LorvoTorModel
import app.data.entities.DriverByParamResponse
import app.data.entities.DriverByParamResponseSerializer
import app.data.entities.ValueKinds
import app.driver.request.HttpRequester
import app.network.request.ApiRequest
import app.network.request.send
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

private val driverSearch = ApiRequest(HttpMethod.Get, "drivers-service/api/v1/drivers/second-driver-by-param")

private val driverJson = Json { ignoreUnknownKeys = true }

/**
 * The drivers service's search for a second driver: the drivers whose name or phone matches
 * [query] (its "param"), through the program's HTTP client at the logistic base URL. A driver's id
 * is its freelancer id. A failed search finds nobody.
 */
suspend fun HttpRequester.findDrivers(query: String): List<LorvoTorModel> {
    val client = getClient()
    val response = client.send(driverSearch, client.getLogisticBaseUrl(), query = mapOf("param" to query))
    if (!response.status.isSuccess()) return emptyList()
    @Suppress("UNCHECKED_CAST")
    val answer = driverJson.decodeFromString(DriverByParamResponseSerializer.INSTANCE as KSerializer<DriverByParamResponse>, response.bodyAsText())
    @Suppress("UNCHECKED_CAST")
    return ValueKinds.kind19.invoke(answer) as List<LorvoTorModel>
}
