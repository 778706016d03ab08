/*
 * Derives display state for a delivery route from its points and their packages: which client
 * points are listed and in what order, marker colours, action flags, badges and list rows for
 * client and warehouse points. Package-level predicates (finished status, action, current step)
 * feed point-level classifiers such as getOwnerType, getWarehouseState, resolveStatusColor,
 * getStatusColor and buildActionPlan. Those feed the view-state builders: buildTaskState feeds
 * buildTaskSummary, and resolveStatusColor with getWarehouseState feed buildTaskInfo. There is no
 * mutable state; the two top-level sets are read-only. Functions that take the whole route list
 * use it only to inspect the other points.
 */
@file:JvmName("DeliveryStatusHelper")

package app.delivery6

import app.datetime.DateFormatter
import app.datetime.formatDayMonth
import app.datetime.parseToMillis
import app.delivery.sheets.ClientListItemViewState
import app.delivery.sheets.WarehouseListItemViewState
import statuses.ActionKind
import statuses.DeliveryStatus
import app.locale2.Lesson
import app.map.model.MarkerColor
import app.resources3.DayNameKey
import app.cart.model.DeliveryConfirmation
import app.cart.model.DeliveryKind
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.RouteActionType
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.Schedule
import app.cart.model.TaskStatus
import app.cart.model.VehicleArrivalStatus

// ---------------------------------------------------------------------------
// Внутренние утилиты видимости и классификации задач на маршруте
// ---------------------------------------------------------------------------

/** Статусы завершённой операции с пакетом */
val finishedStatuses = setOf(
    TaskStatus.DONE,
    TaskStatus.CANCELED,
)

/** Действия, считающиеся «активными» */
val activeActions = setOf(
    RouteActionType.ARRIVE,
    RouteActionType.SCAN,
    RouteActionType.SELL,
    RouteActionType.PHOTO,
)

/**
 * Видна ли клиентская задача в основном списке маршрута.
 *
 * Остаются: клиенты без признака isSeller и все ТСПП.
 * Скрываются все остальные точки.
 */
fun filterVisibleTasks(points: List<RoutePoint>): List<RoutePoint> =
    points
        .filter { item ->
            val pt = item.point
            // Points that are not plain customers, or that are sellers, survive only as TSPP. So a
            // seller CUSTOMER is dropped, a CUSTOMER with isSeller false or null is kept, a TSPP
            // is kept either way, and a point with no point data is dropped. Survivors are sorted
            // by name, with a missing name sorting as the smallest string.
            if (pt?.pointType != OfficeType.CUSTOMER || pt?.isSeller == true) {
                pt?.pointType == OfficeType.TSPP
            } else {
                true
            }
        }
        .sortedBy { it.point?.name ?: "" }

/**
 * Есть ли в маршруте другая точка, на которую прибыло ТС (VEHICLE_ARRIVED).
 */
fun hasOtherArrivedVehicle(pointId: String, points: List<RoutePoint>): Boolean =
    points.any { item ->
        item.id != pointId &&
        item.status == VehicleArrivalStatus.VEHICLE_ARRIVED
    }

/** Возвращает пакеты с действием UNLOAD */
fun getUnloadItems(item: RoutePoint): List<RoutePackage> =
    item.packages.filter { it.action == LoadOperation.UNLOAD }

/** Хотя бы один пакет находится на шаге [step] */
fun hasItemWithAction(item: RoutePoint, step: RouteActionType): Boolean =
    item.packages.any { it.currentStep == step }

/** Все пакеты находятся на шаге [step] */
fun allItemsHaveAction(item: RoutePoint, step: RouteActionType): Boolean =
    item.packages.isNotEmpty() && item.packages.all { it.currentStep == step }

/** Порядок сортировки задачи по результату звонка (от 1 до 7) */
fun getCallResultOrder(item: RoutePoint): Int {
    // An empty package list counts as not finished here, so CONFIRMED with no packages gets order
    // 1. CONFIRMED with every package DONE or CANCELED falls through to 7, as does UNKNOWN.
    val allFinished = allItemsFinished(item)
    val callResult = item.callResult
    return when {
        callResult == DeliveryConfirmation.CONFIRMED && !allFinished -> 1
        callResult == DeliveryConfirmation.UNSPECIFIED -> 2
        callResult == DeliveryConfirmation.NO_ANSWER && !allFinished -> 3
        callResult == DeliveryConfirmation.NO_ANSWER && allFinished -> 4
        callResult == DeliveryConfirmation.POSTPONE || callResult == DeliveryConfirmation.POSTPONE_WITHOUT_CODE -> 5
        callResult == DeliveryConfirmation.REJECT || callResult == DeliveryConfirmation.REJECT_WITHOUT_CODE -> 6
        else -> 7
    }
}

