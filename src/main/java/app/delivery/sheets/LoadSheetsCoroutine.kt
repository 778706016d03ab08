/*
 * Rebuilds the map screen of MultiUnloadingMapViewModel from one snapshot of shipment, selection,
 * location and request states. The route points are filtered into map markers and task summaries.
 * The selected point is looked up in the full, unfiltered list to decide which of four bottom
 * sheets to build: order details, partner warehouse, customer return or warehouse. Each sheet
 * state is compared with the one the view model last showed and opened only if it differs, and its
 * dismiss callback clears that stored state. The screen state is updated last, after any sheets
 * have been opened.
 */
package app.delivery.sheets

import app.address.AutoReturnViewState
import bottomsheet.showBottomSheet
import app.datetime.DateFormatter
import app.datetime.DateTimeUtils
import deliverystatus.ActionCallFailed
import deliverystatus.ActionWaiting
import app.delivery6.CollectAction
import app.delivery6.ConfirmAction
import app.delivery6.DeliveredAction
import app.delivery6.DeliveryStatusHelper
import app.delivery6.DisplayState
import app.delivery6.IssueAction
import app.delivery6.MoveAction
import deliverystatus.PartnerType
import app.delivery6.PostponeState
import app.delivery6.RejectAction
import app.delivery6.RejectReturnAction
import app.delivery6.ReturnMode
import app.delivery6.ScanningState
import app.model.LatLng2
import app.checkout.model.HelperUtils
import loading.isLoading
import app.common.state.LoadState
import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.cart.model.VehicleArrivalStatus
import app.map.model.ClientPoint
import app.map.model.MapPoint
import app.map.model.Warehouse
import app.map.model.WarehousePartner
import app.delivery2.ViewMode
import ui.state2.DeliveryPackageViewState
import partner.warehouse.PartnerWarehouseBSViewState
import sheetactions.ActionKind
import sheetactions.DeliveryStatus
import app.route.ui.StringUtils2
import timeutil.buildScheduleUi
import timeutil.currentDateTime
import uitext.ContactDetail
import warehouse.WarehouseBsViewState

/**
 * Most LoadState parameters are only checked with isLoading to fill the sheets' busy flags.
 * storeState is read only for the partner sheet and passState only for the warehouse sheet.
 * selectedState and warehouseState go straight into the screen state, and returnState is used in
 * both ways.
 */
