package app.talmevia

import access.suspension.AccessTemporarySuspensionState
import app.veltavel.CurrentTaskRepository
import app.veltavel.DeliveryInfoRepository
import app.veltavel.FavoriteRoutesRepository
import app.veltavel.LastReviewRepository
import app.veltavel.LocationRepository
import app.veltavel.NavigatorRoutePointsRepository
import app.veltavel.NotificationCenterRepository
import app.veltavel.ReturnTareRepository
import app.veltavel.RouteOrderRepository
import app.veltavel.UserRepository
import kotlin.jvm.functions.Function0
import app.courier.data.StoreFile
import app.date.range.DateRangePickerLoader
import app.di.component.InjectComponent
import values.StringValue
import app.di.registry.ClientConfig
import app.document.DocumentCardActions
import app.evvelin.EvveLinStatsItem
import app.ext.CommonExt
import app.filestore.FileStore
import app.holder.SerializedHolder
import app.json.JsonCodec
import app.model.codes.EvveLinAccessStore
import app.model.codes.EvveLinEventStore
import app.notices.NotificationHandler
import app.office.store.AvailableBoxRepository
import app.office.store.AvailableBoxStore
import app.office.store.BoxKey
import app.office.store.WarehouseRepository
import app.office.store.WarehouseStore
import app.paths.PathFactory
import app.player.ui.VideoPlayerState
import app.provider.ProviderHolder
import app.brirenia.ContentWrapper
import app.serialization.SerializationUtils
import app.state5.CreatingProfileEvent
import app.state5.CreatingProfileViewModel
import app.store.CurrentTaskStore
import app.store.DeliveryInfoStore
import app.store.FavoriteRouteStore
import app.store.LastReviewStore
import app.store.NotificationCenterStore
import app.store.ReturnTareStore
import app.store.RouteOrderStore
import app.store.UserLocationStore
import app.store.UserRoutePointsSnapshotStore
import app.store.UserStore
import app.store2.ConfigStore
import app.store2.StoreUtils
import app.ui.node.NodeComponent
import app.ui7.AzsLayer
import app.ui7.drawableToBitmap
import assistant.AddAssistantViewModel
import drivers.exchange.DriversOnExchangeViewModel
import zentador.pdf.InstructionsHandler
import kotlin.jvm.internal.a0_2
import kotlinx.serialization.KSerializer
import ru.wb.quatalio.R
import ru.melrovio.analytics.device.MetadataCollector
import bridevia.BrideViaEvent
import bridevia.BrideViaViewModel

/**
 * One no-arg callable per use site: kind picks the branch and source is the single captured value
 * it works on. A kind/source mismatch fails with ClassCastException only when invoked, not at
 * construction.
 */
