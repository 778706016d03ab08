package app.cargo2

import androidx.compose.runtime.Composable
import app.actions.parseActionProblemState
import app.actions.parseActionStatus
import app.cargo.shipment.DataResponse
import app.cargo.shipment.toVehicle
import app.compose.ComposerEmpty2
import app.datetime.parseToMillis
import app.delivery.util.ActionList
import app.drivers.parseDriverStatus
import app.io.SourceProvider
import app.io.SourceWrapper
import app.io.WrappedSource
import app.navigation.BackHandler
import app.points.parseBookType
import app.points.parsePointStatus
import app.shipment2.ActionProblem
import app.shipment2.ActionStatus
import app.shipment2.BookType
import app.shipment2.LoadDirection
import app.shipment2.OfficeType
import app.shipment2.RoutePoint
import app.shipment2.RouteType
import app.shipment2.Shipment
import app.shipment2.ShipmentState
import app.shipment2.ShipmentWarehouse
import app.slots.SlotReader
import app.trace.TraceBuilder
import app.tracing.ReaderTraceBuilder
import logging2.LogTree
import logging2.LogTrees
import ui.window.Log2
import java.nio.ByteBuffer
import java.util.Objects

var enabled = true;

fun DataResponse.toTrip(): Shipment {
    val plnTrip = data
    val warehouse = plnTrip?.route?.points?.firstOrNull {
        it.point?.bookType?.parseBookType() == BookType.BOOK_TYPE_WB_OFFICE
    }?.let { wh ->
        val plnAction = wh.actions?.sortedBy { it.interval?.plannedDateStart }?.firstOrNull {
            val status = it.status.parseActionStatus();
            status == ActionStatus.ACTION_STATUS_TODO || status == ActionStatus.ACTION_STATUS_DOING;
        };
        ShipmentWarehouse(
            id = wh.id ?: "",
            address = wh.point?.address ?: "",
            latitude = wh.point?.coordinates?.latitude ?: 0.0,
            longitude = wh.point?.coordinates?.longitude ?: 0.0,
            begin = plnAction?.interval?.plannedDateStart.parseToMillis(),
            end = plnAction?.interval?.plannedDateFinish.parseToMillis(),
        );
    };
    val points = plnTrip?.route?.points?.filter {
        it.point?.bookType?.parseBookType() == BookType.BOOK_TYPE_SELLER
    }?.map { pln ->
        val pnt = pln.point;
        val actions = pln.actions?.sortedBy { it.interval?.plannedDateStart };
        val activeAction = actions?.firstOrNull { ActionList.of().contains(it.status.parseActionStatus()) };
        val info = actions?.lastOrNull();
        RoutePoint(
            id = pln.id ?: "",
            number = pnt?.id ?: "",
            plannedId = pln.plannedId ?: "",
            isActive = pln.isActive ?: false,
            order = pln.seqNum ?: 0,
            status = pln.status.parsePointStatus(),
            officeType = when (pnt?.officeType?.uppercase()) {
                "OFFICE_TYPE_WBW" -> OfficeType.OFFICE_TYPE_WBW
                "OFFICE_TYPE_WBO" -> OfficeType.OFFICE_TYPE_WBO
                else -> OfficeType.OFFICE_TYPE_UNSPECIFIED
            },
            bookType = pnt?.bookType.parseBookType(),
            orderBegin = activeAction?.interval?.plannedDateStart.parseToMillis(),
            orderEnd = activeAction?.interval?.plannedDateFinish.parseToMillis(),
            address = pnt?.address ?: "",
            clientName = pnt?.name ?: "",
            latitude = pnt?.coordinates?.latitude ?: 0.0,
            longitude = pnt?.coordinates?.longitude ?: 0.0,
            packageIds = pln.ways?.mapNotNull { it.id }.orEmpty(),
            actionId = activeAction?.id,
            direction = when (activeAction?.action?.uppercase()) {
                "LOAD" -> LoadDirection.LOAD
                "UNLOAD" -> LoadDirection.UNLOAD
                else -> LoadDirection.UNSPECIFIED
            },
            currentStep = activeAction?.currentStep.parseCurrentStep(),
            // Falls back to the last action when no action is active
            actionStatus = (activeAction ?: info)?.status.parseActionStatus(),
            actionProblem = activeAction?.actionProblem?.let { problem ->
                problem.id?.let {
                    ActionProblem(
                        it,
                        state = problem.state.parseActionProblemState()
                    )
                }
            }
        );
    }.orEmpty();

    return Shipment(
        id = plnTrip?.id ?: "",
        type = when (plnTrip?.routeType?.uppercase()) {
            "ROUTE_TYPE_SELLER_SUPPLY" -> RouteType.ROUTE_TYPE_SELLER_SUPPLY
            "ROUTE_TYPE_RETURN" -> RouteType.ROUTE_TYPE_RETURN
            "ROUTE_TYPE_LML" -> RouteType.ROUTE_TYPE_LML
            "ROUTE_TYPE_MGT" -> RouteType.ROUTE_TYPE_MGT
            else -> RouteType.ROUTE_TYPE_UNSPECIFIED
        },
        routeId = plnTrip?.route?.id ?: "",
        routePlanId = plnTrip?.route?.plannedId?.toLongOrNull() ?: 0L,
        state = plnTrip?.state.toVehicleState(),
        carrierId = plnTrip?.carrier?.id,
        driverId = plnTrip?.driver?.id,
        driverStatus = plnTrip?.driver?.status.parseDriverStatus(),
        truck = plnTrip?.vehicle.toVehicle(),
        trailer = plnTrip?.trailer.toVehicle(),
        distanceKm =
            (plnTrip?.route?.distance?.toDoubleOrNull() ?: 0.0) / 1000.0,
        points = points,
        warehouse = warehouse,
    );
}

