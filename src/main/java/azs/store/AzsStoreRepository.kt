package azs.store

import app.coroutine8.PhotoUtils
import app.filecache.DocumentFileStore
import app.fuel.FuelStation
import app.store2.ConfigStore
import app.store2.lazyDefault
import diagnostics.DiagnosticTarget
import okio.Path.Companion.toPath
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import storage.StoreFile

/**
 * The fuel station map's own store (AzsNavigatorData): "store/azs_navigator.json" of the store
 * folder, written through a ".temp" sibling, as StationFuelStoreReader keeps the vehicle info.
 */
class AzsStoreRepository : KoinComponent {

    val store: Lazy<ConfigStore<AzsNavigatorData>> = lazy {
        val dir = get<DocumentFileStore>().basePath(DiagnosticTarget.STORE)
        val path = dir.toPath() / "store" / "azs_navigator.json"
        ConfigStore(StoreFile(path, dir, PhotoUtils.withSuffix(path, ".temp"), lazyDefault, AzsNavigatorData.serializer()))
    }

    /** The data set that replaces the fake backend's bundled one: "store/azs_dataset_override.json" (guess). */
    val datasetOverrideStore: ConfigStore<AzsDatasetOverrideStore> by lazy {
        val dir = get<DocumentFileStore>().basePath(DiagnosticTarget.STORE)
        val path = dir.toPath() / "store" / "azs_dataset_override.json"
        ConfigStore(StoreFile(path, dir, PhotoUtils.withSuffix(path, ".temp"), lazyDefault, AzsDatasetOverrideStore.serializer()))
    }

    /** Replaces the stored data by what [fn] makes of it (null clears it). */
    suspend fun update(fn: (AzsNavigatorData?) -> AzsNavigatorData?) = store.value.transform(fn)

    /** The situation reports that could not be sent yet, oldest first. */
    suspend fun loadPendingFilters(): List<AzsPendingReportStore> = store.value.load()?.pendingReports.orEmpty()

    /** Keeps [stations] as the last loaded from backend [mode], stamped with the current time. */
    suspend fun saveStations(stations: List<FuelStation>, mode: String) {
        val models = stations.map { station ->
            AzsStationStoreModel(
                station.id,
                station.provider.wireName,
                station.partnerName,
                station.address,
                station.latitude,
                station.longitude,
                station.fuels.map { StationFuelStoreModel(it.fuelType.wireName, it.available, it.updatedAt?.toEpochMilliseconds()) },
                station.serverStatus?.wireName,
            )
        }
        val now = System.currentTimeMillis()
        update { (it ?: AzsNavigatorData()).copy(mode = mode, stations = models, updatedAt = now) }
    }
}
