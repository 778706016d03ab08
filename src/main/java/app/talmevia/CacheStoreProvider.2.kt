/*
 * Runs one small body per kind on the source it was built with, and invoke is its only entry. Both
 * values are fixed at construction, so every call of one instance runs the same body on the same
 * source. Several kinds build a ConfigStore over a JSON file with its own serializer. The others
 * close, dismiss or send Dismiss to a view model, flip a node's check, collect device metadata,
 * draw a drawable to a bitmap, or reset or prepare a video player. Kind 3 just returns its source.
 */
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
 * The rest of CacheStoreProvider (CacheStoreProvider.kt builds the kinds whose classes are in the
 * build): these kinds wait on classes of other parts that no file of the build holds yet.
 */
class CacheStoreProvider(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
) : Function0<Any?> {
    /**
     * Each branch casts source to the type its body takes, so a source of another type fails with
     * ClassCastException. A non-null cast given null throws. Kinds with a nullable cast (3, 20,
     * 21, 23, 24, 26, 28 and else) accept null. Any kind not listed, such as 1 or 10, falls to the
     * InstructionsHandler close.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> appEvvelin(source as EvveLinEventRepository)
        // Hands the source back unchanged; this may be null.
        3 -> source as ProviderHolder?
        4 -> wId(source as MetadataCollector)
        5 -> wParkInfo(source as NodeComponent)
        6 -> commons(source as AvailableBoxRepository)
        7 -> appWbavtosto(source as WarehouseRepository)
        18 -> ne(source as SerializedHolder)
        19 -> info(source as VideoPlayerState)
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

    /**
     * The store is one file in the "store" directory under the storage dir. Its name comes from
     * StoreUtils.toJsonFileName for E_LOCK_EVENT, with StoreUtils.lazyDefault as its default and
     * EvveLinEventStore's serializer.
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

    /**
     * Returns whatever MetadataCollector.collect gives for this collector.
     */
    private fun wId(collector: MetadataCollector) = MetadataCollector.collect(collector)

    /**
     * Reports the negation of the current state, so a checked node passes false to its callback.
     */
    private fun wParkInfo(node: NodeComponent) {
        node.onChecked.invoke(!node.checked)
    }

    /**
     * Same build as appEvvelin, over the AVAILABLE_BOXES file with AvailableBoxStore's serializer.
     */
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

    /**
     * Same build again, over the WAREHOUSES file with WarehouseStore's serializer.
     */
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

    /**
     * The holder is passed together with its own payload.
     */
    private fun ne(holder: SerializedHolder) =
        SerializationUtils.get(holder, holder.payload)

    /**
     * The safe call makes a null source a no-op returning Unit; the close bodies below follow the
     * same rule.
     */
    private fun uiState(viewModel: AccessTemporarySuspensionState?) {
        viewModel?.close()
    }

    private fun model(viewModel: AddAssistantViewModel?) {
        viewModel?.close()
    }

    /**
     * Renders the white pump label drawable into a bitmap, using the layer's context.
     */
    private fun provider(element: AzsLayer) =
        drawableToBitmap(element.context, R.drawable.ic_azs_label_pump_white)

    /**
     * Closes by sending the Dismiss event through the view model's own event path, not by calling
     * close.
     */
    private fun resourceId(viewModel: BrideViaViewModel?) {
        viewModel?.send(BrideViaEvent.Dismiss)
    }

    private fun kyc(viewModel: CreatingProfileViewModel?) {
        viewModel?.send(CreatingProfileEvent.Dismiss)
    }

    private fun appDocuments(viewModel: DocumentCardActions?) {
        viewModel?.close()
    }

    /**
     * The view model here is non-null, so dismiss always runs.
     */
    private fun provider2(viewModel: DriversOnExchangeViewModel) {
        viewModel.dismiss()
    }

    private fun data(viewModel: NotificationHandler?) {
        viewModel?.close()
    }

    private fun timerData(viewModel: InstructionsHandler?) {
        viewModel?.close()
    }

    /**
     * On a ready player this resets it, then calls setMode. Otherwise it only prepares, so a call
     * made before readiness never resets.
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

    /**
     * Dismisses the date range picker through its loader.
     */
    private fun context(loader: DateRangePickerLoader) {
        loader.dismiss()
    }
}