/**
 * Определяет тип возврата (ReturnMode) по пакетам с действием UNLOAD.
 * Возвращает MIXED только если одновременно есть RETURN и DELIVERY пакеты.
 */
fun getReturnMode(item: RoutePoint): ReturnMode? {
    // Only UNLOAD packages decide the mode. It is null when there are none, or when none of them
    // has wayType RETURN or DELIVERY. RETURN-only gives RETURNS, and DELIVERY-only gives REJECTS.
    val cargo = item.packages.filter { it.action == LoadOperation.UNLOAD }
    if (cargo.isNotEmpty()) {
        val hasReturns = cargo.any { it.wayType == DeliveryKind.RETURN }
        val hasDeliveries = cargo.any { it.wayType == DeliveryKind.DELIVERY }
        if (hasReturns && hasDeliveries) return ReturnMode.MIXED
        if (hasReturns) return ReturnMode.RETURNS
        if (hasDeliveries) return ReturnMode.REJECTS
    }
    return null
}

/**
 * Определяет состояние отображения склада: загрузка, выгрузка или информация.
 */
fun getWarehouseState(item: RoutePoint, points: List<RoutePoint>): DisplayState {
    val packages = item.packages
    // A missing point, a non-warehouse point or a departed vehicle all give Info before any
    // package is inspected.
    val pt       = item.point ?: return DisplayState.Info
    if (pt.pointType != OfficeType.WB_OFFICE) return DisplayState.Info
    if (isVehicleDeparted(item)) return DisplayState.Info

    val pendingItems    = hasPendingWarehouseItems(item, points)
    val hasUnloadActive = hasUnloadItemWithAction(item, RouteActionType.SCAN, RouteActionType.PHOTO)
    val hasLoadActive   = hasLoadItemWithAction(item, RouteActionType.SCAN, RouteActionType.PHOTO)

    // Все операции завершены, ТС на месте
    val allFinished = item.status == VehicleArrivalStatus.VEHICLE_ARRIVED &&
        packages.isNotEmpty() && packages.all { isFinishedItem(it) }
    // With every package finished, the split is by action. Only LOAD gives Loading and only UNLOAD
    // gives Unloading. Otherwise, since nothing is unfinished, hasPendingWarehouseItems is false,
    // and the result is Unloading only when some UNLOAD package still has currentStep SCAN or
    // PHOTO.
    if (allFinished) {
        val hasLoad = packages.any { it.action == LoadOperation.LOAD }
        val hasUnload = packages.any { it.action == LoadOperation.UNLOAD }
        return when {
            hasLoad  && !hasUnload -> DisplayState.Loading
            !hasLoad && hasUnload  -> DisplayState.Unloading
            // Оба типа завершены — если нет активных операций, тип неизвестен → Loading
            !hasPendingWarehouseItems(item, points) &&
            !hasUnloadItemWithAction(item, RouteActionType.SCAN, RouteActionType.PHOTO) -> DisplayState.Loading
            else -> DisplayState.Unloading
        }
    }

    // Есть незавершённые выгрузки склада
    if (pendingItems) {
        // pendingItems already requires at least one unfinished UNLOAD package, so any pending
        // warehouse item leads to Unloading in this block.
        if (hasUnloadActive) return DisplayState.Unloading
        val cargo = packages.filter { it.action == LoadOperation.UNLOAD }
        if (cargo.isEmpty() || cargo.any { !isFinishedItem(it) }) return DisplayState.Unloading
    }

    // Loading when a LOAD package sits at SCAN or PHOTO or any LOAD package is unfinished;
    // otherwise Info.
    return if (hasLoadActive || hasUnfinishedLoads(item)) DisplayState.Loading else DisplayState.Info
}

/**
 * Цвет маркера склада.
 */
