/*
 * Reads gas stations and one station's details from the azs-service endpoints and posts the
 * driver's situation reports, implementing FuelRepository. Each request goes through the private
 * call helper, which switches to the IO dispatcher, sends through the lazily resolved ApiConfig
 * and turns a failed envelope into an exception. Station and detail DTOs are then mapped into the
 * app's fuel models: provider, fuel type, queue and availability codes are looked up through their
 * finders, and every timestamp is read by instantOf. The report request serializes only the
 * report's fields and discards the answer.
 */
package app.stations

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.fuel.FuelPrice
import app.fuel.FuelStation
import app.fuel.FuelStationDetails
import app.fuel.FuelStationsQuery
import app.fuel.FuelTypeFinder
import app.fuel.ProviderFinder
import app.fuel.QueueFinder
import app.fuel.AvailabilityFinder
import app.fuel.StationFuel
import app.fuel.StationSituationReport
import app.fuel.ZentaDorProvider
import app.fuel.ZentaDorRef
import app.model3.Failure
import app.network.request.ApiRequest
import app.zentador.ProviderAvailability
import azs.fuelstations.dto.AzsStationDetailsDataDto
import azs.fuelstations.dto.AzsStationDto
import fuel.FuelAccessDeniedException
import fuel.FuelRepository
import io.ktor.http.HttpMethod
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The real gas station backend (the fuel-card service's azs-service; AzsBackendProxy's `backend`):
 * the stations in an area, one station's details and the driver's situation reports. The paths and
 * the report's fields are guesses in the form of ToggleRepository's requests.
 */
class StationsBackend : FuelRepository, KoinComponent {

    /**
     * Resolved from Koin on first use, so building this backend does not yet need ApiConfig to be
     * registered.
     */
    private val client: ApiConfig by lazy { get<ApiConfig>() }

    /** The fake backend (app/cache5/ItemCache) says false; this one serves the real data. */
    val available: Boolean = true

    /**
     * Always true here, since available is a constant.
     */
    override fun isRealData(): Boolean = available

    override suspend fun loadStations(query: FuelStationsQuery): List<FuelStation> {
        val bbox = query.bbox
        val params = buildMap {
            // Corners go in the order min latitude, min longitude, max latitude, max longitude,
            // e.g. "55.5,37.3,55.9,37.9"; without a bbox the parameter is left out.
            if (bbox != null) put("bbox", "${bbox.minLatitude},${bbox.minLongitude},${bbox.maxLatitude},${bbox.maxLongitude}")
            // Left out when no fuel type is chosen; otherwise wire names joined by commas.
            if (query.fuelTypes.isNotEmpty()) put("fuel_types", query.fuelTypes.joinToString(",") { it.wireName })
        }
        // GET with a null body (Unit serializer); the answer is decoded as a list of station DTOs.
        val answer = call(ApiRequest(HttpMethod.Get, "azs-service/api/v1/stations"), null, Unit.serializer(), ListSerializer(AzsStationDto.serializer()), params)
        // A null answer gives an empty list; missing coordinates become 0.0, a blank partner name
        // becomes null and an absent status stays null.
        return answer.orEmpty().map { dto ->
            FuelStation(
                dto.id,
                ProviderFinder.findByCode(dto.provider.orEmpty()),
                dto.partnerName?.takeUnless { it.isBlank() },
                dto.location?.address.orEmpty(),
                dto.location?.coordinates?.latitude ?: 0.0,
                dto.location?.coordinates?.longitude ?: 0.0,
                dto.fuels.map { StationFuel(FuelTypeFinder.findByCode(it.fuelType.orEmpty()), it.available, instantOf(it.updatedAt, it.updatedOffsetMinutes)) },
                dto.status?.let { AvailabilityFinder.findByCode(it) },
            )
        }
    }

