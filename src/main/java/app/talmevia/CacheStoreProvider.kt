/*
 * Builds one of several JSON file stores on demand, chosen by an integer kind, and acts as a
 * no-argument function so it can be passed around as a deferred factory. invoke casts source to a
 * KoinComponent and calls the builder for that kind. Each builder looks up the cache directory
 * through Koin, places the file at <dir>/store/<name> with a sibling ".temp" path, and wraps a
 * FileStore in a ConfigStore. Nothing is cached here, so every invoke resolves the directory again
 * and returns a new store.
 */
package app.talmevia

import app.courier.data.StoreFile
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.StringQualifier
import storage.StoreFile as FileStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import app.store.DeliveryInfoStore
import app.store.FavoriteRouteStore
import app.store.LastReviewStore
import app.store.NotificationCenterStore
import app.store.ReturnTareStore
import app.store.RouteOrderStore
import app.store.UserLocationStore
import app.store.UserRoutePointsSnapshotStore
import app.store.CurrentTaskStore
import app.store.UserStore
import app.store2.ConfigStore
import app.evvelin.EvveLinStatsItem
import app.model.codes.EvveLinAccessStore
import app.store2.lazyDefault
import app.store2.toJsonFileName
import kotlinx.serialization.KSerializer
import okio.Path.Companion.toPath

/**
 * kind selects the store, and source must be a KoinComponent for every kind that invoke handles;
 * JvmField exposes both fields to Java, and neither can change after construction.
 */
class CacheStoreProvider(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
) : Function0<Any?> {

    /**
     * Only the store kinds are built here; any other kind fails.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0-2 and 6-17 take source as the repository's KoinComponent, so each of those
        // repositories must implement KoinComponent or the call throws.
        1 -> eLockStatsStore(source as KoinComponent)
        // Kinds 1 and 2 hold lists of lock statistics and lock access entries, and kinds 8 through
        // 17 follow; 0 and 3 through 7 have no case, so they reach the error branch and throw
        // IllegalStateException.
        2 -> eLockAccessStore(source as KoinComponent)
        8 -> deliveryInfoStore(source as KoinComponent)
        9 -> favoriteRoutesStore(source as KoinComponent)
        10 -> lastReviewStore(source as KoinComponent)
        11 -> userLocationStore(source as KoinComponent)
        12 -> notificationCenterStore(source as KoinComponent)
        13 -> returnTareStore(source as KoinComponent)
        14 -> routeOrderStore(source as KoinComponent)
        // Kind 15 maps to the current task store and kind 16 to the navigator route points store,
        // so these numbers do not follow the order of the builder methods below.
        15 -> currentTaskStore(source as KoinComponent)
        16 -> navigatorRoutePointsStore(source as KoinComponent)
        17 -> userStore(source as KoinComponent)
        else -> error("CacheStoreProvider kind $kind is not built yet")
    }

    // Cache directory resolved from the root scope of the injection container.
    private fun storageDir(host: KoinComponent): String {
        // This key must match the qualifier used where the cache directory String is registered,
        // or the lookup below finds no definition.
        val qualifier = StringQualifier("CASH_DIR_INJECT_KEY")
        val scope = host.getKoin()
        // The lookup goes through the Koin instance itself with no injection parameters, and it
        // throws if no String is bound under that qualifier.
        return scope.get<String>(String::class, qualifier, null)
    }

    private fun <T> storeFile(
        dir: String,
        folder: String,
        fileName: String,
        json: Json,
        serializer: KSerializer<T>,
    ): FileStore<T> {
        // Okio's / operator joins path segments, so a dir of /data/cache and a file name N give
        // /data/cache/store/N.
        val path = dir.toPath() / folder / fileName
        // The temp path is the full target path plus ".temp", for example
        // /data/cache/store/N.temp, so it sits in the same folder as the target.
        val tempPath = "$path.temp".toPath()
        return FileStore(path, dir, tempPath, json, serializer)
    }

    /**
     * A ListSerializer is used here, so the file holds a JSON array of EvveLinStatsItem entries
     * rather than a single object.
     */
    private fun eLockStatsStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.E_LOCK_STATS.toJsonFileName(),
                lazyDefault,
                ListSerializer(EvveLinStatsItem.serializer()),
            ),
        )
    }

    private fun eLockAccessStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.E_LOCK_ACCESS.toJsonFileName(),
                lazyDefault,
                ListSerializer(EvveLinAccessStore.serializer()),
            ),
        )
    }

    /**
     * Unlike the list-backed stores, this store serializes a single DeliveryInfoStore object.
     */
    private fun deliveryInfoStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.DELIVERY_INFO.toJsonFileName(),
                lazyDefault,
                DeliveryInfoStore.serializer(),
            ),
        )
    }

    private fun favoriteRoutesStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.FAVORITE_ROUTES.toJsonFileName(),
                lazyDefault,
                ListSerializer(FavoriteRouteStore.serializer()),
            ),
        )
    }

    private fun lastReviewStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.LAST_REVIEW.toJsonFileName(),
                lazyDefault,
                ListSerializer(LastReviewStore.serializer()),
            ),
        )
    }

    private fun userLocationStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.USER_LOCATION.toJsonFileName(),
                lazyDefault,
                ListSerializer(UserLocationStore.serializer()),
            ),
        )
    }

    private fun notificationCenterStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.NOTIFICATION_CENTER.toJsonFileName(),
                lazyDefault,
                NotificationCenterStore.serializer(),
            ),
        )
    }

    private fun returnTareStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.RETURN_TARE.toJsonFileName(),
                lazyDefault,
                ListSerializer(ReturnTareStore.serializer()),
            ),
        )
    }

    private fun routeOrderStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.ROUTE_ORDER.toJsonFileName(),
                lazyDefault,
                ListSerializer(RouteOrderStore.serializer()),
            ),
        )
    }

    /**
     * Kind 16 reaches this builder; the file is named after NAVIGATOR_ROUTE_POINTS but holds one
     * UserRoutePointsSnapshotStore object.
     */
    private fun navigatorRoutePointsStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.NAVIGATOR_ROUTE_POINTS.toJsonFileName(),
                lazyDefault,
                UserRoutePointsSnapshotStore.serializer(),
            ),
        )
    }

    private fun currentTaskStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.CURRENT_TASK.toJsonFileName(),
                lazyDefault,
                CurrentTaskStore.serializer(),
            ),
        )
    }

    /**
     * Kind 17, the highest kind that invoke handles, reaches this builder, which stores a single
     * UserStore object.
     */
    private fun userStore(host: KoinComponent): ConfigStore<*> {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreFile.USER.toJsonFileName(),
                lazyDefault,
                UserStore.serializer(),
            ),
        )
    }
}