fun resolveStatusColor(item: RoutePoint, points: List<RoutePoint>): MarkerColor {
    val packages = item.packages
    if (item.point?.pointType != OfficeType.WB_OFFICE) return MarkerColor.GREY
    // Departure is tested before arrival. A point whose packages are all finished and whose status
    // is VEHICLE_DEPARTED is GREEN even though it also passes the finished check below.
    if (isVehicleDeparted(item)) return MarkerColor.GREEN

    // ТС на месте и все пакеты завершены
    if (item.status == VehicleArrivalStatus.VEHICLE_ARRIVED && packages.isNotEmpty() &&
        packages.all { isFinishedItem(it) }
    ) {
        return MarkerColor.PRIMARY
    }

    val onlyLoads = packages.any { it.action == LoadOperation.LOAD } &&
        packages.none { it.action == LoadOperation.UNLOAD }

    val pendingItems    = hasPendingWarehouseItems(item, points)
    val hasUnloadActive = hasUnloadItemWithAction(item, RouteActionType.SCAN, RouteActionType.PHOTO)
    val hasLoadActive   = hasLoadItemWithAction(item, RouteActionType.SCAN, RouteActionType.PHOTO)

    // Each of the four PRIMARY conditions also makes getWarehouseState return Loading or
    // Unloading, so buildTaskInfo maps these PRIMARY cases to a waiting text.
    if (pendingItems && hasUnloadActive) return MarkerColor.PRIMARY
    if (pendingItems) return MarkerColor.PRIMARY
    if (hasLoadActive) return MarkerColor.PRIMARY
    if (hasUnfinishedLoads(item)) return MarkerColor.PRIMARY
    // Beyond the PRIMARY checks, every remaining branch, including the UNLOAD checks below,
    // returns GREY.
    if (onlyLoads && !hasUnfinishedLoads(item)) return MarkerColor.GREY

    val cargo = packages.filter { it.action == LoadOperation.UNLOAD }
    if (cargo.isNotEmpty()) {
        if (cargo.all { it.actionStatus == TaskStatus.TO_DO && it.currentStep == RouteActionType.UNSPECIFIED }) {
            return MarkerColor.GREY
        }
        return MarkerColor.GREY
    }
    return MarkerColor.GREY
}

/**
 * Есть ли на складе незавершённые выгрузки пакетов, которые загружаются в точках маршрута.
 */
fun hasPendingWarehouseItems(item: RoutePoint, points: List<RoutePoint>): Boolean {
    val pt = item.point
    if (pt?.pointType != OfficeType.WB_OFFICE) return false
    // Example: the warehouse has an unfinished UNLOAD of package p1 and some point in the route,
    // this one included, has a LOAD of p1, so the result is true. With an empty route list the
    // result is always false.
    val pendingIds = getUnloadItems(item)
        .filter { !isFinishedItem(it) }
        .map { it.packageId }
        .toSet()
    if (pendingIds.isEmpty()) return false
    val routeIds = points
        .asSequence()
        .flatMap { it.packages }
        .filter { it.action == LoadOperation.LOAD }
        .map { it.packageId }
        .toSet()
    // The lookup uses a set of LOAD package ids gathered from every point, so each check is a set
    // membership test.
    return pendingIds.any { it in routeIds }
}

/** Есть ли пакеты с действием LOAD на одном из шагов [steps] */
fun hasLoadItemWithAction(item: RoutePoint, vararg steps: RouteActionType): Boolean =
    item.packages.any { op ->
        op.action == LoadOperation.LOAD &&
        op.currentStep in steps
    }

/** Есть ли хотя бы один пакет с действием UNLOAD на одном из шагов [steps] */
fun hasUnloadItemWithAction(item: RoutePoint, vararg steps: RouteActionType): Boolean =
    item.packages.any { op ->
        op.action == LoadOperation.UNLOAD &&
        op.currentStep in steps
    }

/** Пакеты есть, все завершены, и ТС уехало (VEHICLE_DEPARTED) */
fun isVehicleDeparted(item: RoutePoint): Boolean {
    val packages = item.packages
    // An empty package list is never departed, even if the status is VEHICLE_DEPARTED.
    if (packages.isEmpty()) return false
    if (!packages.all { isFinishedItem(it) }) return false
    return item.status == VehicleArrivalStatus.VEHICLE_DEPARTED
}

/** Есть ли незавершённые пакеты с действием LOAD */
fun hasUnfinishedLoads(item: RoutePoint): Boolean =
    item.packages.any { op -> op.action == LoadOperation.LOAD && !isFinishedItem(op) }

