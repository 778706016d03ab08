/*
 * Bundles many small callbacks into one function object: an integer kind picks a branch of invoke,
 * and two untyped operands, primary and secondary, are cast to whatever that branch expects. Most
 * branches build an event from secondary and hand it to a view model, callback or event sink held
 * in primary, then return Unit. The other branches do real work and return a value: finding a
 * value inside a slot table, adding a line to a map, resolving the Main dispatcher, cutting the
 * path out of a URL and listing changed distances. The kind and the operand types must agree when
 * the object is built, because nothing is checked until invoke runs.
 */
package app.map2

import actionbutton.ActionButtonClick
import actionbutton.ActionButtonState
import app.address.AddressAction
import app.address.AutoReturnViewState
import app.address.CopyAddress
import app.callclient.CallClientViewModel
import app.callclient.CallClientViewState
import app.callclient.ChangePhoneEvent
import app.callclient.RepeatCallEvent
import app.cart.model.IssuanceRejectReason
import clickable.ClickableItem
import app.courier.model.CurrentTaskStatus
import distance.DistanceItem
import app.welnovan.ScToPupLoadingReserve
import app.welnovan.ScToPupToScUnloadingReserve
import e3.l0_2
import geo.toLatLngs
import issuance.IssuanceViewModel
import issuance.SelectIssuanceItem
import issuance.SelectRejectReason
import items.IssuanceItem
import kotlin.jvm.internal.z_2
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import ks.k
import map.InsertPosition
import map.LineLayerSpec
import app.map4.MapHolder
import map.MapLineResult
import ns.n_2
import ns.p_2
import org.maplibre.android.log.Logger
import org.maplibre.android.plugins.annotation.AnnotationManager
import org.maplibre.android.plugins.annotation.LineManager
import org.maplibre.android.plugins.annotation.LineOptions
import app.photo3.OnClickItem
import app.photo3.OnDeletePhoto
import app.photo3.PackageItemViewState
import app.photo3.PackagePhotoItemViewState
import partnerwarehouse.PartnerWarehouseAction
import partner.warehouse.PartnerWarehouseBSViewState
import partnerwarehouse.PartnerWarehouseEvent
import returns.readytoget.Answer
import returns.readytoget.ReadyToGetReturnsViewModel
import readytoget.SelectAnswer
import scanloading.FilterClick
import app.shipment.actions.FilterState
import scanloading.ScanLoadingPhotoRequest
import app.shipment.actions.ScanLoadingViewModel
import scanner.ScanResultReceived
import app.scan2.ScannerViewModel
import app.photo2.ZenbeTecClientViewModel
import app.scan.unloading.TogglePhotoRequest
import app.scan.unloading.ScanUnloadingClientViewModel
import scanunloading.TogglePhotoRequestUnloading
import so.o_2
import app.sync3.ScToPupToScUnloadingBrivoDexViewModel
import app.core.coroutines.BaseViewModel
import vn.m0_2
import warehouse.WarehouseAction
import warehouse.WarehouseBsViewState
import warehouse.WarehouseEvent

/**
 * An instance is fixed to one kind for its whole life, and invoke may run many times with the same
 * operands; a wrong operand type surfaces only as a cast failure inside invoke.
 */
class DispatchTask : () -> Any? {
    val kind: Int
    val primary: Any?
    val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The audit argument is dropped, and kind 13 is fixed so that invoke resolves a dispatcher
     * from the primary factory and the secondary list of other factories.
     */
    constructor(primary: n_2, secondary: ArrayList<*>, audit: TestMainDispatcherFactory) : this(13, primary, secondary)

