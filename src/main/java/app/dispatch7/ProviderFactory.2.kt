/*
 * Runs one no-argument body, chosen by kind, against the payload captured at construction, casting
 * the payload to the type that kind expects. Most kinds either forward to a single object (trigger
 * a view model, close a resource, send a pending intent) or read a value from it. Kinds 1 and 15
 * assemble a file-backed ConfigStore from a directory resolved in the dependency container, and
 * kind 23 drains a change notifier's observed values. Kinds with no explicit return, and kinds
 * with no branch, yield Unit.
 */
package app.dispatch7

// The rest of ProviderFactory (ProviderFactory.kt builds kinds 24, 25, 26 (the waybill store) and the bank info store):
// kinds 0-23, 27 and 28, out of the build until the classes they name are in.

import android.app.RemoteAction
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.map3.AnimationSpecs
import app.map3.SeekController
import lorvotor.LorvoTorStore
import app.assistant.LorvoTorStoreKind
import lorvotor.LorvoTorStoreRepository
import app.bank.BankInfoStore
import app.bank.BankInfoStoreKind
import kotlinx.serialization.internal.ByteArrayBuilder
import app.bundles.Bundles
import app.callbacks.CallbackSource
import app.category.CategoryState
import filters.Holder
import app.config.ConfigState
import app.config.ConfigStateEvent
import app.context.CoroutineLauncher
import app.context.ValueSource
import app.courier.data.StoreFile
import app.brirenia.LogSanitizer
import app.delivery.util.AppUtils
import app.delivery.util.ByteStreams
import dispatch.DispatchStore
import app.dispatch9.ServiceLocatorHolder
import app.errors.ComponentHostLog
import app.fms.PelraRelStore
import app.geometry.PackedSize
import org.koin.core.registry.ScopeRegistry
import app.intents.PendingIntentApi34
import app.json.JsonCodec
import app.shape.BaseLayer
import app.layers.BaseLayerHolder
import app.layers.CollectionHolder
import app.layers.ViewHolderState
import app.location.LocationEntry
import app.lookup.DependencyLookup
import app.media.SizedContentState
import app.observe.ChangeNotifier
import app.observe.ObservedScope
import app.pages.PageCache
import app.qualifier.NameQualifier
import session.RecordRepository
import app.render.ClosableResource
import app.render.RenderDefaults
import app.route.ui.BasketUtils
import app.route.ui.RouteUiUtils
import app.saving.ComponentHostHolder
import app.saving.ShipmentCallback
import app.banner.model.AppScreenSuspendLambda
import app.banner.model.AppScreenViewModel
import app.screen.ScreenAction
import app.screen.ServiceLocator
import app.seconddriver.AddSecondDriverViewModel
import app.storage.StoreSupport
import app.store2.ConfigStore
import app.store2.StoreUtils
import app.stores.StoreKind
import support.TicketRepository
import app.tasks.CallbackAction
import androidx.compose.ui.graphics.vector.PathBuilder
import app.unloading.ScToPupUnloadingViewModel
import values.StringValue
import kotlin.jvm.functions.Function0

/**
 * Both fields are set once, so an instance repeats the same action on the same payload. The
 * nullable casts in kinds 0, 9, 10 and 13 make a null payload do nothing there.
 */
