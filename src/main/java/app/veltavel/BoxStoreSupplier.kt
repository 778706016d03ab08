package app.veltavel

import app.config.ClientConfig
import app.core.api.NoArgFunction
import app.courier.data.StoreKind
import app.inject.PropertyReader
import app.route.ui.RouteUiUtils
import app.brirenia.ContentWrapper
import app.storage.StoreFile
import app.store.BoxStore
import app.store2.ConfigStore
import app.store2.StoreUtils
import values.StringValue

// Builds the box store for one delivery/shipment direction, chosen by kind.
internal class BoxStoreSupplier(
    private val context: SyncStore,
    private val kind: Int
) : NoArgFunction<ConfigStore<*>> {
    /**
     * Kind 0 is regular delivery, 1 is delivery return, 2 is regular shipment, and any other
     * value, including negatives, falls through to shipment return.
     */
    override operator fun invoke(): ConfigStore<*> {
        return when (this.kind) {
            0 -> {
                // The base directory is resolved again on each call, under the service key of the
                // current client config; the cast fails if that config is not a ClientConfig.
                val dir = PropertyReader.resolveRequired<String>(
                    c = String::class,
                    serviceKey = (context.getConfigHolder().config as ClientConfig).serviceKey,
                    key = StringValue("CASH_DIR_INJECT_KEY"),
                    type = null
                )
                // Every branch builds the same layout, dir/store/<json name for its kind>, so each
                // direction gets its own file in one shared folder.
                val n = RouteUiUtils.joinPath(
                    dir, "store", StoreUtils.toJsonFileName(StoreKind.BOXES_DELIVERY_REGULAR)
                )
                // The temp path is the store path with ".temp" appended, so both sit side by side
                // in the same folder.
                ConfigStore(StoreFile(n, dir, PropertyReader.appendPathSuffix(n, ".temp"), (StoreUtils.lazyDefault), ContentWrapper(BoxStore.serializer(), 0)))
            }
            1 -> {
                val dir = PropertyReader.resolveRequired<String>(
                    c = String::class,
                    serviceKey = (context.getConfigHolder().config as ClientConfig).serviceKey,
                    key = StringValue("CASH_DIR_INJECT_KEY"),
                    type = null
                )
                val n2 = RouteUiUtils.joinPath(
                    dir, "store", StoreUtils.toJsonFileName(StoreKind.BOXES_DELIVERY_RETURN)
                )
                ConfigStore(StoreFile(n2, dir, PropertyReader.appendPathSuffix(n2, ".temp"), (StoreUtils.lazyDefault), ContentWrapper(BoxStore.serializer(), 0)))
            }
            2 -> {
                val dir = PropertyReader.resolveRequired<String>(
                    c = String::class,
                    serviceKey = (context.getConfigHolder().config as ClientConfig).serviceKey,
                    key = StringValue("CASH_DIR_INJECT_KEY"),
                    type = null
                )
                val n3 = RouteUiUtils.joinPath(
                    dir, "store", StoreUtils.toJsonFileName(StoreKind.BOXES_SHIPMENT_REGULAR)
                )
                ConfigStore(StoreFile(n3, dir, PropertyReader.appendPathSuffix(n3, ".temp"), (StoreUtils.lazyDefault), ContentWrapper(BoxStore.serializer(), 0)))
            }
            else -> {
                val dir = PropertyReader.resolveRequired<String>(
                    c = String::class,
                    serviceKey = (context.getConfigHolder().config as ClientConfig).serviceKey,
                    key = StringValue("CASH_DIR_INJECT_KEY"),
                    type = null
                )
                val n4 = RouteUiUtils.joinPath(
                    dir, "store", StoreUtils.toJsonFileName(StoreKind.BOXES_SHIPMENT_RETURN)
                )
                ConfigStore(StoreFile(n4, dir, PropertyReader.appendPathSuffix(n4, ".temp"), (StoreUtils.lazyDefault), ContentWrapper(BoxStore.serializer(), 0)))
            }
        }
    }
}
