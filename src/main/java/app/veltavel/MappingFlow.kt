/*
 * Transforms each value of an upstream flow according to a fixed integer mode and forwards the
 * result to a downstream collector. Depending on the mode, it projects fields from stored tasks,
 * orders and shift snapshots, filters by type, nullness or a flag, pairs strings with a device
 * type, builds a session UI state from a controller, or turns supplier records into supplier info.
 * The two constructor values are the only state, so each emit call stands alone and suspends until
 * the downstream collector accepts the value.
 */
package app.veltavel

import app.analytics.SupplierInfo
import app.connection.ConnectionState
import app.connection.ConnectionInfo
import app.callbacks.IndexedCallback
import app.devices.DeviceType
import app.orders.OrderUiMapper
import app.permissions.PermissionState
import app.session.SessionController
import app.session.SessionFlowAction
import app.session.SessionUiState
import kotlinx.coroutines.flow.StateFlow
import app.storage.StoredOrder
import app.storage.StoredTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest
import wb.navikit.navigation.NavigationState
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.RouteFinishedState

/**
 * Maps or filters each upstream value in the way selected by [mode]
 * and passes the result on to [downstream].
 */
class MappingFlow(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    // The mapper is not stored; this constructor always selects mode 0.
    constructor(downstream: FlowCollector<Any?>, mapper: TaskMapper) : this(downstream, 0)

    /**
     * Each branch casts the value to the type its mode expects, so a value of another type throws
     * ClassCastException, while the is-checks in modes 8, 9, 11 and 12 drop such values without
     * error.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as StoredTask?)?.let { TaskMapper.toTaskItem(it) })
            1 -> downstream.emit((value as StoredOrder?)?.delivery?.address?.location)
            2 -> downstream.emit((value as StoredOrder?)?.subtitle)
            // A null order or null item list is emitted as an empty list, so downstream never
            // receives null in this mode; mode 6 does the same for attachments.
            3 -> downstream.emit((value as StoredOrder?)?.items ?: emptyList<Any?>())
            4 -> downstream.emit((value as StoredOrder?)?.status)
            5 -> downstream.emit((value as StoredOrder?)?.let { OrderUiMapper.toOrderUi(it) })
            6 -> downstream.emit((value as StoredOrder?)?.attachments ?: emptyList<Any?>())
            7 -> downstream.emit((value as StoredOrder?)?.title)
            8 -> {
                if (value is ScanEvent) {
                    downstream.emit(value)
                }
            }
            9 -> {
                if (value is NavigationState) {
                    downstream.emit(value)
                }
            }
            10 -> {
                // The value is cast without a type check, and only guidance states whose status is
                // RouteFinishedState.INSTANCE are passed on.
                if ((value as GuidanceState2).status == RouteFinishedState.INSTANCE) {
                    downstream.emit(value)
                }
            }
            11 -> {
                if (value is NavigationState) {
                    downstream.emit(value)
                }
            }
            12 -> {
                if (value is ScanEvent) {
                    downstream.emit(value)
                }
            }
            13 -> {
                // Mode 13 drops only nulls and forwards every other value unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            // The string may be null and is still emitted, paired with BLE here and with the
            // keyboard type in mode 15.
            14 -> downstream.emit(Pair(value as String?, DeviceType.BLUETOOTH_BLE))
            15 -> downstream.emit(Pair(value as String?, DeviceType.BLUETOOTH_KEYBOARD))
            16 -> {
                val controller = value as SessionController
                val source = controller.store.flow as StateFlow
                // transformLatest cancels the block still running for the previous store value
                // whenever the store emits a new one, and exceptions from that flow go to
                // SessionFlowAction.
                val started = source.transformLatest(IndexedSuspendLambda(controller, null, 23))
                val guarded = started.catch(SessionFlowAction(controller, null))
                // primary and secondary are read once here, so later changes to uiState do not
                // reach the emitted SessionUiState.
                val current = controller.uiState
                val primary = current.primary
                val secondary = current.secondary
                val callback = IndexedCallback(4, controller)
                downstream.emit(SessionUiState(guarded, primary, secondary, callback))
            }
            17 -> {
                // Only the second component is forwarded, and a pair whose second component is
                // null, such as Pair(a, null), emits nothing.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }
            18 -> {
                val flag = value as Boolean?
                if (flag != null) {
                    downstream.emit(flag)
                }
            }
            // Each step is null-safe, so a null snapshot or a null shift yields null in modes 19
            // to 21.
            19 -> downstream.emit((value as ShiftSnapshot?)?.shift)
            20 -> downstream.emit((value as ShiftSnapshot?)?.shift?.summary)
            21 -> downstream.emit((value as ShiftSnapshot?)?.shift?.progress)
            22 -> downstream.emit(StateMappers.toSummary(value as PermissionState))
            23 -> {
                // Only true is forwarded, and false is dropped.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            24 -> downstream.emit(value as Boolean)
            25 -> downstream.emit(value as Long?)
            // A null list is replaced by an empty one.
            26 -> downstream.emit(value as List<*>? ?: emptyList<Any?>())
            27 -> {
                val number = value as Long?
                if (number != null) {
                    downstream.emit(number)
                }
            }
            // Keeps only the entries whose state is CONNECTED, so a list of three with one
            // connected entry emits a list of one.
            28 -> downstream.emit(
                (value as List<*>).filter {
                    (it as ConnectionInfo).state == ConnectionState.CONNECTED
                }
            )
            else -> {
                // Any mode other than 0 to 28 lands here, copying the four record fields into
                // SupplierInfo and turning a null record into null.
                val record = value as SupplierRecord?
                val info = if (record != null) {
                    SupplierInfo(record.id, record.parentId, record.name, record.description)
                } else {
                    null
                }
                downstream.emit(info)
            }
        }
    }
}