    override suspend fun loadStationDetails(stationId: String, profileId: Long?): FuelStationDetails? {
        // The fuel profile id is sent only when the caller has one.
        val params = if (profileId != null) mapOf("fuel_profile_id" to profileId.toString()) else emptyMap()
        // A null answer yields null details rather than an error; failures still throw from call.
        val dto = call(ApiRequest(HttpMethod.Get, "azs-service/api/v1/stations/$stationId"), null, Unit.serializer(), AzsStationDetailsDataDto.serializer(), params)
            ?: return null
        return FuelStationDetails(
            dto.id,
            ProviderFinder.findByCode(dto.provider.orEmpty()),
            dto.partnerName?.takeUnless { it.isBlank() },
            dto.location?.address?.takeUnless { it.isBlank() },
            dto.fuelPrice.map { FuelPrice(it.price, it.priceDt, FuelTypeFinder.findByCode(it.fuelType.orEmpty()), it.available, instantOf(it.updatedAt, it.updatedOffsetMinutes), null) },
            dto.cargoColumn,
            dto.queue?.let { QueueFinder.findByCode(it) },
            instantOf(dto.queueUpdatedAt, dto.queueUpdatedOffsetMinutes),
            dto.fuelCards.map { card ->
                val type = card.provider?.id
                // A card's provider is matched on fuelCardsType.code equal to the provider id,
                // falling back to UNKNOWN; availability strings other than the two listed map to
                // UNSPECIFIED.
                ZentaDorRef(
                    card.cardId,
                    ZentaDorProvider.entries.firstOrNull { it.fuelCardsType.code == type } ?: ZentaDorProvider.UNKNOWN,
                    card.provider?.name,
                    when (card.providerAvailability) {
                        "PROVIDER_AVAILABILITY_AVAILABLE" -> ProviderAvailability.AVAILABLE
                        "PROVIDER_AVAILABILITY_ERROR" -> ProviderAvailability.ERROR
                        else -> ProviderAvailability.UNSPECIFIED
                    },
                )
            },
            dto.limitFuelCards?.toDouble(),
            instantOf(dto.dt, dto.dtOffsetMinutes),
        )
    }

    override suspend fun applyFilter(filter: StationSituationReport) {
        // A null queue is sent as null; createdAt is sent in its toString form.
        val body = ReportRequest(filter.stationId, filter.fuelTypes.map { it.wireName }, filter.truckColumn, filter.queue?.wireName, filter.createdAt.toString())
        // The answer is ignored; only a thrown failure tells the caller the report was not
        // accepted.
        call(ApiRequest(HttpMethod.Post, "azs-service/api/v1/stations/${filter.stationId}/reports"), body, ReportRequest.serializer(), Unit.serializer(), emptyMap())
    }

    /** Sends the request on the IO dispatcher; an error status throws (403: FuelAccessDeniedException). */
    private suspend fun <B, A> call(request: ApiRequest, body: B?, bodySerializer: KSerializer<B>, answer: KSerializer<A>, query: Map<String, String>): A? =
        withContext(Dispatchers.IO) {
            val result = client.callEnvelope(request, client.getCommonBaseUrl(), body, bodySerializer, answer, query = query)
            // A 403 becomes FuelAccessDeniedException and any other failure an
            // IllegalStateException, so callers see errors only as exceptions.
            if (result is Failure) throw if (result.code == 403) FuelAccessDeniedException(result.message) else IllegalStateException(result.message)
            // Any result that is not a Failure is returned as the decoded answer.
            @Suppress("UNCHECKED_CAST")
            result as A?
        }

    /** An ISO time with its offset, or a local time with the offset in minutes the answer gives beside it. */
    private fun instantOf(text: String?, offsetMinutes: Long?): Instant? {
        // Null or blank text means no time.
        if (text.isNullOrBlank()) return null
        // An ISO instant carrying its own offset or Z is tried first; only if that fails is the
        // text read as a local date-time.
        return runCatching { Instant.parse(text) }.getOrNull() ?: runCatching {
            // The offset comes from minutes, e.g. 180 gives 10800 seconds (+03:00), so a local
            // 10:00 becomes 07:00 UTC; a null offset is taken as UTC.
            val local = LocalDateTime.parse(text).toInstant(ZoneOffset.ofTotalSeconds(((offsetMinutes ?: 0L) * 60).toInt()))
            Instant.fromEpochMilliseconds(local.toEpochMilli())
        }.getOrNull()
    }

    /** The driver's situation report as the backend takes it (field names guessed). */
    @Serializable
    private class ReportRequest(
        @SerialName("station_id") val stationId: String,
        @SerialName("fuel_types") val fuelTypes: List<String>,
        @SerialName("cargo_column") val cargoColumn: Boolean?,
        @SerialName("queue") val queue: String?,
        @SerialName("created_at") val createdAt: String,
    )
}
