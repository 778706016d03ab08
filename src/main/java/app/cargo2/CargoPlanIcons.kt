package app.cargo2

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.reflect.Field
import app.actions.parseActionProblemState
import app.actions.parseActionStatus
import app.cargo.shipment.DataResponse
import app.cargo.shipment.ShipmentResponse
import app.cargo.shipment.toVehicle
import app.datetime.parseToMillis
import app.drivers.parseDriverStatus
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

/**
 * Holds view-alpha helpers that write and read View.transitionAlpha while that call works, and
 * fall back to View.alpha once it throws NoSuchMethodError. The switch that picks the path sits in
 * the companion, so it is shared by every instance and subclass.
 */
abstract class CargoPlanIcons {

    companion object {
    /**
     * Starts true and is set to false by the first NoSuchMethodError in either alpha method;
     * nothing here sets it back, so later calls on any instance go straight to View.alpha.
     */
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var cachedField: Field? = null

    @JvmField
    var debugEnabled = false

    @JvmField
    var cachedInstance: ImageVector? = null

    /**
     * Splits on semicolons and turns each empty piece into null, so "a;;b" gives ["a", null, "b"]
     * and "" gives [null]; a null receiver gives null rather than an empty list.
     */
    fun String?.splitNullable(): List<String?>? = this?.split(";")?.map { it.ifEmpty { null } }

    /**
     * Accepts 3 or 6 hex digits after trimming and dropping one leading '#'; any other length, or
     * text that is not valid hex, returns null instead of throwing.
     */
    fun String.parseHexColor(): Color? {
        val cleaned = trim().removePrefix("#")
        val full = when (cleaned.length) {
            // Doubles each digit, so "#f0a" becomes "ff00aa".
            3 -> cleaned.map { "$it$it" }.joinToString("") // RGB -> RRGGBB
            6 -> cleaned
            else -> return null
        }

        // Используем toLongOrNull, чтобы не падать на кривых данных
        val argb = full.toLongOrNull(16)?.let { Color(it or 0xFF000000L) }
        return argb
    }
}

    /**
     * The early return after a successful transitionAlpha write keeps View.alpha unchanged; only
     * the failing path, or a disabled switch, writes View.alpha.
     */
    open fun setViewAlpha(view: View, alpha: Float) {
        if(enabled) {
            try {
                view.transitionAlpha = alpha
                return
            } catch(e: NoSuchMethodError) {
                enabled = false
            }
        }
        view.alpha = alpha
    }

    open fun getViewAlpha(view: View): Float {
        if(enabled) {
            try {
                return view.transitionAlpha
            } catch(e: NoSuchMethodError) {
                enabled = false
            }
        }
        return view.alpha
    }
}

/**
 * Builds a Shipment from the response. A null data field still yields a Shipment, with empty ids,
 * no points, no warehouse and unspecified enums.
 */
fun DataResponse<ShipmentResponse>.toTrip(): Shipment {
    val plnTrip = data
    // The warehouse is the first route point whose book type parses to the WB office type; if none
    // matches, warehouse is null.
    val warehouse = plnTrip?.route?.routePoints?.firstOrNull {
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
            startedAt = parseToMillis(plnAction?.interval?.plannedDateStart),
            finishedAt = parseToMillis(plnAction?.interval?.plannedDateFinish),
        );
    };
    // Only seller points are kept, in response order; they are not re-sorted by seqNum.
    val points = plnTrip?.route?.routePoints?.filter {
        it.point?.bookType?.parseBookType() == BookType.BOOK_TYPE_SELLER
    }?.map { pln ->
        val pnt = pln.point;
        val actions = pln.actions?.sortedBy { it.interval?.plannedDateStart };
        val activeAction = actions?.firstOrNull { listOf(ActionStatus.ACTION_STATUS_TODO, ActionStatus.ACTION_STATUS_DOING).contains(it.status.parseActionStatus()) };
        // Last action in planned order, used only as a fallback for activeActionStatus.
        val info = actions?.lastOrNull();
        RoutePoint(
            id = pln.id ?: "",
            pointId = pnt?.id ?: "",
            plannedId = pln.plannedId ?: "",
            isActive = pln.isActive ?: false,
            seqNum = pln.seqNum ?: 0,
            status = pln.status.parsePointStatus(),
            officeType = when (pnt?.officeType?.uppercase()) {
                "OFFICE_TYPE_WBW" -> OfficeType.OFFICE_TYPE_WBW
                "OFFICE_TYPE_WBO" -> OfficeType.OFFICE_TYPE_WBO
                else -> OfficeType.OFFICE_TYPE_UNSPECIFIED
            },
            bookType = pnt?.bookType.parseBookType(),
            startedAt = parseToMillis(activeAction?.interval?.plannedDateStart),
            finishedAt = parseToMillis(activeAction?.interval?.plannedDateFinish),
            address = pnt?.address ?: "",
            name = pnt?.name ?: "",
            latitude = pnt?.coordinates?.latitude ?: 0.0,
            longitude = pnt?.coordinates?.longitude ?: 0.0,
            wayIds = pln.ways?.mapNotNull { it.id }.orEmpty(),
            activeActionId = activeAction?.id,
            activeAction = when (activeAction?.action?.uppercase()) {
                "LOAD" -> LoadDirection.LOAD
                "UNLOAD" -> LoadDirection.UNLOAD
                else -> LoadDirection.UNSPECIFIED
            },
            activeActionStep = activeAction?.currentStep.parseCurrentStep(),
            // Falls back to the last action when no action is active
            activeActionStatus = (activeAction ?: info)?.status.parseActionStatus(),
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
        routeType = when (plnTrip?.routeType?.uppercase()) {
            "ROUTE_TYPE_SELLER_SUPPLY" -> RouteType.ROUTE_TYPE_SELLER_SUPPLY
            "ROUTE_TYPE_RETURN" -> RouteType.ROUTE_TYPE_RETURN
            "ROUTE_TYPE_LML" -> RouteType.ROUTE_TYPE_LML
            "ROUTE_TYPE_MGT" -> RouteType.ROUTE_TYPE_MGT
            else -> RouteType.ROUTE_TYPE_UNSPECIFIED
        },
        routeId = plnTrip?.route?.id ?: "",
        routePlannedId = plnTrip?.route?.plannedId?.toLongOrNull() ?: 0L,
        state = plnTrip?.state.toVehicleState(),
        carrierId = plnTrip?.carrier?.id,
        driverId = plnTrip?.driver?.id,
        driverStatus = plnTrip?.driver?.status.parseDriverStatus(),
        vehicle = plnTrip?.vehicle.toVehicle(),
        trailer = plnTrip?.trailer.toVehicle(),
        routeDistance =
            (plnTrip?.route?.distance?.toDoubleOrNull() ?: 0.0) / 1000.0,
        points = points,
        warehouse = warehouse,
    );
}

/**
 * Matching ignores case, and null or unknown text gives STATE_UNSPECIFIED. STATE_UNLOAD_DEPARTED
 * and STATE_FINISH_UNLOAD both map to STATE_FINISH_UNLOAD.
 */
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

/** A point action's current step as the cargo shipment names it (any case); null or unknown is unspecified. No file held it: toTrip calls it. */
fun String?.parseCurrentStep(): app.shipment2.CurrentStep =
    app.shipment2.CurrentStep.values().firstOrNull { it.name == this?.uppercase() } ?: app.shipment2.CurrentStep.CURRENT_STEP_UNSPECIFIED
