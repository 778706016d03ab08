package azs.store

import app.fuel.FuelStationDetails
import app.fuel.StationSituationReport
import kotlinx.serialization.Serializable
import store.FuelPriceStoreModel
import store.ZentaDorRefStoreModel

/**
 * What the fuel station map keeps between runs (AzsStoreRepository's store): the stations last
 * loaded, the backend they came from ("real" or "fake"), when they were loaded, the details of the
 * stations opened since, and the situation reports not sent yet.
 */
@Serializable
data class AzsNavigatorData(
    val mode: String? = null,
    val stations: List<AzsStationStoreModel> = emptyList(),
    val details: Map<String, AzsStationDetailsStoreModel> = emptyMap(),
    val updatedAt: Long? = null,
    val pendingReports: List<AzsPendingReportStore> = emptyList(),
)

/** The data with [report] added last to the reports waiting to be sent. */
fun AzsNavigatorData?.plusPendingFilter(report: StationSituationReport): AzsNavigatorData {
    val data = this ?: AzsNavigatorData()
    return data.copy(
        pendingReports = data.pendingReports + AzsPendingReportStore(
            report.stationId,
            report.fuelTypes.map { it.wireName },
            report.truckColumn,
            report.queue?.wireName,
            report.createdAt.toEpochMilliseconds(),
        )
    )
}

/**
 * The data after a resend: of the reports that were tried ([processedKeys], by station and
 * creation time) only the [failed] ones stay; reports added meanwhile stay too.
 */
fun AzsNavigatorData?.withPendingFilters(
    failed: List<AzsPendingReportStore>,
    processedKeys: Set<Pair<String, Long>>,
    failedKeys: Set<Pair<String, Long>>,
): AzsNavigatorData? {
    val data = this ?: return if (failed.isEmpty()) null else AzsNavigatorData(pendingReports = failed)
    val kept = data.pendingReports.filter {
        val key = Pair(it.stationId, it.createdAtEpochMs)
        key !in processedKeys || key in failedKeys
    }
    return data.copy(pendingReports = kept)
}

/** The data with the details of station [stationId] stored (replacing any kept before). */
fun AzsNavigatorData?.withDetails(stationId: String, details: FuelStationDetails): AzsNavigatorData {
    val data = this ?: AzsNavigatorData()
    val model = AzsStationDetailsStoreModel(
        details.stationId,
        details.provider.wireName,
        details.partnerName,
        details.address,
        details.cargoColumn,
        details.queue?.wireName,
        details.queueUpdatedAt?.toEpochMilliseconds(),
        details.fuelPrices.map {
            FuelPriceStoreModel(it.price, it.priceDt, it.fuelType.wireName, it.available, it.updatedAt?.toEpochMilliseconds())
        },
        details.fuelCards.map { ZentaDorRefStoreModel(it.cardId, it.provider.wireName, it.providerName, it.availability) },
        details.limitFuelCards,
        details.dt?.toEpochMilliseconds(),
    )
    return data.copy(details = data.details + (stationId to model))
}