/** Есть ли LOAD DONE + UNSPECIFIED пакет при наличии незавершённых пакетов */
fun hasUndeliveredLoads(item: RoutePoint): Boolean {
    val packages = item.packages
    // The matching LOAD package is itself finished (DONE), so the result is true only when some
    // other package is still unfinished.
    val hasUnsold = packages.any { op ->
        op.action == LoadOperation.LOAD &&
        op.actionStatus == TaskStatus.DONE &&
        op.currentStep == RouteActionType.UNSPECIFIED
    }
    if (!hasUnsold) return false
    return packages.any { op -> !isFinishedItem(op) }
}

/** Точка — клиент с признаком isSeller */
fun isCustomerReturn(item: RoutePoint): Boolean {
    val pt = item.point
    return pt?.pointType == OfficeType.CUSTOMER && pt?.isSeller == true
}

/** Тип владельца точки */
fun getOwnerType(item: RoutePoint): ReturnInitiator? {
    // The seller-customer check comes first; otherwise a seller CUSTOMER would be classed as
    // CUSTOMER below.
    if (isCustomerReturn(item)) return ReturnInitiator.AUTO_RETURN_PARTNER
    val pt = item.point
    if (pt?.pointType == OfficeType.WB_OFFICE) {
        if (pt?.isSeller == true) return ReturnInitiator.WB_PARTNER
        return ReturnInitiator.WB_WAREHOUSE
    }
    // TSPP points share the CUSTOMER owner type. A missing point or any other point type gives
    // null, which getStatusColor shows as GREY.
    if (pt?.pointType == OfficeType.CUSTOMER) return ReturnInitiator.CUSTOMER
    if (pt?.pointType == OfficeType.TSPP) return ReturnInitiator.CUSTOMER
    return null
}

/** Цвет маркера задачи в зависимости от типа владельца точки */
fun getStatusColor(item: RoutePoint, points: List<RoutePoint>): MarkerColor =
    when (getOwnerType(item)) {
        null -> MarkerColor.GREY
        ReturnInitiator.AUTO_RETURN_PARTNER, ReturnInitiator.CUSTOMER -> {
            val pt = item.point
            val packages = item.packages
            val callResult = item.callResult
            when {
                // Branch order sets priority. Undelivered loads beat a postponed call, and returns
                // to pick up beat a rejected call.
                hasUndeliveredLoads(item) -> MarkerColor.PRIMARY
                callResult == DeliveryConfirmation.POSTPONE || callResult == DeliveryConfirmation.POSTPONE_WITHOUT_CODE -> MarkerColor.ORANGE
                hasReturnedItems(item) -> MarkerColor.PRIMARY
                callResult == DeliveryConfirmation.REJECT || callResult == DeliveryConfirmation.REJECT_WITHOUT_CODE -> MarkerColor.RED
                item.returnCallResult == DeliveryConfirmation.REJECT -> MarkerColor.RED
                // Все пакеты на шаге ARRIVE (или пакетов нет)
                packages.all { it.currentStep == RouteActionType.ARRIVE } -> MarkerColor.MOVE_TO
                // For TSPP with NO_ANSWER, the colour is NO_ANSWER when all packages are finished
                // and PRIMARY otherwise. A non-TSPP point with NO_ANSWER reaches the NO_ANSWER
                // colour only through the all-finished check further down.
                callResult == DeliveryConfirmation.NO_ANSWER && pt?.pointType == OfficeType.TSPP && allItemsFinished(item) -> MarkerColor.NO_ANSWER
                callResult == DeliveryConfirmation.NO_ANSWER && pt?.pointType == OfficeType.TSPP -> MarkerColor.PRIMARY
                hasReturnedItems(item) -> MarkerColor.PRIMARY
                allItemsFinished(item) && callResult == DeliveryConfirmation.NO_ANSWER -> MarkerColor.NO_ANSWER
                // GREEN needs all packages finished, any known call result and a departed vehicle.
                // Example: a CUSTOMER point with NO_ANSWER and one package at SCAN passes every
                // check below without a match and ends as GREY.
                allItemsFinished(item) && callResult != DeliveryConfirmation.UNSPECIFIED &&
                    item.status == VehicleArrivalStatus.VEHICLE_DEPARTED -> MarkerColor.GREEN
                packages.any { it.currentStep == RouteActionType.UNSPECIFIED } -> MarkerColor.GREY
                callResult == DeliveryConfirmation.CONFIRMED -> MarkerColor.PRIMARY
                callResult == DeliveryConfirmation.UNSPECIFIED -> MarkerColor.BLUE
                else -> MarkerColor.GREY
            }
        }
        // Warehouse owners are coloured by the warehouse rules, which use the route list to look
        // for pending unloads.
        ReturnInitiator.WB_PARTNER, ReturnInitiator.WB_WAREHOUSE -> resolveStatusColor(item, points)
    }