private suspend fun MultiUnloadingMapViewModel.loadSheets(
        loc: LatLng2?, selectedPoint: MapPoint?,
        selectedState: LoadState<*, *>?,
        orderState: LoadState<*, *>?,
        passState: LoadState<*, *>?,
        storeState: LoadState<*, *>?,
        returnState: LoadState<*, *>?,
        transferState: LoadState<*, *>?,
        rp: Shipment?, selectionMode: SelectionMode, shipments: List<RoutePoint>?,
        warehouseState: LoadState<*, *>?
    ) {
        // The shipment list is stored on the view model before anything else, so it is already set
        // when a sheet is opened further down.
        this.shipments = shipments
        // This is the unfiltered list. If the shipment or its route is null, the list is empty, so
        // no markers are built and no selected point can be matched.
        val allTasks = rp?.route?.routePoints ?: emptyList()

        // Only markers and visible task summaries use the filtered list. Sheet lookups use
        // allTasks, so a sheet can still open for a selected point that the current selection mode
        // hides from the map.
        val tasks = applyFilter(req = allTasks, selectionMode = selectionMode)
        val visibleTasks = DeliveryStatusHelper.filterVisibleTasks(shipments = tasks)
            .map { task -> DeliveryStatusHelper.buildTaskSummary(task = task) }

        // Both states are null when no shipment is loaded, and they are passed into the screen
        // state as they are.
        val loadingState = rp?.buildLoadingState(selectionMode = selectionMode)
        val unloadingState = rp?.buildUnloadingState(selectionMode = selectionMode)

        // A task produces no marker if it has no coordinates or if its partner type maps to null
        // (the null branch below).
        val newMarkerPoints = tasks.mapNotNull { task ->
            val coords = task.point?.coordinates ?: return@mapNotNull null

            val id = task.pointId
            val lat = coords.latitude
            val lng = coords.longitude

            val markerColor = DeliveryStatusHelper.getStatusColor(
                task = task, allTasks = allTasks
            )
            val mappedType = DeliveryStatusHelper.getPartnerType(task = task)

            // The RETURN branch counts unfinished LOAD packages for hasItems, while every other
            // branch counts unfinished UNLOAD packages. For example, a return point whose only
            // unfinished package has action UNLOAD is drawn with hasItems false.
            when (mappedType) {
                PartnerType.RETURN -> {
                    val isActive = task.packages.any { rp ->
                        rp.action == LoadOperation.LOAD && !DeliveryStatusHelper.isFinished(rp)
                    }
                    // Return points and customer points both become ClientPoint markers and differ
                    // only in which package action sets hasItems.
                    ClientPoint(
                        id = id,
                        latitude = lat,
                        longitude = lng,
                        false,
                        true,
                        marker = markerColor,
                        hasItems = isActive
                    )

                }
                PartnerType.WB_WAREHOUSE -> {
                    val isActive = task.packages.any { rp ->
                        rp.action == LoadOperation.UNLOAD && !DeliveryStatusHelper.isFinished(rp)
                    }
                    Warehouse(
                        id = id,
                        latitude = lat,
                        longitude = lng,
                        false,
                        true,
                        marker = markerColor,
                        hasItems = isActive
                    )
                }
                PartnerType.WB_PARTNER -> {
                    val isActive = task.packages.any { rp ->
                        rp.action == LoadOperation.UNLOAD && !DeliveryStatusHelper.isFinished(rp)
                    }
                    WarehousePartner(
                        id = id,
                        latitude = lat,
                        longitude = lng,
                        false,
                        true,
                        marker = markerColor,
                        hasItems = isActive
                    )
                }
                PartnerType.CUSTOMER -> {
                    val isActive = task.packages.any { rp ->
                        rp.action == LoadOperation.UNLOAD && !DeliveryStatusHelper.isFinished(rp)
                    }
                    ClientPoint(
                        id = id,
                        latitude = lat,
                        longitude = lng,
                        false,
                        true,
                        marker = markerColor,
                        hasItems = isActive
                    )
                }
                null -> null
            }
        }

        // An order details sheet is built only for a selected ClientPoint whose task is a CUSTOMER
        // point and not a customer return. Inside this branch, rp shadows the shipment, but
        // buildOrderDetails sits outside the when, so it receives the outer Shipment rp.
        val orderDetailsSheet = when (selectedPoint) {
            is ClientPoint -> {
                val rp = allTasks.find { it.pointId == selectedPoint.id }
                if (rp != null && DeliveryStatusHelper.getPartnerType(task = rp) == PartnerType.CUSTOMER) {
                    if (!DeliveryStatusHelper.isCustomerReturn(task = rp)) {
                        selectedPoint
                    } else null
                } else null
            }
            else -> null
        }?.let { buildOrderDetails(rp = rp, selectedPoint = it, shipments = shipments) }

        // This lookup runs on allTasks again, so the return, partner and warehouse sheets below
        // can appear even when the point is filtered off the map.
        val task = allTasks.find { it.pointId == selectedPoint?.id }
        val isReturn = task != null && DeliveryStatusHelper.isCustomerReturn(task = task)
        // A task is kept if it is a customer return or a WB_WAREHOUSE or WB_PARTNER point. The two
        // checks below then split it by type, so a customer return of CUSTOMER type goes to
        // neither of them.
        val relevantTask = task?.takeIf {
            (isReturn || DeliveryStatusHelper.getPartnerType(task = it)
                    in listOf(PartnerType.WB_WAREHOUSE, PartnerType.WB_PARTNER))
        }

        // showWbWarehouse is true only when the selected task is kept and its type is
        // WB_WAREHOUSE; only then is the warehouse sheet built.
        val targetWhState =
            relevantTask?.takeIf { DeliveryStatusHelper.getPartnerType(task = it) == PartnerType.WB_WAREHOUSE }
        val showWbWarehouse = targetWhState != null

        val targetPartner =
            relevantTask?.takeIf { DeliveryStatusHelper.getPartnerType(task = it) == PartnerType.WB_PARTNER }

        val prtWarehouseBSViewState = if (targetPartner != null) {
            val rp = targetPartner.packages
            val partner = targetPartner.point

            // The distance is null when the user location is unknown. If the partner has no
            // coordinates, 0.0/0.0 is used instead, which gives the distance to that fallback
            // point rather than null.
            val dist = loc?.let {
                val partnerLat = partner?.coordinates?.latitude ?: 0.0
                val partnerLng = partner?.coordinates?.longitude ?: 0.0
                val partnerLoc = LatLng2(partnerLat, partnerLng)
                HelperUtils.haversineDistance(partnerLoc to it)
            }

            val currentTaskState = DeliveryStatusHelper.buildTaskState(
                task = targetPartner,
                allTasks = allTasks
            )

            val loadType = DeliveryStatusHelper.getLoadType(task = targetPartner)
            // This maps the load type one to one onto an action kind. A null load type gives no
            // action kind.
            val actionKind = when (loadType) {
                ReturnMode.Returns -> ActionKind.Returns
                ReturnMode.Rejects -> ActionKind.Rejects
                ReturnMode.RejectsAndReturns -> ActionKind.RejectsAndReturns
                null -> null
            }

            val hasOtherSellingParty = DeliveryStatusHelper.hasOtherSellingParty(
                targetTaskId = targetPartner.pointId, allTasks = allTasks
            )

            val address = partner?.address ?: ""
            val schedule = buildScheduleUi(
                partner?.scheduleV2, currentDateTime(timeProvider)
            )
            // The address comment is cut to at most 300 characters before it is wrapped as a
            // contact detail. It stays null if the partner has no comment.
            val comment = partner?.addressComment?.let { StringUtils2.truncate(maxLength = 300, it) }
            val warehouseName = ContactDetail(name = comment)

            // The count depends on the display state. For example, with three UNLOAD packages of
            // which one is finished, Unloading gives 2 and Loading gives 0. Info always gives 0.
            val tripCount = when (currentTaskState) {
                DisplayState.Loading -> rp.count { rp ->
                    rp.action == LoadOperation.LOAD && !DeliveryStatusHelper.isFinished(rp)
                }
                DisplayState.Unloading -> rp.count { rp ->
                    rp.action == LoadOperation.UNLOAD && !DeliveryStatusHelper.isFinished(rp)
                }
                DisplayState.Info -> 0
            }

            // This is true while any of the order, store or transfer requests is loading.
            val isActionCompleted = orderState.isLoading() ||
                    storeState.isLoading() ||
                    transferState.isLoading()

            // This is true only for VEHICLE_ARRIVED. Any other arrival status, or none, gives
            // false.
            val hasMarkings = targetPartner.arrivalStatus == VehicleArrivalStatus.VEHICLE_ARRIVED
            // This needs both an active loading or unloading state and no other selling party on
            // the route.
            val isScanned = currentTaskState != DisplayState.Info && !hasOtherSellingParty
            // Unlike the counts above, this ignores whether a package is finished, so one finished
            // UNLOAD package still makes it true.
            val hasReturnLegs = rp.any { rp -> rp.action == LoadOperation.UNLOAD }
            // The action kind reaches the sheet only in the Unloading state and is null for
            // Loading and Info.
            val returnLabel = if (currentTaskState == DisplayState.Unloading) actionKind else null

            val showPerformers = currentTaskState != DisplayState.Info
            // This is false only when a partner point exists and its officeId is 0. A missing
            // point leaves it true.
            val showWarehouseDetails = !(partner != null && partner.officeId == 0)

            PartnerWarehouseBSViewState(
                distance = dist,
                warehouse = address,
                comment = warehouseName,
                taskCount = tripCount,
                taskState = currentTaskState,
                isActionCompleted = isActionCompleted,
                hasMarkings = hasMarkings,
                isScanned = isScanned,
                hasReturnLegs = hasReturnLegs,
                actionKind = returnLabel,
                scheduleUi = schedule,
                showPerformers = showPerformers,
                showWarehouse = showWarehouseDetails
            )
        } else {
            null
        }


        // The return sheet depends only on the task being a customer return, not on relevantTask
        // or the partner type.
        val autoReturnBSViewState = if (task != null && DeliveryStatusHelper.isCustomerReturn(task)) {
            val distance = loc?.let {
                val coords = task.point?.coordinates
                val lat = coords?.latitude ?: 0.0
                val lng = coords?.longitude ?: 0.0
                val clientLoc = LatLng2(lat = lat, lng = lng)

                HelperUtils.haversineDistance(clientLoc to it)
            }

            val pointId = task.pointId
            // This is true while the return or transfer request is loading.
            val isActionRunning = returnState.isLoading() || transferState.isLoading()
            // The shipment, route and task are looked up again by pointId. error throws
            // IllegalStateException out of this suspend function if any of them is missing.
            val currentRp = rp ?: error("rp not found")
            val routePoints = currentRp.route?.routePoints ?: error("rp not found")
            val currentTask = routePoints.find { routePoint ->
                routePoint.pointId == pointId
            } ?: error("rp not found")

            val point = currentTask.point

            // This is a lazy sequence: packages with a null action or a finished status are
            // dropped before grouping.
            val packGroup = currentTask.packages.asSequence()
                .filter { pack -> pack.action != null }
                .filter { pack -> !DeliveryStatusHelper.isFinished(pack) }

            // Packages are grouped by barcode in first-seen order. For example, packages with
            // shkId 5, 5 and 7 make two entries, each built from the first package in its group.
            val barcodeGroup = packGroup.groupBy { pack -> pack.shkId }

            val packageList = mutableListOf<DeliveryPackageViewState>()
            barcodeGroup.forEach { (_, l) ->
                val arrayPacks = l.first()
                val pack = DeliveryPackageViewState(
                    name = arrayPacks.name,
                    sticker = arrayPacks.sticker,
                    cargoId = arrayPacks.cargoId,
                    smallPhotoUrl = arrayPacks.smallPhotoUrl,
                    rejectReason = arrayPacks.rejectReason,
                    addressReceive = point?.pointType,
                    externalId = arrayPacks.externalId,
                    way = arrayPacks.wayType,
                    returnMode = arrayPacks.deliveryType
                )
                packageList += pack
            }

            // The new date comes from the first UNLOAD package, finished or not. If the raw string
            // is missing or the parse returns null, the text is null.
            val newDateRaw =
                currentTask.packages.find { it.action == LoadOperation.UNLOAD }?.newDeliveryDate

            val newDateDate = newDateRaw
                ?.let { DateTimeUtils.parseMillis(str = it) }
                ?.let { DateFormatter.toDateTime(it) }

            val newDateText = newDateDate?.let { DateTimeUtils.formatDate(it) }

            // buildTaskInfo returns a pair-like value: a holds the time action list and b holds
            // the state that is mapped to a status below.
            val action = DeliveryStatusHelper.buildTaskInfo(
                task = currentTask,
                newDate = newDateText,
            )

            val backupReturn = DeliveryStatusHelper.hasReturnedItems(
                task = currentTask,
                allTasks = routePoints
            )

            // Order matters here. If show is false, the mode is Hidden even when there are
            // rejected items. Issues needs show and rejected items, and Route covers the remaining
            // case.
            val viewMode = when {
                !backupReturn.show -> ViewMode.Hidden
                backupReturn.hasRejectedItems -> ViewMode.Issues
                else -> ViewMode.Route
            }

            // Delivery outcomes map to DeliveryStatus values and workflow steps map to ActionKind
            // values. Only PostponeState carries data, and its date is attached to
            // TRANSFER_DELIVERY.
            val status = when (val statusReturn = action.b) {
                ActionWaiting -> DeliveryStatus.WAITING_DELIVERY
                ActionCallFailed -> DeliveryStatus.CALL_FAILED
                is PostponeState -> DeliveryStatus.TRANSFER_DELIVERY.withDate(statusReturn.date)
                RejectAction -> DeliveryStatus.REJECT_DELIVERY
                DeliveredAction -> DeliveryStatus.DELIVERY_CONFIRMED
                ScanningState -> ActionKind.Scanning
                IssueAction -> ActionKind.GoodsIssuance
                ConfirmAction -> ActionKind.Confirm
                CollectAction -> ActionKind.CollectReturn
                RejectReturnAction -> ActionKind.RejectReturns
                MoveAction -> ActionKind.MoveToClient
            }

            val timeActionList = action.a

            // A missing point or address gives an empty string, not null.
            val addressReceive = point?.address.orEmpty()

            // number of distinct external ids among the packages to unload
            val photoList = currentTask.packages.filter { pack -> pack.action == LoadOperation.UNLOAD }
                .mapNotNull { pack -> pack.externalId }.distinct().size

            // These three fields come from the same hasReturnedItems result that chose the view
            // mode above.
            val rejectedCount = backupReturn.rejectSummary
            val returnedCount = backupReturn.hasReturns
            val hasData = backupReturn.show

            val reason = AutoReturnViewState(
                action = status,
                timeActionList = timeActionList,
                addressReceive = addressReceive,
                distance = distance,
                photoList = photoList,
                rejectedCount = rejectedCount,
                returnedCount = returnedCount,
                isActionCompleted = isActionRunning,
                hasData = hasData,
                textAction = viewMode,
                packageList = packageList
            )
            reason
        } else {
            null
        }

        // task is the same object as targetWhState here, so this branch runs only for a kept
        // WB_WAREHOUSE point.
        val wbWarehouseBSViewState = if (task != null && showWbWarehouse) {
            val point = task.point
            val rp = task.packages

            // This uses the same null-location and 0.0/0.0 fallback rules as the partner sheet
            // distance.
            val dist = loc?.let {
                val coords = point?.coordinates
                val lat = coords?.latitude ?: 0.0
                val lng = coords?.longitude ?: 0.0
                val clientLoc = LatLng2(lat = lat, lng = lng)

                HelperUtils.haversineDistance(clientLoc to it)
            }

            val currentState = DeliveryStatusHelper.buildTaskState(
                task = task,
                allTasks = allTasks
            )
            val loadType = DeliveryStatusHelper.getLoadType(task = task)
            val action = when (loadType) {
                ReturnMode.Returns -> ActionKind.Returns
                ReturnMode.Rejects -> ActionKind.Rejects
                ReturnMode.RejectsAndReturns -> ActionKind.RejectsAndReturns
                null -> null
            }

            val hasOtherSp = DeliveryStatusHelper.hasOtherSellingParty(
                targetTaskId = task.pointId, allTasks = allTasks
            )
            val wh = point?.warehouseId
            val address = point?.address ?: ""

            // The counting rules match the partner sheet. For example, four unfinished LOAD
            // packages in the Loading state give 4.
            val cnt = when (currentState) {
                DisplayState.Unloading ->
                    rp.count { rp -> rp.action == LoadOperation.UNLOAD && !DeliveryStatusHelper.isFinished(rp) }
                DisplayState.Loading ->
                    rp.count { rp -> rp.action == LoadOperation.LOAD && !DeliveryStatusHelper.isFinished(rp) }
                DisplayState.Info -> 0
            }

            // This sheet's busy flag checks passState, where the partner sheet checks storeState.
            val isAction = orderState.isLoading() || passState.isLoading() ||
                    transferState.isLoading()
            val hasMar = task.arrivalStatus == VehicleArrivalStatus.VEHICLE_ARRIVED
            val scan =
                currentState != DisplayState.Info && !hasOtherSp
            // Finished packages still count here, as in the partner sheet.
            val hasRet = rp.any { rp -> rp.action == LoadOperation.UNLOAD }
            val modeAction = if (currentState == DisplayState.Unloading) action else null
            WarehouseBsViewState(
                wbId = wh,
                distance = dist,
                address = address,
                taskCount = cnt,
                taskState = currentState,
                isActionCompleted = isAction,
                hasMarkings = hasMar,
                isScanned = scan,
                hasReturnLegs = hasRet,
                actionKind = modeAction
            )
        } else {
            null
        }

        // A sheet opens only when its new state differs from the stored one (by equals), so
        // rebuilding identical data does not reopen it. The state is stored before the sheet is
        // shown. The dismiss callback resets it to null, so the same state can open the sheet
        // again later.
        if (autoReturnBSViewState != null &&
            autoReturnBSViewState != autoReturnState
        ) {
            autoReturnState = autoReturnBSViewState
            showBottomSheet("AutoReturnBS", autoReturnBSViewState) { autoReturnState = null }
        }

        // Besides the equals check, order details also require the stored selectedAddress to
        // differ from the selected client's id. If they match, no sheet opens even when the
        // content changed.
        if (orderDetailsSheet != null &&
            selectedAddress != (selectedPoint as? ClientPoint)?.id
        ) {
            if (orderDetailsSheet != orderDetailsState) {
                orderDetailsState = orderDetailsSheet
                showBottomSheet("OrderDetailsBS", orderDetailsSheet) { orderDetailsState = null }
            }
        }

        // Several sheets can be opened in one call. They are shown in the order auto return, order
        // details, partner warehouse, then warehouse.
        if (prtWarehouseBSViewState != null &&
            prtWarehouseBSViewState != partnerWarehouseState
        ) {
            partnerWarehouseState = prtWarehouseBSViewState
            showBottomSheet("PartnerWarehouseBS", prtWarehouseBSViewState) { partnerWarehouseState = null }
        }

        if (wbWarehouseBSViewState != null &&
            wbWarehouseBSViewState != wbWarehouseState
        ) {
            wbWarehouseState = wbWarehouseBSViewState
            showBottomSheet("WBWarehouseBS", wbWarehouseBSViewState) { wbWarehouseState = null }
        }

        // The screen state is replaced through copy after the sheets are handled. routes becomes
        // null when there is no shipment, and the markers come from the filtered tasks.
        updateState { state ->
            state.copy(
                routes = rp,
                markers = newMarkerPoints,
                selectedSheet = selectedPoint,
                userLocation = loc,
                selectedState = selectedState,
                returnState = returnState,
                warehouseState = warehouseState,
                visibleTasks = visibleTasks,
                loadingState = loadingState,
                unloadingState = unloadingState
            )
        }
    }
