package app.veltavel

import kotlinx.serialization.builtins.ListSerializer
import okio.Path.Companion.toPath
import org.koin.core.qualifier.named
import storage.StoreFile
import app.store.BoxStore
import app.store2.ConfigStore
import app.store2.lazyDefault

// Builds the box store for one delivery/shipment direction, chosen by kind.
internal class BoxStoreSupplier(
    private val context: SyncStore,
    private val kind: Int
) : () -> ConfigStore<List<BoxStore>> {
    /**
     * Kind 0 is regular delivery, 1 is delivery return, 2 is regular shipment, and any other
     * value, including negatives, falls through to shipment return.
     */
    override operator fun invoke(): ConfigStore<List<BoxStore>> {
        return when (this.kind) {
            0 -> {
                // The base directory is resolved again on each call, under the service key of the
                // current client config; the cast fails if that config is not a ClientConfig.
                val dir = context.getKoin().get<String>(named("CASH_DIR_INJECT_KEY"))
                // Every branch builds the same layout, dir/store/<json name for its kind>, so each
                // direction gets its own file in one shared folder. The names are those of
                // app.courier.data.StoreFile's BOXES_* kinds (that enum is not in the build yet).
                val path = dir.toPath() / "store" / "boxes_delivery_regular.json"
                // The temp path is the store path with ".temp" appended, so both sit side by side
                // in the same folder.
                ConfigStore(StoreFile(path, dir, "$path.temp".toPath(), lazyDefault, ListSerializer(BoxStore.serializer())))
            }
            1 -> {
                val dir = context.getKoin().get<String>(named("CASH_DIR_INJECT_KEY"))
                val path = dir.toPath() / "store" / "boxes_delivery_return.json"
                ConfigStore(StoreFile(path, dir, "$path.temp".toPath(), lazyDefault, ListSerializer(BoxStore.serializer())))
            }
            2 -> {
                val dir = context.getKoin().get<String>(named("CASH_DIR_INJECT_KEY"))
                val path = dir.toPath() / "store" / "boxes_shipment_regular.json"
                ConfigStore(StoreFile(path, dir, "$path.temp".toPath(), lazyDefault, ListSerializer(BoxStore.serializer())))
            }
            else -> {
                val dir = context.getKoin().get<String>(named("CASH_DIR_INJECT_KEY"))
                val path = dir.toPath() / "store" / "boxes_shipment_return.json"
                ConfigStore(StoreFile(path, dir, "$path.temp".toPath(), lazyDefault, ListSerializer(BoxStore.serializer())))
            }
        }
    }
}