/** Есть ли точка [pointId], по которой ещё требуются действия */
fun isPointPending(pointId: String, points: List<RoutePoint>): Boolean {
    // An id that is not in the list is not pending.
    val item = points.firstOrNull { it.id == pointId } ?: return false
    // A point stays pending while any package is unfinished or while either call result is
    // NO_ANSWER. Example: all packages DONE but returnCallResult NO_ANSWER gives true. No packages
    // also gives true, because allItemsFinished needs at least one package.
    if (allItemsFinished(item) &&
        item.callResult != DeliveryConfirmation.NO_ANSWER &&
        item.returnCallResult != DeliveryConfirmation.NO_ANSWER
    ) {
        return false
    }
    return true
}

// ---------------------------------------------------------------------------
// Решатель состояния действий
// ---------------------------------------------------------------------------

/**
 * Строит полный набор флагов действий для задачи.
 *
 * Порядок проверок (первое совпадение):
 *
 *  1. Выгрузки завершены, есть незавершённые загрузки → PICK_UP_RETURNS
 *  2. Есть LOAD DONE + UNSPECIFIED при незавершённых пакетах → CONTINUE_RETURNS
 *  3. Нет ответа + все пакеты завершены → CALL без звонка
 *  4. Нет ответа + ТСПП → действие по шагам пакетов
 *  5. Перенос, отказ, незавершённые пакеты без шага, все завершены
 *     при известном результате звонка, отказ от возврата → всё скрыто
 *  6. Иначе по результату звонка:
 *     UNSPECIFIED / NO_ANSWER / UNKNOWN → CALL
 *     CONFIRMED                         → действие по шагам пакетов
 */