    /**
     * Any kind outside 0 to 28, including negative ones, falls to the else branch, so a mistyped
     * kind turns into a photo request or a cast failure instead of an error about the kind.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            // Kinds 0 and 15 copy only the timeLeft of the current task status into a reserve
            // event for their view model's event sink.
            0 -> {
                (this.primary as ScToPupLoadingBrivoDexViewModel).events.c(ScToPupLoadingReserve((this.secondary as CurrentTaskStatus).timeLeft))
                return Unit
            }
            1 -> {
                (this.primary as (Any?) -> Any?).invoke(this.secondary as AddressAction)
                return Unit
            }
            2 -> {
                (this.primary as (Any?) -> Any?).invoke(CopyAddress((this.secondary as AutoReturnViewState).address))
                return Unit
            }
            3 -> {
                (this.primary as (Any?) -> Any?).invoke(PartnerWarehouseEvent((this.secondary as PartnerWarehouseBSViewState).warehouse))
                return Unit
            }
            4 -> {
                // Here the operand roles are swapped compared with kind 3: primary is the action
                // and secondary is the callback, and a null action means the callback is never
                // called.
                val primary: PartnerWarehouseAction? = this.primary as PartnerWarehouseAction?
                if (primary != null) {
                    (this.secondary as (Any?) -> Any?).invoke(primary)
                }
                return Unit
            }
            5 -> {
                (this.primary as (Any?) -> Any?).invoke(WarehouseEvent((this.secondary as WarehouseBsViewState).warehouse))
                return Unit
            }
            6 -> {
                val primary2: WarehouseAction? = this.primary as WarehouseAction?
                if (primary2 != null) {
                    (this.secondary as (Any?) -> Any?).invoke(primary2)
                }
                return Unit
            }
            7 -> {
                // Looks up the group and slot holding the value, then builds the path to it
                val composition = (this.primary as t3.d_2).a
                val slotTable = composition.c
                // The reader opened here is closed in the finally block below, even if the search
                // throws.
                val reader = slotTable.f()
                var location: t3.i_2? = null
                try {
                    var group = 0
                    // Groups are scanned in index order and the first match ends the search, so a
                    // match on a group's node wins over that group's slots, and earlier groups win
                    // over later ones.
                    search@ while (group < slotTable.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // A match is by identity, either of the node itself or of the a field
                            // of an l0_2 that wraps the node, so an equal but distinct object is
                            // not found.
                            if (node === this.secondary || (node as? l0_2)?.a === this.secondary) {
                                // A null slot index records that the group's node matched, not one
                                // of its slots.
                                location = t3.i_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val dataStart = h3.j_2.b(groups, group)
                        val next = group + 1
                        // The slot count is the next group's data start, read from entry next*5+4
                        // of the groups array, minus this group's start, and for the last group
                        // the end comes from reader.e; for example, a start of 10 and a next start
                        // of 13 checks slots 0, 1 and 2.
                        val dataSize = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
                        for (index in 0 until dataSize) {
                            val slot = reader.h(group, index)
                            if (slot === this.secondary || (slot as? l0_2)?.a === this.secondary) {
                                location = t3.i_2(group, index)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.c()
                }
                // When nothing matches, the path is empty and the second reader is never opened.
                val path = if (location != null) {
                    val pathReader = slotTable.f()
                    val found = try {
                        ic.g_2.L(pathReader, location.a, location.b)
                    } finally {
                        pathReader.c()
                    }
                    // The path found inside the table comes first, followed by whatever
                    // composition.K() returns.
                    found + composition.K()
                } else {
                    emptyList()
                }
                return t3.a_2(path, composition.C)
            }
            8 -> {
                (this.primary as k<Any?>).l(this.secondary)
                return Unit
            }
            9 -> {
                val primary3: BaseViewModel? = this.primary as BaseViewModel?
                if (primary3 != null) {
                    primary3.onEvent(OnClickItem(this.secondary as PackageItemViewState))
                }
                return Unit
            }
            10 -> {
                val primary4: BaseViewModel? = this.primary as BaseViewModel?
                if (primary4 != null) {
                    primary4.onEvent(OnDeletePhoto((this.secondary as PackagePhotoItemViewState).photoUrl ?: ""))
                }
                return Unit
            }
            11 -> {
                // zip stops at the shorter list, so items past the end of either list are never
                // compared.
                val refreshed = this.primary as ArrayList<DistanceItem>
                val previous = this.secondary as List<DistanceItem>
                // An entry whose object is the same instance as before is skipped, and the others
                // read as id, old distance, arrow, new distance, with a dash for null; for
                // example, id A going from null to 5 gives "A -→5".
                val changes = refreshed.zip(previous) { item, old ->
                    if (item === old) null else item.id + " " + (old.distance ?: "-") + "→" + (item.distance ?: "-")
                }
                // Entries are joined with the default comma separator, and when nothing changed
                // the result is the prefix alone.
                return "distances refreshed: " + changes.filterNotNull().joinToString()
            }
            12 -> {
                val mapHolder = this.primary as MapHolder
                // The line always goes into layer slot 0, so every call shares one line manager.
                val zIndex = 0
                val points = this.secondary as ArrayList<*>
                val style = mapHolder.style
                val zIndexManagers = mapHolder.zIndexManagers
                val lineManagers = mapHolder.lineManagers
                // An existing manager for slot 0 is reused; a new one is built only when the slot
                // is empty.
                var manager = lineManagers[zIndex] as LineManager?
                if (manager == null) {
                    // While the style is still loading, manager stays null, the calls below are
                    // skipped through the safe calls, and the result holds null for both the
                    // manager and the line.
                    if (!style.isFullyLoaded) {
                        Logger.d("MapApplier", "The style is not fully loaded. LineManager can't be created")
                        manager = null
                    } else {
                        val zIndices = o_2.v1(zIndexManagers.keys)
                        var layerSpec: LineLayerSpec? = null
                        if (zIndices.isNotEmpty()) {
                            // The new layer is placed next to the layer whose z-index is closest to zero
                            val closest = zIndices.map { Math.abs(it) }.withIndex().minBy { it.value }.index
                            val referenceManager = zIndexManagers[zIndices[closest]] as AnnotationManager<*, *, *, *, *, *>?
                            if (referenceManager != null) {
                                val layerId = referenceManager.layerId
                                if (layerId != null) {
                                    // A reference with a negative z-index puts the new layer above
                                    // it, and one with zero or a positive z-index puts the new
                                    // layer below it.
                                    layerSpec = LineLayerSpec(layerId, if (zIndices[closest] < 0) InsertPosition.INSERT_ABOVE else InsertPosition.INSERT_BELOW)
                                }
                            }
                        }
                        val mapView = mapHolder.mapView
                        manager = if (layerSpec != null) {
                            val position = layerSpec.position
                            // The layer id goes in as the fourth constructor argument for
                            // INSERT_BELOW and as the fifth for INSERT_ABOVE, and the other of the
                            // two is null.
                            LineManager(mapView, mapHolder.map, mapHolder.style, if (position == InsertPosition.INSERT_BELOW) layerSpec.layerId else null, if (position == InsertPosition.INSERT_ABOVE) layerSpec.layerId else null, null)
                        } else {
                            LineManager(mapView, mapHolder.map, style)
                        }
                        // An entry that slot 0 already has in the shared z-index map is kept, but
                        // the line-manager map is always set to the new manager.
                        if (!zIndexManagers.containsKey(zIndex)) {
                            zIndexManagers[zIndex] = manager
                        }
                        lineManagers[zIndex] = manager
                    }
                }
                // Every line gets width 4 and cannot be dragged by the user.
                val options = LineOptions().withLatLngs(toLatLngs(points)).withLineWidth(4.0f).withDraggable(false)
                // The dash pattern is cleared on the whole manager, so it applies to every line
                // the manager holds, not just the new one.
                manager?.setLineDasharray(null)
                val line = manager?.create(options)
                return MapLineResult(manager, line)
            }
            13 -> {
                val factory = this.primary as n_2
                val otherFactories = this.secondary as ArrayList<n_2>
                // If the factory throws, its error becomes the cause of an IllegalStateException
                // that tells the caller to call Dispatchers.setMain first.
                val dispatcher = try {
                    factory.a(otherFactories)
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                        e
                    )
                }
                // A dispatcher is returned as is unless its u0() result is a p_2.
                if (dispatcher.u0() !is p_2) {
                    return dispatcher
                }
                // Dispatching on the missing dispatcher yields the exception that explains why it is missing
                val cause = runCatching { dispatcher.k(dispatcher, bd.a_2(5)) }.exceptionOrNull()
                throw IllegalStateException(
                    "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                    cause
                )
            }
            14 -> return hy.e_2.P(Pair(this.primary as ac.g_2, this.secondary as mp.d_2))
            15 -> {
                (this.primary as ScToPupToScUnloadingBrivoDexViewModel).events.c(ScToPupToScUnloadingReserve((this.secondary as CurrentTaskStatus).timeLeft))
                return Unit
            }
            16 -> {
                val pathSegments = this.primary as ArrayList<*>
                val url = this.secondary as m0_2
                val urlString = url.f
                var path = ""
                // An empty list of path segments returns an empty string without looking at the
                // URL.
                if (pathSegments.isNotEmpty()) {
                    val pathStart = urlString.indexOf('/', url.h.a.length + 3)
                    // A URL with no slash after that start point gives an empty path.
                    if (pathStart != -1) {
                        val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart)
                        path = if (pathEnd == -1) urlString.substring(pathStart) else urlString.substring(pathStart, pathEnd)
                    }
                }
                return path
            }
            17 -> {
                val node = this.primary as w1.o_2
                val scope = this.secondary as u4.i0
                // The old value of node.w is replaced each time this runs, using scope.a.e(), the
                // layout direction of the scope and the scope itself.
                node.w = node.r.a(scope.a.e(), scope.layoutDirection, scope)
                return Unit
            }
            18 -> {
                (this.primary as z_2<Any?>).a = u4.l_2.h(this.secondary as w1.j0_2, s4.e1_2.a)
                return Unit
            }
            19 -> {
                val lv = this.primary as CallClientViewState
                val lv2 = this.secondary as CallClientViewModel?
                if (lv.canRepeatCall) {
                    lv2?.onEvent(RepeatCallEvent)
                } else {
                    lv2?.onEvent(ChangePhoneEvent)
                }
                return Unit
            }
            20 -> {
                val primary6: IssuanceViewModel? = this.primary as IssuanceViewModel?
                if (primary6 != null) {
                    primary6.onEvent(SelectRejectReason(this.secondary as IssuanceRejectReason))
                }
                return Unit
            }
            21 -> {
                val primary7: IssuanceViewModel? = this.primary as IssuanceViewModel?
                if (primary7 != null) {
                    primary7.onEvent(SelectIssuanceItem(this.secondary as IssuanceItem))
                }
                return Unit
            }
            22 -> {
                val primary8: ScannerViewModel? = this.primary as ScannerViewModel?
                if (primary8 != null) {
                    primary8.onEvent(ScanResultReceived(this.secondary as vs.u_2))
                }
                return Unit
            }
            23 -> {
                (this.primary as (Any?) -> Any?).invoke((this.secondary as ClickableItem).payload)
                return Unit
            }
            24 -> {
                val state = this.primary as ActionButtonState
                val viewModel = this.secondary as BaseViewModel?
                if (state.isEnabled && viewModel != null) {
                    viewModel.onEvent(ActionButtonClick)
                }
                return Unit
            }
            25 -> {
                val primary9: ReadyToGetReturnsViewModel? = this.primary as ReadyToGetReturnsViewModel?
                if (primary9 != null) {
                    primary9.onEvent(SelectAnswer(this.secondary as Answer))
                }
                return Unit
            }
            26 -> {
                val filterState = this.primary as FilterState
                val viewModel = this.secondary as ScanLoadingViewModel?
                if (filterState.isActive && viewModel != null) {
                    viewModel.onEvent(FilterClick)
                }
                return Unit
            }
            27 -> {
                (this.primary as ScanLoadingViewModel).onEvent(ScanLoadingPhotoRequest(this.secondary as String))
                return Unit
            }
            // Kinds 27, 28 and every unmatched kind send secondary, cast to String, as a photo
            // request; here the view model cast is not nullable, so a null primary throws instead
            // of being skipped.
            28 -> {
                (this.primary as ZenbeTecClientViewModel).onEvent(TogglePhotoRequest(this.secondary as String))
                return Unit
            }
            else -> {
                (this.primary as ScanUnloadingClientViewModel).onEvent(TogglePhotoRequestUnloading(this.secondary as String))
                return Unit
            }
        }
    }
}
