package azs.store

import app.coroutine8.PhotoUtils
import app.filecache.DocumentFileStore
import app.store2.ConfigStore
import app.store2.lazyDefault
import app.zentador.ZentaDorList
import diagnostics.DiagnosticTarget
import okio.Path.Companion.toPath
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import storage.StoreFile

/**
 * The stored vehicle info with the driver's fuel cards (the store of category VEHICLE_INFO, as
 * DecodeTask.2's last kind makes it): "store/vehicle_info.json" of the store folder, written
 * through a ".temp" sibling. The fuel cards screen observes it and fills it after each request.
 */
class StationFuelStoreReader : KoinComponent {

    val detailsStore: Lazy<ConfigStore<ZentaDorList>> = lazy {
        val dir = get<DocumentFileStore>().basePath(DiagnosticTarget.STORE)
        val path = dir.toPath() / "store" / "vehicle_info.json"
        ConfigStore(StoreFile(path, dir, PhotoUtils.withSuffix(path, ".temp"), lazyDefault, ZentaDorList.serializer()))
    }

    /** The stored vehicle info, or null when none is stored (or it cannot be read). */
    suspend fun getStationFuel(): ZentaDorList? = detailsStore.value.load()
}