fun buildActionPlan(item: RoutePoint, items: List<RoutePoint>): ClientUiFlags {
    val pointId = item.id
    val callResult = item.callResult
    val packages = item.packages

    // Есть незавершённые пакеты без текущего шага
    val hasUnspecifiedPending = packages.any {
        it.currentStep == RouteActionType.UNSPECIFIED && !isFinishedItem(it)
    }
    val allMoveToAssist  = allItemsHaveAction(item, RouteActionType.MOVE_TO)
    val allArrived       = allItemsHaveAction(item, RouteActionType.ARRIVE)
    val hasScanning      = hasItemWithAction(item, RouteActionType.SCAN)
    val hasPhoto         = hasItemWithAction(item, RouteActionType.PHOTO)
    val allSellAssist    = allItemsHaveAction(item, RouteActionType.SELL)
    val allFinished      = allItemsFinished(item)
    val hasOtherArrived  = hasOtherArrivedVehicle(pointId, items)
    val isTspp           = item.point?.pointType == OfficeType.TSPP

    // Выгрузки завершены — предложить забрать возвраты
    if (hasReturnedItems(item)) {
        // The four ClientUiFlags arguments are positional, so their order must match the
        // constructor. The same holds for every return in this function.
        return ClientUiFlags(
            true,
            true,
            AssistanceRequest.PICK_UP_RETURNS,
            false,
        )
    }

    if (hasUndeliveredLoads(item)) {
        return ClientUiFlags(
            true,
            true,
            AssistanceRequest.CONTINUE_RETURNS,
            false,
        )
    }

    // A point with no answer and all packages done offers a call, with the second flag off.
    if (callResult == DeliveryConfirmation.NO_ANSWER && allFinished) {
        return ClientUiFlags(
            true,
            false,
            AssistanceRequest.CALL,
            false,
        )
    }

    // allItemsHaveAction is false for an empty package list, so a point with no packages gets NONE
    // here. MOVE_TO wins over I_AM_HERE, and SCAN or PHOTO win over SELL.
    val assist = when {
        allMoveToAssist  -> AssistanceRequest.MOVE_TO
        allArrived   -> AssistanceRequest.I_AM_HERE
        hasScanning  -> AssistanceRequest.CONTINUE_SCAN
        hasPhoto     -> AssistanceRequest.CONTINUE_SCAN
        allSellAssist -> AssistanceRequest.CONTINUE_SELL
        else         -> AssistanceRequest.NONE
    }
    // The extra flag is raised only for MOVE_TO, and only when another point has an arrived
    // vehicle or another customer or TSPP point has a package at an active step.
    val naNeedsCall = assist == AssistanceRequest.MOVE_TO &&
        (hasOtherArrived || hasOtherSellingParty(pointId, items))
    // For a TSPP with no answer, the step-based action is returned as is, even when it is NONE.
    if (callResult == DeliveryConfirmation.NO_ANSWER && isTspp) {
        return ClientUiFlags(
            true,
            true,
            assist,
            naNeedsCall,
        )
    }

    // The block is entered only when the call was not postponed or rejected in any form, no
    // unfinished package lacks a step, the packages are not all finished (unless the result is
    // UNSPECIFIED), and the return call was not rejected.
    if (callResult != DeliveryConfirmation.POSTPONE &&
        callResult != DeliveryConfirmation.REJECT &&
        callResult != DeliveryConfirmation.POSTPONE_WITHOUT_CODE &&
        callResult != DeliveryConfirmation.REJECT_WITHOUT_CODE &&
        !hasUnspecifiedPending &&
        (!allFinished || callResult == DeliveryConfirmation.UNSPECIFIED) &&
        item.returnCallResult != DeliveryConfirmation.REJECT
    ) {
        // This when has no else, so a new DeliveryConfirmation value stops compilation here until
        // it is handled.
        return when (callResult) {
            // NO_ANSWER reaches this branch only for non-TSPP points with some package unfinished,
            // because the earlier returns take the other NO_ANSWER cases.
            DeliveryConfirmation.UNSPECIFIED, DeliveryConfirmation.NO_ANSWER -> ClientUiFlags(
                true,
                false,
                AssistanceRequest.CALL,
                false,
            )
            DeliveryConfirmation.CONFIRMED -> {
                // Флаги зависят от выполнения действий
                val resolvedAssistState = when {
                    allMoveToAssist              -> AssistanceRequest.MOVE_TO
                    allArrived                -> AssistanceRequest.I_AM_HERE
                    hasScanning || hasPhoto   -> AssistanceRequest.CONTINUE_SCAN
                    allSellAssist -> AssistanceRequest.CONTINUE_SELL
                    else                      -> AssistanceRequest.CALL
                }
                val resolvedNaNeedsCall = resolvedAssistState == AssistanceRequest.MOVE_TO &&
                    (hasOtherArrived || hasOtherSellingParty(pointId, items))
                ClientUiFlags(
                    true,
                    true,
                    resolvedAssistState,
                    resolvedNaNeedsCall,
                )
            }
            DeliveryConfirmation.POSTPONE, DeliveryConfirmation.REJECT, DeliveryConfirmation.REJECT_WITHOUT_CODE, DeliveryConfirmation.POSTPONE_WITHOUT_CODE -> ClientUiFlags(
                false,
                false,
                AssistanceRequest.NONE,
                false,
            )
            DeliveryConfirmation.UNKNOWN -> ClientUiFlags(
                true,
                false,
                AssistanceRequest.CALL,
                false,
            )
        }
    }

    // Reached, for example, by a POSTPONE result, by a rejected return call, or by CONFIRMED with
    // every package finished: all flags off and no action.
    return ClientUiFlags(
        false,
        false,
        AssistanceRequest.NONE,
        false,
    )
}

/** Есть ли другая клиентская точка или ТСПП с пакетами на активном шаге */
fun hasOtherSellingParty(pointId: String, points: List<RoutePoint>): Boolean =
    points.any { item ->
        if (item.id == pointId) return@any false
        // The point itself, points with no point data, and points that are neither CUSTOMER nor
        // TSPP never count.
        val pt = item.point ?: return@any false
        val isProviderOrCustomer = pt.pointType == OfficeType.CUSTOMER ||
            pt.pointType == OfficeType.TSPP
        if (!isProviderOrCustomer) return@any false
        item.packages.any { op -> op.currentStep in activeActions }
    }

/** Все выгрузки завершены и есть незавершённые загрузки */
fun hasReturnedItems(item: RoutePoint): Boolean {
    // Needs at least one UNLOAD package, all of them finished, and at least one unfinished LOAD
    // package. A point with loads but no unloads gives false.
    val cargo = getUnloadItems(item)
    if (cargo.isEmpty()) return false
    if (cargo.any { !isFinishedItem(it) }) return false
    return hasUnfinishedLoads(item)
}