fun String?.toVehicleState(): ShipmentState {
    return when (this?.uppercase()) {
        "STATE_ON_THE_WAY_TO_UNLOAD" -> ShipmentState.STATE_ON_THE_WAY_TO_UNLOAD
        "STATE_FINISH_UNLOAD" -> ShipmentState.STATE_FINISH_UNLOAD
        "STATE_SELLER_LOAD_MEASURE_PACKAGE" -> ShipmentState.STATE_SELLER_LOAD_MEASURE_PACKAGE
        "STATE_WAIT_FOR_UNLOAD" -> ShipmentState.STATE_WAIT_FOR_UNLOAD
        "STATE_SELLER_LOAD_SCAN_PACKAGE" -> ShipmentState.STATE_SELLER_LOAD_SCAN_PACKAGE
        "STATE_SELLER_ON_THE_WAY_TO_LOAD" -> ShipmentState.STATE_SELLER_ON_THE_WAY_TO_LOAD
        "STATE_ARRIVE_AT_THE_GATE" -> ShipmentState.STATE_ARRIVE_AT_THE_GATE
        "STATE_UNLOAD_DEPARTED" -> ShipmentState.STATE_FINISH_UNLOAD
        "STATE_IN_QUEUE_TO_UNLOAD" -> ShipmentState.STATE_IN_QUEUE_TO_UNLOAD
        else -> ShipmentState.STATE_UNSPECIFIED
    }
}

fun wrapSource(source: SourceProvider): WrappedSource {
    return WrappedSource(
        SourceWrapper(
            Objects.requireNonNull(source.open()),
            WrappedSource.defaults.environment, source
        )
    );
}

// Walks from the given group up through its parents, recording one frame per group.
fun collectNodes(reader: SlotReader, start: Int, childOffset: Int?): ArrayList<Any> {
    var child: Any? = childOffset
    val defaultLevelInfo: TraceBuilder = ReaderTraceBuilder(reader)
    var current = start
    var nearestParent = reader.parent(current)
    var parent = reader.anchor(current)

    while (current >= 0) {
        val key = if (reader.hasObjectKey(current)) reader.objectKey(reader.groups, current) else ComposerEmpty2.empty
        defaultLevelInfo.addFrame(
            reader.groupKey(current),
            key,
            reader.table.sourceInformationOf(current),
            child
        )
        if (nearestParent >= 0) {
            val nextAnchor = reader.anchor(nearestParent)
            val nextParent = reader.parent(nearestParent)
            val previousAnchor = parent
            parent = nextAnchor
            current = nearestParent
            nearestParent = nextParent
            child = previousAnchor
            continue
        }
        current = nearestParent
        child = parent
    }

    return defaultLevelInfo.frames
}

// Sets the explicit tag on every planted tree.
fun setLogTag(tag: String) {
    for (tree in LogTrees.trees) {
        tree.explicitTag.set(tag)
    }
    LogTree.flush()
}

fun logFormatted(tag: String, format: String, vararg messages: Any) {
    String.format(format, *messages)
    setLogTag(tag)
}

fun xorInto(dst: ByteBuffer, a: ByteBuffer, b: ByteBuffer, length: Int) {
    var i: Int
    if (length < 0
        || a.remaining() < length
        || b.remaining() < length
        || dst.remaining() < length
    ) {
        Log2.error("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        return
    }
    i = 0
    while (i < length) {
        dst.put((a.get().toInt() xor b.get().toInt()).toByte())
        i += 1
    }
}

fun xorBytesWithOffset(x: ByteArray, xOffset: Int, y: ByteArray, length: Int): ByteArray? {
    if (length < 0
        || x.size - length < xOffset
        || y.size - length < 0) {
        Log2.error("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        return null
    }
    val result = ByteArray(length)
    for (i in 0 until length) {
        result[i] = (x[i + xOffset].toInt() xor y[i].toInt()).toByte()
    }
    return result
}

fun xorBytes(x: ByteArray, y: ByteArray): ByteArray? {
    if (x.size != y.size) {
        Log2.error("The lengths of x and y should match.")
        return null
    }
    return xorBytesWithOffset(x, 0, y, x.size)
}

@Composable
fun ToggleContent(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    BackHandler(enabled, onBack)
}
