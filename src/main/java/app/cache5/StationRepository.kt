/*
 * Turns a fuel-station dataset into domain objects for callers. loadDataset decides where the data
 * comes from: the override dataset in the store when its station list is non-empty, otherwise the
 * two bundled JSON resources, which are read once and kept in cache. loadStationSummaries maps the
 * station list to FuelStation, defaulting a missing address to an empty string and missing
 * coordinates to 0.0. loadStationMap maps the details list to FuelStationDetails keyed by station
 * id, and getStation indexes into that map. Every timestamp goes through DateTimes.parse with the
 * caller's zone instant.
 */
package app.cache5

import app.fuel.ZentaDorProvider
import app.fuel.ZentaDorRef
import app.fuel.FuelPrice
import app.fuel.FuelStation
import app.fuel.FuelStationDetails
import app.fuel.ProviderFinder
import app.fuel.QueueFinder
import app.fuel.FuelTypeFinder
import app.fuel.StationFuel
import app.zentador.ZentaDorType
import app.zentador.ProviderAvailability
import app.logging.Log2
import kotlinx.serialization.json.Json
import app.store2.ConfigStore
import app.time.DateTimes
import kotlin.time.Instant
import kotlinx.serialization.ExperimentalSerializationApi
import kotlin.coroutines.cancellation.CancellationException
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import azs.fuelstations.dto.AzsStationDetailsDataDto
import azs.fuelstations.dto.AzsStationDetailsListDto
import azs.fuelstations.dto.AzsStationDto
import azs.fuelstations.dto.AzsStationListDto
import azs.store.AzsDatasetOverrideStore
import azs.store.AzsStoreRepository

// Загрузчик списка АЗС и деталей по ним из встроенного набора данных
// (с возможностью подмены набора через хранилище).
@OptIn(InternalResourceApi::class, ExperimentalSerializationApi::class)
class StationRepository(private val source: AzsStoreRepository) {

    /**
     * Holds only the bundled pair and stays null until the first fallback read. Override data is
     * never stored here, so the store is queried again on every call and a new override takes
     * effect without clearing this field.
     */
    private var cache: Pair<List<AzsStationDto>, List<AzsStationDetailsDataDto>>? = null

    /**
     * The map is rebuilt from the details list on every call and is not cached, so repeated calls
     * repeat all the lookups and date parsing.
     */
    suspend fun loadStationMap(zone: Instant): Map<String, FuelStationDetails> {
        val (_, details) = loadDataset()
        return details.associate { dto ->
            val provider = ProviderFinder.findByCode(dto.provider.orEmpty())
            // Blank strings become null, so a partner name of "  " reaches callers as null, the
            // same as an absent one.
            val partnerName = dto.partnerName?.takeUnless { it.isBlank() }
            val address = dto.location?.address?.takeUnless { it.isBlank() }
            val fuelPrices = dto.fuelPrice.map { fuel ->
                FuelPrice(
                    price = fuel.price,
                    priceDt = fuel.priceDt,
                    fuelType = FuelTypeFinder.findByCode(fuel.fuelType.orEmpty()),
                    available = fuel.available,
                    updatedAt = DateTimes.parse(fuel.updatedAt, fuel.updatedOffsetMinutes, zone),
                    fuelName = null,
                )
            }
            // The queue lookup runs only when a code is present; a null code stays null.
            val queue = dto.queue?.let { QueueFinder.findByCode(it) }
            val queueUpdatedAt = DateTimes.parse(dto.queueUpdatedAt, dto.queueUpdatedOffsetMinutes, zone)
            // Провайдер карты ищется по числовому коду типа карты; всё, что не нашлось, — UNKNOWN.
            val fuelCards = dto.fuelCards.map { card ->
                val providerEntity = card.provider
                // A missing provider, a null code or a code with no matching ZentaDorType gives
                // UNKNOWN; a non-numeric code makes toInt throw and aborts the whole map load.
                val cardProvider = providerEntity
                    ?.id
                    ?.toInt()
                    ?.let { code -> ZentaDorType.entries.firstOrNull { it.code == code } }
                    ?.let { projected -> ZentaDorProvider.entries.firstOrNull { it.fuelCardsType == projected } ?: ZentaDorProvider.UNKNOWN }
                    ?: ZentaDorProvider.UNKNOWN
                // Availability strings must match exactly, so a null or any other value, including
                // a different case, maps to UNSPECIFIED.
                ZentaDorRef(
                    cardId = card.cardId,
                    provider = cardProvider,
                    providerName = providerEntity?.name,
                    availability = when (card.providerAvailability) {
                        "PROVIDER_AVAILABILITY_AVAILABLE" -> ProviderAvailability.AVAILABLE
                        "PROVIDER_AVAILABILITY_ERROR" -> ProviderAvailability.ERROR
                        else -> ProviderAvailability.UNSPECIFIED
                    },
                )
            }
            // associate keys the entries by id, so if two details share an id the later one
            // replaces the earlier.
            dto.id to FuelStationDetails(
                stationId = dto.id,
                provider = provider,
                partnerName = partnerName,
                address = address,
                fuelPrices = fuelPrices,
                cargoColumn = dto.cargoColumn,
                queue = queue,
                queueUpdatedAt = queueUpdatedAt,
                fuelCards = fuelCards,
                limitFuelCards = dto.limitFuelCards?.toDouble(),
                dt = DateTimes.parse(dto.dt, dto.dtOffsetMinutes, zone),
            )
        }
    }

