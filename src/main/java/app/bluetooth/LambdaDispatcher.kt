/*
 * Packs many small callbacks into one function object: kind picks the branch, arg is the value
 * captured at construction, and obj is the argument each call brings. The branches merge device
 * lists, set up countdown timers, draw and fill lazy lists, send view model events, rebuild the
 * waybill store, fill request headers and place the map camera. Each branch casts arg and obj to
 * the types it expects, so a mismatched value throws ClassCastException. Branches that act only
 * through side effects return Unit.
 */
package app.bluetooth

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import blocks.ListBlock
import blocks.ListBlockItem
import bluetooth.ConnectedBluetoothDevice
import callbacks.Callback
import clock.ClockProvider
import connection.ApiSource
import app.dialog.state.ClickCopyMessage
import app.dialog.state.ClickNegative
import app.dialog.state.ClickPositive
import app.domain2.ActDomain
import app.domain2.WaybillDomain
import app.fuel.StationSituationReport
import geo.BoundingBox
import app.map.options.ContentState
import app.net.headers.DataHolder
import io.ktor.client.HttpClient
import lists.ItemsBlock
import lists.ItemsBlockItem
import mapdefaults.moscowCamera
import app.map.model.WBMapViewState
import app.map4.CameraPosition2
import mapview.MapCamera
import app.profile2.AppMessageViewModel
import app.model.TimerConfig
import app.launchmode.Destination
import app.network.entities2.DataResponse
import app.fleet.passes.ChangeTab
import app.fleet.passes.WelneRexViewModel
import app.fleet.passes.InternalWelneRexViewState
import app.fleet.passes.TabType
import profile.DriverBadgesDomain
import app.profile3.ProfileScreenViewModel
import azs.store.AzsPendingReportStore
import app.navigation3.LogScreen
import app.brirenia.LazyStateHolder
import app.settings.ConfigKey
import app.ui.effect.BottomSheetDismiss
import state.UiState
import evretro.PelraRelStore
import app.delivery7.SelectionTaskTypeViewModel
import u4.h2_2
import u4.l_2
import app.ui.common2.UiHelper
import vehicles.AvailableVehiclesViewModel
import app.vehicle.SelectAvailableVehicle
import app.core.coroutines.UiAction
import logistics.entities.PrileRiaTimeLeftResponse
import app.xml2.NamespaceStack

/**
 * kind is fixed for the object's life, so one instance always runs the same branch, with arg cast
 * to that branch's own type.
 */