class CacheStoreProvider(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
) : Function0<Any?> {

    /**
     * Any kind outside 0..28, including negatives, falls to the last branch, so a wrong kind with
     * a null source silently does nothing there instead of failing.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0-2 and 6-17 cast source to a repository but pass it on as an InjectComponent, so
        // each of those repositories must also implement InjectComponent or the call throws.
        0 -> appEvvelin(source as EvveLinEventRepository)
        1 -> appTalmevia(source as EvveLinStatsRepository)
        2 -> wbUserInfoData(source as EvveLinAccessRepository)
        // Returns the holder itself; null is passed through because the cast is to a nullable
        // type.
        3 -> source as ProviderHolder?
        4 -> wId(source as MetadataCollector)
        5 -> wParkInfo(source as NodeComponent)
        6 -> commons(source as AvailableBoxRepository)
        7 -> appWbavtosto(source as WarehouseRepository)
        8 -> wbrRouteList(source as DeliveryInfoRepository)
        9 -> wbrLmsDriversOnExchange(source as FavoriteRoutesRepository)
        10 -> appLocations(source as LastReviewRepository)
        11 -> appLocations2(source as LocationRepository)
        12 -> recharges(source as NotificationCenterRepository)
        13 -> recharges2(source as ReturnTareRepository)
        14 -> appStoresOrders(source as RouteOrderRepository)
        15 -> appRoutePoints(source as CurrentTaskRepository)
        16 -> appUsers(source as NavigatorRoutePointsRepository)
        17 -> ge(source as UserRepository)
        18 -> ne(source as SerializedHolder)
        19 -> info(source as VideoPlayerState)
        // Kinds 20, 21, 23, 24, 26, 28 and the else branch accept a null source and then do
        // nothing; kinds 19, 22, 25 and 27 cast to non-null types and throw on null.
        20 -> uiState(source as AccessTemporarySuspensionState?)
        21 -> model(source as AddAssistantViewModel?)
        22 -> provider(source as AzsLayer)
        23 -> resourceId(source as BrideViaViewModel?)
        24 -> kyc(source as CreatingProfileViewModel?)
        25 -> context(source as DateRangePickerLoader)
        26 -> appDocuments(source as DocumentCardActions?)
        27 -> provider2(source as DriversOnExchangeViewModel)
        28 -> data(source as NotificationHandler?)
        else -> timerData(source as InstructionsHandler?)
    }

    // Cache directory resolved from the root scope of the injection container.
    private fun storageDir(host: InjectComponent): String {
        // The directory is looked up by this qualifier, so the same key must be registered in the
        // root scope or resolution fails before any store is built.
        val qualifier = StringValue("CASH_DIR_INJECT_KEY")
        // Throws ClassCastException if the container's registry is not a ClientConfig.
        val scope = (host.getContainer().registry as ClientConfig).rootScope
        // The result is cast to non-null String, so a null resolution throws here rather than
        // producing a store with a missing directory.
        return CommonExt.resolve(a0_2.a, String::class.java, scope, qualifier, null) as String
    }

    private fun storeFile(
        dir: String,
        folder: String,
        fileName: String,
        json: JsonCodec,
        serializer: KSerializer<*>,
    ): FileStore {
        // Every store file lives at dir/folder/fileName; all callers here pass "store" as the
        // folder.
        val path = PathFactory.create(dir, arrayOf(folder, fileName))
        // A sibling path with ".temp" appended is handed to FileStore next to the real path, so
        // the two share one directory.
        val tempPath = CommonExt.withSuffix(path, ".temp")
        return FileStore(path, dir, tempPath, json, serializer)
    }

    /**
     * Each store builder below reads the cache directory again on every invoke, so each call
     * yields a fresh ConfigStore over the same file rather than a shared instance.
     */
    private fun appEvvelin(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.E_LOCK_EVENT),
                StoreUtils.lazyDefault,
                ContentWrapper(EvveLinEventStore.serializer(), 0),
            ),
        )
    }

    private fun appTalmevia(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.E_LOCK_STATS),
                StoreUtils.lazyDefault,
                ContentWrapper(EvveLinStatsItem.serializer(), 0),
            ),
        )
    }

    private fun wbUserInfoData(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.E_LOCK_ACCESS),
                StoreUtils.lazyDefault,
                ContentWrapper(EvveLinAccessStore.serializer(), 0),
            ),
        )
    }

    private fun wId(collector: MetadataCollector) = MetadataCollector.collect(collector)

    /**
     * Flips the current checked state and reports the new value through the callback; the node's
     * own state is not changed here.
     */
    private fun wParkInfo(node: NodeComponent) {
        node.onChecked.invoke(!node.checked)
    }

    private fun commons(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(BoxKey.AVAILABLE_BOXES),
                StoreUtils.lazyDefault,
                ContentWrapper(AvailableBoxStore.serializer(), 0),
            ),
        )
    }

    private fun appWbavtosto(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.WAREHOUSES),
                StoreUtils.lazyDefault,
                ContentWrapper(WarehouseStore.serializer(), 0),
            ),
        )
    }

    private fun wbrRouteList(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.DELIVERY_INFO),
                StoreUtils.lazyDefault,
                DeliveryInfoStore.serializer(),
            ),
        )
    }

    private fun wbrLmsDriversOnExchange(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.FAVORITE_ROUTES),
                StoreUtils.lazyDefault,
                ContentWrapper(FavoriteRouteStore.serializer(), 0),
            ),
        )
    }

    private fun appLocations(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.LAST_REVIEW),
                StoreUtils.lazyDefault,
                ContentWrapper(LastReviewStore.serializer(), 0),
            ),
        )
    }

    private fun appLocations2(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.USER_LOCATION),
                StoreUtils.lazyDefault,
                ContentWrapper(UserLocationStore.serializer(), 0),
            ),
        )
    }

    private fun recharges(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.NOTIFICATION_CENTER),
                StoreUtils.lazyDefault,
                NotificationCenterStore.serializer(),
            ),
        )
    }

    private fun recharges2(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.RETURN_TARE),
                StoreUtils.lazyDefault,
                ContentWrapper(ReturnTareStore.serializer(), 0),
            ),
        )
    }

    /**
     * The holder is passed together with its own payload.
     */
    private fun ne(holder: SerializedHolder) =
        SerializationUtils.get(holder, holder.payload)

    private fun appStoresOrders(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.ROUTE_ORDER),
                StoreUtils.lazyDefault,
                ContentWrapper(RouteOrderStore.serializer(), 0),
            ),
        )
    }

    private fun appRoutePoints(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.CURRENT_TASK),
                StoreUtils.lazyDefault,
                CurrentTaskStore.serializer(),
            ),
        )
    }

    private fun appUsers(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.NAVIGATOR_ROUTE_POINTS),
                StoreUtils.lazyDefault,
                UserRoutePointsSnapshotStore.serializer(),
            ),
        )
    }

    private fun ge(host: InjectComponent): ConfigStore {
        val cashDir = storageDir(host)
        return ConfigStore(
            storeFile(
                cashDir,
                "store",
                StoreUtils.toJsonFileName(StoreFile.USER),
                StoreUtils.lazyDefault,
                UserStore.serializer(),
            ),
        )
    }

    /**
     * When ready, the player is reset and its mode set before any further use; otherwise only
     * prepare runs, so the first call after creation never resets.
     */
    private fun info(video: VideoPlayerState) {
        if (video.isReady()) {
            val player = video.player
            player.reset()
            player.setMode(1, false)
        } else {
            video.prepare()
        }
    }

    private fun uiState(viewModel: AccessTemporarySuspensionState?) {
        viewModel?.close()
    }

    private fun model(viewModel: AddAssistantViewModel?) {
        viewModel?.close()
    }

    /**
     * Each call renders the drawable into a new bitmap using the layer's context.
     */
    private fun provider(element: AzsLayer) =
        drawableToBitmap(element.context, R.drawable.ic_azs_label_pump_white)

    private fun resourceId(viewModel: BrideViaViewModel?) {
        viewModel?.send(BrideViaEvent.Dismiss)
    }

    private fun kyc(viewModel: CreatingProfileViewModel?) {
        viewModel?.send(CreatingProfileEvent.Dismiss)
    }

    private fun context(loader: DateRangePickerLoader) {
        loader.dismiss()
    }

    private fun appDocuments(viewModel: DocumentCardActions?) {
        viewModel?.close()
    }

    private fun provider2(viewModel: DriversOnExchangeViewModel) {
        viewModel.dismiss()
    }

    private fun data(viewModel: NotificationHandler?) {
        viewModel?.close()
    }

    private fun timerData(viewModel: InstructionsHandler?) {
        viewModel?.close()
    }
}