/** Пакеты есть и все завершены */
fun allItemsFinished(item: RoutePoint): Boolean =
    item.packages.isNotEmpty() && item.packages.all { isFinishedItem(it) }

/**
 * DONE and CANCELED both count as finished; any other status counts as unfinished.
 */
fun isFinishedItem(op: RoutePackage): Boolean =
    op.actionStatus in finishedStatuses

// ---------------------------------------------------------------------------
// Построитель чипов для клиентской карты
// ---------------------------------------------------------------------------

/**
 * Строит чип-бейдж (цвет и состояние) для клиентской задачи.
 */
fun buildTaskState(item: RoutePoint, deliverySms: String?): ClientBadge {
    val confirmation = item.callResult
    // The route list is empty here, so for warehouse owners resolveStatusColor never finds pending
    // unloads from other points.
    val tintColor = getStatusColor(item, emptyList())
    val packages = item.packages

    // allLoadFinished is true when some LOAD package is unfinished, and allUnloadFinished is true
    // when some UNLOAD package is unfinished.
    val allLoadFinished = packages.any { it.action == LoadOperation.LOAD && !isFinishedItem(it) }
    val allUnloadFinished = packages.any { it.action == LoadOperation.UNLOAD && !isFinishedItem(it) }
    // So the collect badge appears whenever a load is still open and no unload is, which includes
    // points with no UNLOAD packages at all.
    if (allLoadFinished && !allUnloadFinished) return ClientBadge(tintColor, CollectAction.instance)
    if (hasReturnedItems(item)) return ClientBadge(tintColor, CollectAction.instance)

    val state = when {
        // A rejected return call wins over every ordinary call result.
        item.returnCallResult == DeliveryConfirmation.REJECT -> RejectReturnAction.instance

        confirmation == DeliveryConfirmation.UNSPECIFIED -> WaitingAction.instance
        confirmation == DeliveryConfirmation.NO_ANSWER &&
            item.point?.pointType == OfficeType.TSPP && allItemsFinished(item) -> CallFailedAction.instance
        confirmation == DeliveryConfirmation.NO_ANSWER -> CallFailedAction.instance
        // deliverySms carries the formatted date from buildTaskSummary and is used only by the
        // postponed state.
        confirmation == DeliveryConfirmation.POSTPONE || confirmation == DeliveryConfirmation.POSTPONE_WITHOUT_CODE -> PostponeState(deliverySms ?: "")
        confirmation == DeliveryConfirmation.REJECT || confirmation == DeliveryConfirmation.REJECT_WITHOUT_CODE -> RejectAction.instance
        confirmation == DeliveryConfirmation.CONFIRMED -> {
            // Example: CONFIRMED with no packages matches none of the inner checks and shows
            // DeliveredAction.
            val allSellPending = packages.isNotEmpty() && packages.all { it.currentStep == RouteActionType.SELL }
            val allArrivePending = packages.isNotEmpty() && packages.all { it.currentStep == RouteActionType.ARRIVE }
            // All packages are finished (DONE or CANCELED)
            val allDone = allItemsFinished(item)
            // This tests the SCAN and PHOTO steps (as buildActionPlan's CONTINUE_SCAN), so a point
            // with some packages at SCAN or PHOTO but not all at SELL shows ScanningState.
            val hasScanning = packages.any { it.currentStep == RouteActionType.SCAN || it.currentStep == RouteActionType.PHOTO }
            when {
                // These checks run in order. All-at-SELL and all-at-ARRIVE come before any SCAN or
                // PHOTO package, and the confirm badge needs all packages finished plus a departed
                // vehicle.
                allSellPending -> IssueAction.instance
                allArrivePending -> MoveAction.instance
                hasScanning -> ScanningState.instance
                allDone && item.status == VehicleArrivalStatus.VEHICLE_DEPARTED -> ConfirmAction.instance
                else -> DeliveredAction.instance
            }
        }
        else -> WaitingAction.instance
    }
    return ClientBadge(tintColor, state)
}

/**
 * Строит строку сводки для короткой информации о клиентской задаче.
 */