class ProviderFactory(val kind: Int, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (payload as ConfigState?)?.dispatch(ConfigStateEvent)
            // The cache directory is looked up by its named qualifier in the root scope and must
            // be a String. The store path is built from that directory, "store" and the kind's
            // directory name. The temporary file is the same path with .temp added, and the store
            // is encoded with the shared StoreUtils.json and the DispatchStore serializer.
            1 -> {
                val component = payload as TicketRepository
                val storeKind = StoreKind.DISPATCH
                val qualifier = NameQualifier("CASH_DIR_INJECT_KEY")
                val scope = (component.container().registry as ScopeRegistry).rootScope
                val directory = StoreSupport.resolve(String::class, scope, qualifier, null) as String
                val json = StoreUtils.json
                val storePath = PathBuilder.build(directory, arrayOf("store", StoreUtils.directoryName(storeKind)))
                val tempPath = StoreSupport.withSuffix(storePath, ".temp")
                return ConfigStore(StoreFile(storePath, directory, tempPath, json, DispatchStore.serializer()))
            }
            2 -> ((payload as ScreenAction) as ServiceLocator).onInvoke.invoke()
            3 -> {
                val scope = ((payload as ServiceLocatorHolder).container().registry as ScopeRegistry).rootScope
                // The JSON codec comes from the root scope of the holder's container, with no
                // qualifier and no parameters.
                return LogSanitizer.create(DependencyLookup.get(JsonCodec::class, scope, null, null) as JsonCodec)
            }
            4 -> {
                val viewModel = payload as AppScreenViewModel
                // Launches the screen's suspend block in viewModelScope, so its lifetime follows
                // the view model's scope.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, AppScreenSuspendLambda(viewModel, null, 4), 3)
            }
            5 -> {
                val content = payload as SizedContentState
                val sizeState = content.sizeState
                // 0x7FC000007FC00000 packs two NaN dimensions: the size is not known yet
                return if (sizeState.value.packed == 9205357640488583168L || PackedSize.isEmpty(sizeState.value.packed)) {
                    null
                } else {
                    // Renders only when the packed size is known and not empty; otherwise the kind
                    // returns null and renders nothing.
                    content.renderer.render(sizeState.value.packed)
                }
            }
            6 -> return (payload as StringValue).compute()
            7 -> (payload as ClosableResource).close()
            8 -> {
                val remoteAction = payload as RemoteAction
                val actionIntent = remoteAction.actionIntent
                // From API level 34 the send goes through PendingIntentApi34; older levels call
                // PendingIntent.send directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentApi34.send(actionIntent)
                } else {
                    actionIntent.send()
                }
            }
            9 -> (payload as AddSecondDriverViewModel?)?.trigger()
            10 -> (payload as ScToPupUnloadingViewModel?)?.trigger()
            11 -> {
                val item = payload as LocationEntry
                // True only for an entry with no location, a null or blank primary text and a
                // non-blank fallback text. For example, no location, primary "  " and fallback
                // "Gate 3" give true.
                return !item.hasLocation && item.primaryText.isNullOrBlank() && !item.fallbackText.isNullOrBlank()
            }
            12 -> return (payload as Holder).items.size
            13 -> (payload as CategoryState?)?.trigger()
            14 -> return CallbackAction(1, payload as CallbackSource)
            // Built the same way as kind 1; only the store kind used for the directory name and
            // the serializer differ.
            15 -> {
                val component = payload as LorvoTorStoreRepository
                val storeKind = LorvoTorStoreKind.DRIVER_ASSISTANT
                val qualifier = NameQualifier("CASH_DIR_INJECT_KEY")
                val scope = (component.container().registry as ScopeRegistry).rootScope
                val directory = StoreSupport.resolve(String::class, scope, qualifier, null) as String
                val json = StoreUtils.json
                val storePath = PathBuilder.build(directory, arrayOf("store", StoreUtils.directoryName(storeKind)))
                val tempPath = StoreSupport.withSuffix(storePath, ".temp")
                return ConfigStore(StoreFile(storePath, directory, tempPath, json, LorvoTorStore.serializer()))
            }
            16 -> {
                val node = payload as RouteUiUtils
                // A node that is not attached gets RenderDefaults.empty and is not resolved.
                return if (node.isAttached) BasketUtils.resolve(node) else RenderDefaults.empty
            }
            17 -> {
                val callback = payload as ShipmentCallback
                val saver = callback.saver
                val guard = callback.value
                // Saves only when a value is present. An unset value is reported through
                // ComponentHostLog.fail, and if that call returns, the kind yields null.
                return if (guard != null) {
                    saver.save(callback, guard)
                } else {
                    ComponentHostLog.fail("Value should be initialized")
                    null
                }
            }
            // Yields null when there is no state provider or when the provider writes nothing into
            // the fresh bundle, so callers never receive an empty bundle.
            18 -> return (payload as ComponentHostHolder).stateProvider?.let { source ->
                val extras = Bundles.of().also(source::saveInto)
                if (extras.isEmpty) null else extras
            }
            19 -> {
                val layer = (payload as BaseLayerHolder).layerProvider.invoke() as ViewHolderState?
                // Both packed components are 1.0f when no layer is available
                return PackedSize(layer?.scale ?: 0x3F800000_3F800000L)
            }
            // Layers are keyed by name, with unnamed layers under the empty string; when two
            // layers share a key, associateBy keeps the last one.
            20 -> return ((payload as CollectionHolder).composition.layers as Iterable<BaseLayer>).associateBy { it.name ?: "" }
            21 -> {
                val holder = payload as ViewHolderState
                val config = holder.layout.config
                // Progress may be any Number and is narrowed to Float. For example, start 0, end
                // 10 and progress 0.25 pass 0f, 10f and 0.25f to AppUtils.lerp.
                return AppUtils.lerp(config.start, config.end, (holder.progress.value as Number).toFloat())
            }
            // Returns a new builder holding the payload's bytes as written by ByteStreams.write.
            22 -> return ByteArrayBuilder().also { target -> ByteStreams.write(target, payload as ByteArray) }
            23 -> {
                val holder = payload as ChangeNotifier
                // Repeats the whole pass while drainChanges reports more work, so changes queued
                // during a pass are handled in the next one. Inside the lock, isNotifying stops a
                // nested call on the same thread from starting a second pass. The finally block
                // resets the flag even when a callback throws.
                do {
                    synchronized(holder.lock) {
                        if (!holder.isNotifying) {
                            holder.isNotifying = true
                            try {
                                val entries = holder.observations
                                val content = entries.content
                                val count = entries.size
                                for (index in 0 until count) {
                                    val entry = content[index] as ObservedScope
                                    val observed = entry.values
                                    val transform = entry.onChanged
                                    val elements = observed.elements
                                    val metadata = observed.metadata
                                    // metadata holds one Long per group of eight slots, one byte
                                    // per slot. With lastGroup at size - 2, the final Long is not
                                    // visited, and an array of one Long scans nothing.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Only groups with at least one occupied slot are scanned
                                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // Every group before the last gets eight slots and
                                                // the last gets seven. For example, with lastGroup
                                                // 2, group 0 gives (0 - 2).inv() = 1, ushr 31 gives
                                                // 0, so 8. At group 2 the difference is 0, its inv
                                                // is -1, ushr 31 gives 1, so 7.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A slot byte below 128 has its high bit clear and
                                                    // counts as occupied. Its element sits at group * 8
                                                    // + slot, so group 2 slot 3 is elements[19].
                                                    // Shifting by 8 brings the next slot's byte into the
                                                    // low position.
                                                    if ((slots and 0xffL) < 128L) {
                                                        transform.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // A group with fewer than eight slots is the last
                                                // one, so scanning stops after it.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each scope's observed values are cleared after its callbacks
                                    // run, so a recorded value reaches onChanged once.
                                    observed.clear()
                                }
                            } finally {
                                holder.isNotifying = false
                            }
                        }
                    }
                } while (holder.drainChanges())
                return Unit
            }
            27 -> return AnimationSpecs.from((payload as ValueSource).current())
            28 -> {
                val controller = payload as SeekController
                val animation = controller.animation
                // With no animation the play time is set to 0; otherwise it takes the animation's
                // current play time, narrowed to Long.
                controller.currentPlayTime = if (animation != null) (animation.playTime.value as Number).toLong() else 0L
            }
        }
        return Unit
    }
}