class LambdaDispatcher(
    val kind: Int,
    val arg: Any?,
) : (Any?) -> Any? {

    /**
     * The third argument is discarded, so this builds the same dispatcher as the two-argument
     * form.
     */
    constructor(kind: Int, arg: Any?, ignored: Any?) : this(kind, arg)

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            // The new device goes at the end, and distinctBy keeps the first element per address,
            // so when that address is already listed the existing entry stays and the new one is
            // dropped.
            0 -> {
                val device = arg as ApiSource
                val currentDevices = obj as List<ConnectedBluetoothDevice>
                val newDevice = ConnectedBluetoothDevice(device.bluetoothDevice.address, device.deviceName())
                val mergedDevices = currentDevices + newDevice

                // Remove duplicates based on device address
                return mergedDevices.distinctBy { candidate -> candidate.address }
            }
            // The TimerConfig's first value is an end time, now plus the seconds left. Example:
            // remainsNormative "90", fullSec 600 and now 1000 give TimerConfig(91000, 600000). A
            // response with null data yields null.
            1 -> {
                val clockProvider = arg as ClockProvider
                val response = obj as DataResponse<PrileRiaTimeLeftResponse>
                val timeData = response.data ?: return null

                val totalTimeSec = timeData.fullSec
                // toLongOrNull turns a missing or non-numeric string into null, which sends
                // control to the leftSec fallback below.
                val remainingSec: Long? = timeData.remainsNormative?.toLongOrNull()

                // Calculate remaining time
                val calculatedRemaining = remainingSec?.let { remainingSeconds ->
                    val remainingMs = remainingSeconds * 1000L
                    val startTime = clockProvider.now() + remainingMs
                    // Here a missing fullSec counts as 0 ms; the fallback instead needs both
                    // leftSec and fullSec and returns null if either is absent.
                    val totalMs = (totalTimeSec ?: 0L) * 1000L
                    TimerConfig(startTime, totalMs)
                } ?: run {
                    // Try to calculate from leftSec if remainsNormative not available
                    val leftSec = timeData.leftSec
                    if (leftSec != null && totalTimeSec != null) {
                        val leftMs = leftSec * 1000L
                        val startTime = clockProvider.now() + leftMs
                        val totalMs = totalTimeSec * 1000L
                        TimerConfig(startTime, totalMs)
                    } else null
                }

                return calculatedRemaining
            }
            // Stretches the drawable over the whole draw area; sizes are truncated, so a 100.7 by
            // 50.2 area gives bounds 0, 0, 100, 50.
            2 -> {
                val drawable = arg as Drawable
                val scope = obj as DrawScope
                val canvas = scope.drawContext.canvas
                val size = scope.size
                val width = size.width.toInt()
                val height = size.height.toInt()
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }
            3 -> {
                // A null view model makes this a no-op; otherwise the current screen state is sent
                // as a vehicle selection event.
                val viewModel = arg as AvailableVehiclesViewModel?
                val screenState = obj as UiState
                viewModel?.sendEvent(SelectAvailableVehicle(screenState))
                return Unit
            }
            4 -> {
                // Emits one lazy list item per row of the block.
                val block = arg as ListBlock
                val scope = obj as LazyListScope
                scope.items(block.rows) { item ->
                    ListBlockItem(item)
                }
                return Unit
            }
            5 -> {
                val controller = arg as g1.g_2
                val context = obj as Context
                val controllerView = g1.r_2(context)
                controllerView.setController(controller)
                return controllerView
            }
            6 -> {
                val menuElement = arg as r2.c_2
                val marker = obj as n2.a_2
                menuElement.q.invoke(
                    marker,
                    l_2.h(menuElement, v4.k0_2.b)
                )
                return Unit
            }
            7 -> {
                val stateHolder = arg as n2.a_2
                val lambda = obj as (n2.a_2) -> Any?
                lambda.invoke(stateHolder)
                return Unit
            }
            // Throws IllegalStateException unless the node is an r2.a_2; otherwise it passes that
            // node's o field to the captured dispatcher and returns true.
            8 -> {
                val dispatcher = arg as LambdaDispatcher
                val modifierNode = obj as h2_2
                return if (modifierNode is r2.a_2) {
                    dispatcher.invoke(modifierNode.o)
                    true
                } else {
                    error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
            }
            // Returns true both when c is null and when its result is null.
            9 -> {
                val dispatchHolder = arg as r3.c_2
                return dispatchHolder.c?.a(obj) ?: true
            }
            // Only the INACTIVE tab gets a count, and a count of zero becomes null, so callers
            // never receive 0.
            10 -> {
                val state = arg as InternalWelneRexViewState
                val tabType = obj as TabType
                return when (tabType) {
                    TabType.INACTIVE -> {
                        val count = state.expiredOrNotRegisterPasses.size
                        if (count > 0) count else null
                    }
                    else -> null
                }
            }
            // The int is used as an ordinal into TabType.entries, so an out-of-range index throws
            // IndexOutOfBoundsException when a view model is present.
            11 -> {
                val viewModel = arg as WelneRexViewModel?
                val index = obj as Int
                if (viewModel != null) {
                    val tabType = TabType.entries[index]
                    viewModel.sendEvent(ChangeTab(tabType))
                }
                return Unit
            }
            12 -> {
                val client = arg as HttpClient
                val position = obj as Int
                return client.itemAt(position)
            }
            13 -> {
                val self = arg as s2.c_2
                val scope = obj as e3.b0_2
                return a0.g_2(12, self)
            }
            14 -> {
                // The read, the lazy creation of c and the call to b all run under one lock on g,
                // so c is created and handed to f.m at most once even with concurrent callers.
                val concurrentIdentityMap = arg as s3.u_2
                synchronized(concurrentIdentityMap.g) {
                    val concurrentHashMap = concurrentIdentityMap.i!!
                    val scope = concurrentHashMap.b!!
                    val token = concurrentHashMap.d
                    val subMap = concurrentHashMap.c ?: r1.b0_2().also {
                        concurrentHashMap.c = it
                        concurrentHashMap.f.m(scope, it)
                    }
                    concurrentHashMap.b(obj, token, scope, subMap)
                }
                return Unit
            }
            // True only when the passed destination equals the captured one.
            15 -> {
                val dest1 = arg as Destination
                val dest2 = obj as Destination
                return dest2 == dest1
            }
            16 -> {
                // Works like kind 4, but each item also receives the whole block.
                val dateItem = arg as ItemsBlock
                val scope = obj as LazyListScope
                scope.items(dateItem.rows) { item ->
                    ItemsBlockItem(item, dateItem)
                }
                return Unit
            }
            // Guards against self-reference when printing a collection: an element that is the
            // collection itself prints as "(this Collection)" instead of recursing.
            17 -> {
                val original = arg as AbstractCollection<*>
                return if (obj === original) "(this Collection)" else obj.toString()
            }
            18 -> {
                // Formats one entry as key=value, so an entry whose value is the map itself prints
                // as "a=(this Map)" rather than recursing.
                val original = arg as AbstractMap<*, *>
                val entry = obj as Map.Entry<*, *>
                return (if (entry.key === original) "(this Map)" else entry.key.toString()) + '=' + (if (entry.value === original) "(this Map)" else entry.value.toString())
            }
            // The throwable, if any, is not passed on; the callback receives null in every case.
            19 -> {
                val callback = arg as Callback<Unit>
                val error = obj as Throwable?
                callback.onResult(null)
                return Unit
            }
            // Inserts or replaces an act by actId. With acts [A1, A2], an incoming A2 replaces
            // index 1 and an incoming A3 is appended. A null store or waybill starts from empty
            // defaults.
            20 -> {
                val actDomain = arg as ActDomain
                val bffStore = obj as PelraRelStore?
                val safeWaybill = bffStore?.waybill
                    ?: WaybillDomain(null, null, null, null, false, null, null, null)
                val actsList = safeWaybill.acts.orEmpty().toMutableList()
                val index = actsList.indexOfFirst { act -> act.actId == actDomain.actId }
                if (index != -1) actsList.set(index, actDomain) else actsList.add(actDomain)
                val result = bffStore ?: PelraRelStore()
                return result.copy(
                    waybill = WaybillDomain(
                        tripId = safeWaybill.tripId,
                        status = safeWaybill.status,
                        dateOpened = safeWaybill.dateOpened,
                        dateClosing = safeWaybill.dateClosing,
                        isEnableTripFeature = safeWaybill.isEnableTripFeature,
                        acts = actsList,
                        driverInfo = safeWaybill.driverInfo,
                        secondDriverInfo = safeWaybill.secondDriverInfo
                    )
                )
            }
            // Sets fuelRemaining only when both the store and its draft exist. Otherwise the store
            // comes back unchanged, or as a new empty store when it was null.
            21 -> {
                val newFuelRemaining = arg as Int?
                val bffStore = obj as PelraRelStore?
                return if (bffStore != null) {
                    val draftEvreTro = bffStore.draftEvreTro
                    if (draftEvreTro != null) {
                        return bffStore.copy(
                            draftEvreTro = draftEvreTro.copy(
                                fuelRemaining = newFuelRemaining
                            )
                        )
                    } else {
                        bffStore ?: PelraRelStore()
                    }
                } else {
                    bffStore ?: PelraRelStore()
                }
            }
            // Replaces the whole waybill, creating an empty store first if none exists.
            22 -> {
                val waybill = arg as WaybillDomain
                val bffStore = obj as PelraRelStore?
                return (bffStore ?: PelraRelStore()).copy(waybill = waybill)
            }
            // Fills request headers from the session and the transport store. The device ID goes
            // under both the device and the session header names. Each bearer header is added only
            // when its token is stored: the legacy token goes in Authorization and the current one
            // in X-Box-Authorization.
            23 -> {
                val params = arg as LazyStateHolder
                val headers = obj as DataHolder
                val session = params.session
                headers.I1("X-Client-Version", "6.1.3")
                headers.I1("User-Agent", params.session.osVersion)
                val store = params.transport
                headers.I1("X-Device-ID", store.deviceId)
                headers.I1("X-Session-ID", store.deviceId)
                store.get(ConfigKey.LEGACY_ACCESS_TOKEN)?.let { token ->
                    headers.I1("Authorization", "Bearer $token")
                }
                store.get(ConfigKey.ACCESS_TOKEN)?.let { token ->
                    headers.I1("X-Box-Authorization", "Bearer $token")
                }
                return Unit
            }
            24 -> {
                val viewModel = arg as AppMessageViewModel
                val action = obj as UiAction
                viewModel.sendIntent(action)
                return Unit
            }
            // The map is passed straight to drivers.update, null included.
            25 -> {
                val viewModel = arg as ProfileScreenViewModel
                val data = obj as Map<String?, List<DriverBadgesDomain>>?
                viewModel.drivers.update(data)
                return Unit
            }
            26 -> {
                val namespaceStack = arg as NamespaceStack
                val index = obj as Int
                return namespaceStack.getNamespace(index)
            }
            27 -> {
                // Returns a new list with the report appended. Enums are stored by their wireName,
                // a null queue stays null, and the creation time is kept as epoch milliseconds.
                val report = arg as StationSituationReport
                val pendingReports = obj as List<AzsPendingReportStore>
                // Add current report to the pending list
                return pendingReports + AzsPendingReportStore(
                    stationId = report.stationId,
                    fuelTypes = report.fuelTypes.map { it.wireName },
                    truckColumn = report.truckColumn,
                    queue = report.queue?.wireName,
                    createdAtMs = report.createdAt.epochMillis()
                )
            }
            28 -> {
                val viewModel = arg as SelectionTaskTypeViewModel
                val map = obj as Map<*, *>?
                viewModel.selectedTaskTypeState.update(map)
                return Unit
            }
            else -> {
                // Moves the camera to the state's default position, or to moscowCamera when there
                // is none. Bounds come from the same default, so setBounds receives null when
                // there is no default position or it has no bounds.
                val s = arg as WBMapViewState
                val map = obj as MapCamera
                val defPos = s.defaultCameraPosition
                val cp = if (defPos != null) {
                    CameraPosition2(
                        target = ContentState(
                                defPos.position.latitude,
                                defPos.position.longitude
                        ),
                        zoom = defPos.zoom.toDouble()
                    )
                } else moscowCamera
                map.moveTo(cp)
                val bb = s.defaultCameraPosition?.bounds?.let {
                    BoundingBox(ContentState(it.minLat, it.minLng), ContentState(it.maxLat, it.maxLng))
                }
                map.setBounds(bb)
                return Unit
            }
        }
    }
}