fun buildTaskSummary(item: RoutePoint): ClientListItemViewState {
    // The date comes from the first UNLOAD package in list order. A missing date or one that
    // parseToMillis rejects gives null.
    val firstCargo = item.packages.firstOrNull { it.action == LoadOperation.UNLOAD }

    val firstDate = firstCargo?.newDeliveryDate?.let { utcString ->
        val millis = parseToMillis(utcString) ?: return@let null
        formatDayMonth(DateFormatter.toDate(millis))
    }

    val status = buildTaskState(item, firstDate)
    val state = status.text
    // Singleton states are matched by equality and PostponeState by type. Every state
    // buildTaskState returns has a branch here, so a new badge state added there must be added
    // here too, or this throws.
    val statusText = when (state) {
        WaitingAction.instance -> DeliveryStatus.WAITING_DELIVERY
        CallFailedAction.instance -> DeliveryStatus.CALL_FAILED
        is PostponeState -> DeliveryStatus.TRANSFER_DELIVERY.withArgs(state.date)
        RejectAction.instance -> DeliveryStatus.REJECT_DELIVERY
        ScanningState.instance -> ActionKind.Scanning
        DeliveredAction.instance -> DeliveryStatus.DELIVERY_CONFIRMED
        IssueAction.instance -> ActionKind.GoodsIssuance
        ConfirmAction.instance -> ActionKind.Confirm
        CollectAction.instance -> ActionKind.CollectReturn
        RejectReturnAction.instance -> ActionKind.RejectReturns
        MoveAction.instance -> ActionKind.MoveToClient
        else -> throw IllegalStateException("Unknown badge state: $state")
    }
    val address = item.point?.address ?: ""
    return ClientListItemViewState(
        id = item.id, address = address, badgeText = statusText, badgeColor = status.color
    )
}

/**
 * Строит расписание работы для представления.
 */
fun formatWorkingHours(schedule: Schedule): Lesson? {
    // Working days are preferred; the weekend entry is used only when they are missing. null is
    // returned when both are missing, and a missing open or close time is shown as a question
    // mark.
    val workDays = schedule.workDays ?: schedule.weekends ?: return null
    val open = workDays.open?.toString() ?: "?"
    val close = workDays.close?.toString() ?: "?"
    // The same weekday-range text is used whether the times came from workDays or from weekends.
    return DayNameKey.WeekdaysRange.withArgs(open, close)
}

// ---------------------------------------------------------------------------
// Построитель сводки для экрана склада
// ---------------------------------------------------------------------------

/** Строит сводку работы со складом для представления. */
fun buildTaskInfo(
    item: RoutePoint,
    items: List<RoutePoint>,
    filter: LoadOperation?,
): WarehouseListItemViewState {
    val packages = item.packages
    val pt = item.point

    // resolveStatusColor returns only GREY, GREEN or PRIMARY, so the else branch below covers
    // colours it never produces. Example: an arrived vehicle with every package finished, all of
    // them LOAD, gives PRIMARY plus Loading, which is WAREHOUSE_WAIT_LOADING.
    val markerColor = resolveStatusColor(item, items)
    val state = getWarehouseState(item, items)
    val status = when (markerColor) {
        MarkerColor.GREY -> DeliveryStatus.WAREHOUSE_UNAVAILABLE
        MarkerColor.GREEN -> ActionKind.Confirm
        MarkerColor.PRIMARY -> when (state) {
            DisplayState.Loading   -> DeliveryStatus.WAREHOUSE_WAIT_LOADING
            DisplayState.Unloading -> DeliveryStatus.WAREHOUSE_WAIT_UNLOADING
            // PRIMARY combined with Info still shows the unavailable text.
            DisplayState.Info      -> DeliveryStatus.WAREHOUSE_UNAVAILABLE
        }
        else -> DeliveryStatus.WAREHOUSE_UNAVAILABLE
    }

    // A null filter counts every package, including those whose action is neither LOAD nor UNLOAD.
    val totalItems = when (filter) {
        LoadOperation.LOAD -> packages.count { it.action == LoadOperation.LOAD }
        LoadOperation.UNLOAD -> packages.count { it.action == LoadOperation.UNLOAD }
        else                     -> packages.size
    }

    // A missing seller flag is shown as not seller, and the schedule text is null when there is no
    // point, no schedule, or no usable day entry.
    return WarehouseListItemViewState(
        routePointId = item.id,
        isSeller     = pt?.isSeller == true,
        address      = pt?.address ?: "",
        bookId       = pt?.bookId,
        scheduleText = pt?.schedule?.let { formatWorkingHours(it) },
        badgeText    = status,
        badgeColor   = markerColor,
        packagesCount = totalItems,
    )
}