    /**
     * Builds the full map for a single lookup and returns null when the id is absent.
     */
    suspend fun getStation(id: String, zone: Instant): FuelStationDetails? = loadStationMap(zone)[id]

    // Краткий список АЗС из того же набора данных.
    suspend fun loadStationSummaries(zone: Instant): List<FuelStation> = loadDataset().first.map { dto ->
        FuelStation(
            id = dto.id,
            provider = ProviderFinder.findByCode(dto.provider.orEmpty()),
            partnerName = dto.partnerName?.takeUnless { it.isBlank() },
            address = dto.location?.address ?: "",
            latitude = dto.location?.coordinates?.latitude ?: 0.0,
            longitude = dto.location?.coordinates?.longitude ?: 0.0,
            fuels = dto.fuels.map { f ->
                StationFuel(
                    fuelType = FuelTypeFinder.findByCode(f.fuelType.orEmpty()),
                    available = f.available,
                    updatedAt = DateTimes.parse(f.updatedAt, f.updatedOffsetMinutes, zone),
                )
            },
            serverStatus = null,
        )
    }

    /**
     * Order of checks: the override in the store first, then cache, then the bundled resources.
     */
    private suspend fun loadDataset(): Pair<List<AzsStationDto>, List<AzsStationDetailsDataDto>> {
        // Подменённый набор из хранилища, если он задан и список АЗС в нём не пуст.
        val override = (source.datasetOverrideStore as ConfigStore<AzsDatasetOverrideStore>).load()
        // An override whose station list is empty is ignored entirely, even if its details list
        // has entries.
        if (override != null && override.stations.isNotEmpty()) {
            return override.stations to override.details
        }
        cache?.let { return it }
        // Встроенные файлы читаются один раз и кэшируются; при ошибке чтения
        // или разбора соответствующий список пуст.
        val loaded = Pair(
            runCatching {
                // Reads the bundled bytes, decodes them as UTF-8 and keeps only the data list of
                // the wrapper DTO.
                json.decodeFromString(AzsStationListDto.serializer(), readResourceBytes("composeResources/milero.api.azs.generated.resources/files/azs/stations.json").decodeToString()).data
            }.getOrElse {
                // Cancellation is rethrown so that a cancelled coroutine is not mistaken for a
                // missing or broken dataset.
                if (it is CancellationException) throw it
                Log2.warning("AzsDataset", "dataset not bundled: ${it.message}")
                // A failed read of either file leaves that list empty while the other list can
                // still load.
                emptyList()
            },
            runCatching {
                json.decodeFromString(AzsStationDetailsListDto.serializer(), readResourceBytes("composeResources/milero.api.azs.generated.resources/files/azs/details.json").decodeToString()).data
            }.getOrElse {
                if (it is CancellationException) throw it
                Log2.warning("AzsDataset", "dataset not bundled: ${it.message}")
                emptyList()
            },
        )
        // Empty lists from failed reads are cached too, so a failure is not retried for the
        // lifetime of this instance.
        cache = loaded
        return loaded
    }

    companion object {
        /**
         * One shared decoder for both resource files: polymorphic DTOs are told apart by the
         * dtoType field, enum names are matched case-insensitively, and maps with non-primitive
         * keys are allowed.
         */
        private val json = Json {
            classDiscriminator = "dtoType"
            decodeEnumsCaseInsensitive = true
            allowStructuredMapKeys = true
        }
    }
}
