/*
 * Builds screen state for several view models from the latest values of up to four combined flows,
 * choosing the work by caseIndex. invoke gets the four values plus a continuation and makes a
 * fresh instance for the same case and owner. It copies the values into first..fourth, in an order
 * that differs by case, and starts invokeSuspend at label 0. Most branches read the slots, build a
 * state block, null the slots, set label and call the owner's setState or setRouteState. That call
 * may suspend; on resume the higher label only rethrows a failed result. Case 10 instead hands its
 * values to RequestRunner.execute, and cases 4, 9 and 11 to 15 run in private builder methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import brandicons.FuelBrandIcon
import cards.CardsViewModel
import cardstate.CardsStateBlock
import app.model3.ListItem
import common.PointTypes
import courier.Vehicle
import dates.DateText
import devices.DeviceFilter
import devicescreen.DeviceViewModel
import equipment.EquipmentExtras
import equipment.EquipmentState
import equipmentdata.EquipmentItem
import equipmentdata.EquipmentKind
import app.delivery.domain.VehicleType
import equipmentitems.CounterGroup
import equipmentitems.CounterItem
import equipmentitems.DeviceCountItem
import equipmentitems.ExtraCountItem
import equipmentitems.FlagGroup
import equipmentitems.FlagItem
import equipmentitems.ToggleGroup
import equipmentitems.ToggleItem
import filters.SequenceSteps
import formatting.RegionFormat
import fuel.FuelBrand
import fuel.FuelData
import fuelicons.FuelIcon
import fuelscreen.FuelViewModel
import fuelstate.FuelStateBlock
import items.CourierState
import items.GeoPoint
import items.PackageStatus
import items.ReturnPackage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import listitems.PhotoItem
import listitems.SectionHeader
import loadstates.LoadStates
import logistics.ItemGroup
import app.cart.model.OfficeType
import logistics.OperationType
import logistics.PointTask
import logistics.ReturnItem
import logistics.ScanType
import app.model.SyncStatus
import logistics.TaskKind
import logistics.TaskPhoto
import app.cart.model.TaskStatus
import logistics.Trip
import logistics.TripDirection
import app.map.model.Warehouse
import mapcamera.MapCamera
import mappers.TaskItemMapper
import mapscreen.MapViewModel
import mapstate.MapStateBlock
import markers.DepotMarker
import app.map.model.MarkerColor
import markers.StopMarker
import numbers.NumberParser
import orderdata.Order
import orders.OrdersStateBlock
import orders.OrdersViewModel
import pairstate.PairStateBlock
import photos.PhotoAttachment
import photoscreen.PhotoViewModel
import pointscreen.PointMode
import pointscreen.PointViewModel
import pointsummary.PointSummaryStateBlock
import pointsummary.PointSummaryViewModel
import prefs.PrefKey
import profile.UserProfile
import profiledata.ProfileUpdateBlock
import profileinfo.ProfileItems
import profileitems.HeaderItem
import profilescreen.ProfileStateBlock
import profilescreen.ProfileViewModel
import requestdata.RequestContext
import requestrunner.RequestRunner
import requests.RequestExecutor
import returns.ReturnsStateBlock
import returns.ReturnsViewModel
import routedetails.RouteDetailsViewModel
import routedetails.RouteHeaderItem
import routedetails.StopItem
import routedetails.SummaryItem
import routelist.RouteListViewModel
import routeplan.RouteStateBlock
import routes.RouteFilter
import route.RouteInfo
import routes.StopProgress
import routesync.RouteSync
import session.SessionConfig
import session.SessionState
import shared.CombinedStateBlock
import app.common.state.LoadState
import status.LoadStatus
import summary.GroupSummary
import summary.VehicleItem
import tasks.PointTasks
import taskscreen.TaskStage
import taskscreen.TaskStateBlock
import taskscreen.TaskViewModel
import texts.TextKey
import tripinfo.MapMath
import tripinfo.TripInfo
import trips.TripPlan
import unloading.PhotoCheckState
import unloading.PhotoListState
import unloading.PhotoRow
import unloading.TaskChecks
import unloading.TaskLookup
import unloading.TaskPredicate
import app.delivery6.UnloadingAction
import unloading.UnloadingButton
import unloading.UnloadingType
import unloadingscreen.EmptyUnloadingStateBlock
import unloadingscreen.UnloadingStateBlock
import unloadingscreen.UnloadingViewModel
import vehiclescreen.VehicleStateBlock
import vehiclescreen.VehicleViewModel
import app.core.coroutines.BaseViewModel

/**
 * Suspend lambda shared by several combined state flows: [caseIndex] selects the block to run,
 * [label] tracks the suspension point and [first]..[fourth] hold the combined values.
 */
class UnloadingCoroutine : SuspendLambda, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Resume point of invokeSuspend. It is 0 on first entry; each branch gives its higher values
     * their own meaning. Any value a branch does not handle ends in the "resume before invoke"
     * IllegalStateException.
     */
    var label = 0
    /**
     * first..fourth carry the combined values into invokeSuspend. The slot a value lands in is set
     * per case in invoke and is not always argument order; case 1, for example, puts its third
     * argument in fourth. Most branches null them before suspending, so the emitted values are not
     * held while setState runs.
     */
    var first: Any? = null
    var second: Any? = null
    /**
     * Fixed at construction and read by both invoke and invokeSuspend. Values 0 to 15 have their
     * own branches; any other value falls to the device branch, and invoke builds that branch's
     * copies with 16.
     */
    val caseIndex: Int
    var third: Any? = null
    var fourth: Any? = null
    /**
     * The object each branch casts to its own view model type, or to RequestExecutor in case 10.
     * If an instance is built with an owner of another type for its case, that cast throws
     * ClassCastException on the first run.
     */
    val owner: Any?

    constructor(executor: RequestExecutor, list: List<*>, set: Set<*>, completion: Continuation<Any?>?) : super(5, completion) {
        caseIndex = 10
        third = list
        fourth = set
        owner = executor
    }

    /**
     * The 5 given to SuspendLambda is the arity: four combined values plus the continuation that
     * invoke receives.
     */
    constructor(viewModel: BaseViewModel, completion: Continuation<Any?>?, caseIndex: Int) : super(5, completion) {
        this.caseIndex = caseIndex
        owner = viewModel
    }

    /**
     * Case 4. It finds the point named by args.pointId in the trip and keeps that point's tasks
     * for its unloading type. It groups them into auto-return, reject and return sections, picks
     * the bottom button, and pushes the button's action and task id into the view model's flows.
     * It then posts an UnloadingStateBlock. When the point is missing it clears the flows and
     * posts EmptyUnloadingStateBlock.
     */
    private fun buildReturnsState(result: Result<Any?>): Any? {
        val viewModel = owner as UnloadingViewModel
        val taskIdFlow = viewModel.taskIdFlow
        val actionFlow = viewModel.actionFlow
        val args = viewModel.args
        // invoke fills this case as first = trip, third = state, fourth = refresh state and second
        // = the (task id, count) pairs taken from its fourth argument.
        val trip = first as Trip?
        val state = third as LoadState?
        val refreshState = fourth as LoadState?
        val pairs = second as List<Pair<String, Int>>?
        when (label) {
            // Label 0 means a first entry, and the whole build below runs.
            0 -> result.getOrThrow()
            // Label 1 means the empty block was posted and label 2 means the full block was
            // posted. Either way a resume only rethrows a failure and returns.
            1, 2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null trip or route gives an empty list, so point is null and control jumps to the
        // empty-state path at the end.
        val allPoints = trip?.route?.points ?: emptyList()
        val point = allPoints.firstOrNull { it.id == args.pointId }
        if (point != null) {
            // The unloading type decides which operation's tasks count, which sections can appear
            // and which button branch runs.
            val type = PointTypes.unloadingTypeOf(point)
            val typeTasks = point.tasks.filter { it.operation == type.operationType() }
            // Canceled tasks are dropped here, so they never reach the sections, the counts or the
            // button checks.
            var tasks: List<PointTask> = typeTasks.filter { it.status != TaskStatus.CANCELED }
            if (type != UnloadingType.AUTO_RETURN) {
                // Ids gathered from every point of the route through the SequenceSteps chain. They
                // are used only to let RETURN tasks through when the type is not CUSTOMER_RETURN.
                val returnTaskIds = allPoints.asSequence()
                    .filter(SequenceSteps(10))
                    .flatMap(SequenceSteps(11))
                    .filter(SequenceSteps(12))
                    .map(SequenceSteps(13))
                    .toSet()
                // Example: under WAREHOUSE_UNLOADING a DELIVERY task stays, and a RETURN task
                // stays only if its id is in returnTaskIds. Under CUSTOMER_RETURN every RETURN
                // task stays and every delivery-like task drops. Under any other type only returns
                // whose id is in the set survive.
                tasks = tasks.filter { task ->
                    val kind = task.kind
                    if (kind == TaskKind.RETURN) {
                        type == UnloadingType.CUSTOMER_RETURN || returnTaskIds.contains(task.id)
                    } else {
                        (kind == TaskKind.DELIVERY || kind == TaskKind.UNKNOWN || kind == TaskKind.UNSPECIFIED) &&
                            type == UnloadingType.WAREHOUSE_UNLOADING
                    }
                }
            }
            // AUTO_RETURN puts every remaining task in one section. Rejects exist only for
            // warehouse unloading, and returns for every type except AUTO_RETURN.
            val autoReturns = if (type == UnloadingType.AUTO_RETURN) tasks else emptyList()
            val rejects = if (type == UnloadingType.WAREHOUSE_UNLOADING) {
                tasks.filter {
                    val kind = it.kind
                    kind == TaskKind.DELIVERY || kind == TaskKind.UNKNOWN || kind == TaskKind.UNSPECIFIED
                }
            } else {
                emptyList()
            }
            val returns = if (type != UnloadingType.AUTO_RETURN) tasks.filter { it.kind == TaskKind.RETURN } else emptyList()
            // pairs must not be null here, or the !! throws. toMap keeps the last count when a
            // task id repeats.
            val photoCounts = pairs!!.asSequence().filter(SequenceSteps(5)).toMap()
            // Per-owner totals. Example: two tasks with the same ownerKey, holding 2 and 1 boxes
            // and having 0 and 3 photos, give boxCounts 3 and photoTotals 3 for that key.
            val tasksByOwner = tasks.groupBy { it.ownerKey }
            val boxCounts = tasksByOwner.mapValues { (_, group) -> group.sumOf { (it.boxes ?: emptyList()).size } }
            val photoTotals = tasksByOwner.mapValues { (_, group) -> group.sumOf { photoCounts[it.id] ?: 0 } }
            // Sections are added in a fixed order: auto returns, rejects, returns. Each header is
            // added only when its section has tasks, so an empty section leaves no header behind.
            val items = ArrayList<Any?>()
            if (autoReturns.isNotEmpty()) {
                items.add(SectionHeader(TextKey.AutoReturns, "auto_returns_title"))
                items.addAll(TaskItemMapper.mapItems(autoReturns, false, true, photoCounts, boxCounts, photoTotals))
            }
            if (rejects.isNotEmpty()) {
                items.add(SectionHeader(TextKey.Rejects, "rejects_title"))
                // Rejects are mapped with the two flags reversed compared with the other two
                // sections.
                items.addAll(TaskItemMapper.mapItems(rejects, true, false, photoCounts, boxCounts, photoTotals))
            }
            if (returns.isNotEmpty()) {
                items.add(SectionHeader(TextKey.Returns, "returns_title"))
                items.addAll(TaskItemMapper.mapItems(returns, false, true, photoCounts, boxCounts, photoTotals))
            }
            val returnsEnabled = args.returnsEnabled
            // Needs at least one task, so an empty point never gets the finish-only action.
            val allFinished = tasks.isNotEmpty() && tasks.all { TaskChecks.isFinished(it) }
            val openTasks = tasks.filter { !TaskChecks.isFinished(it) }
            // First open photo task that already has at least two photos or boxes
            val photoTask = openTasks.firstOrNull { task ->
                !TaskChecks.isFinished(task) && task.status != TaskStatus.CANCELED && task.scanType == ScanType.PHOTO &&
                    (task.boxes ?: emptyList()).size + (photoCounts[task.id] ?: 0) >= 2
            }
            // True when any open task already has a box or a photo. Such a task blocks the
            // start-unloading button even if it is not a photo task.
            val hasContent = openTasks.any { task ->
                (task.boxes ?: emptyList()).isNotEmpty() || (photoCounts[task.id] ?: 0) > 0
            }
            // Example: returnsEnabled is on and one open task has no boxes and no photos, so
            // startUnloading is true. Add one box and it becomes false because of hasContent.
            val startUnloading = type != UnloadingType.CUSTOMER_RETURN && returnsEnabled && openTasks.isNotEmpty() &&
                photoTask == null && !hasContent
            // For customer returns the button is always the finish-loading one. It is enabled with
            // FINISH_ONLY when every task is finished, or with FINISH_WITH_ATTACH and the photo
            // task's id. Otherwise it is disabled and carries no action.
            val button = if (type == UnloadingType.CUSTOMER_RETURN) {
                if (allFinished) {
                    UnloadingButton(TextKey.FinishLoading, true, UnloadingAction.FINISH_ONLY, null)
                } else if (photoTask != null) {
                    UnloadingButton(TextKey.FinishLoading, true, UnloadingAction.FINISH_WITH_ATTACH, photoTask.id)
                } else {
                    UnloadingButton(TextKey.FinishLoading, false, null, null)
                }
            } else if (startUnloading) {
                // Both arms of the label choice give the same text key, so the type makes no
                // difference to this button.
                UnloadingButton(
                    if (type == UnloadingType.AUTO_RETURN) TextKey.StartUnloadingReturn else TextKey.StartUnloadingReturn,
                    true,
                    UnloadingAction.START_UNLOADING,
                    null,
                )
            } else if (photoTask != null) {
                // photoTask comes from openTasks, so when it exists allFinished is false. The
                // order of this check and the next one therefore does not change the result.
                UnloadingButton(TextKey.CompleteUnloading, true, UnloadingAction.FINISH_WITH_ATTACH, photoTask.id)
            } else if (allFinished) {
                UnloadingButton(TextKey.CompleteUnloading, true, UnloadingAction.FINISH_ONLY, null)
            } else {
                // Example: one open non-photo task with one box. photoTask is null and hasContent
                // blocks the start button. allFinished is false, so the button is disabled.
                UnloadingButton(TextKey.CompleteUnloading, false, null, null)
            }
            // Both flows get the chosen button's action and task id before the state is posted, so
            // they match what the button shows.
            actionFlow.update { button.action }
            taskIdFlow.update { button.taskId }
            val block = UnloadingStateBlock(trip, viewModel, state, refreshState, button, point, type, items, null, 0)
            // The slots are cleared before suspending. Label 2 marks that the full block is
            // already posted.
            first = null
            third = null
            fourth = null
            second = null
            label = 2
            // If setState suspends, the resume comes back with label 2 and returns at once.
            if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
        // With no matching point both flows are reset to null, so no action or task id from an
        // earlier point stays active.
        actionFlow.update { null }
        taskIdFlow.update { null }
        val block = EmptyUnloadingStateBlock(state, refreshState, null, 0)
        first = null
        third = null
        fourth = null
        second = null
        // Label 1 marks the empty-state post, and resuming with it ends the coroutine.
        label = 1
        if (viewModel.setState(block, this) != COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Case 9. first holds a (user id, profile) pair. When that id matches the stored ID_USER
     * preference and a profile is present, it first posts a ProfileUpdateBlock with a header and
     * info rows. After that step, or straight away when it is skipped, it posts a
     * ProfileStateBlock built from the courier state, session and config.
     */
    private fun notifyUserOfRequest(result: Result<Any?>): Any? {
        val viewModel = owner as ProfileViewModel
        val userPair = first as Pair<*, *>?
        val courierState = second as CourierState?
        val session = third as SessionState?
        val config = fourth as SessionConfig?
        when (label) {
            0 -> {
                result.getOrThrow()
                if (userPair != null) {
                    // The pair's first element must be a Number, or this cast throws.
                    val userId = (userPair.first as Number).toLong()
                    val preferences = viewModel.preferences
                    if (userId == NumberParser.parseLong(preferences.getString(PrefKey.ID_USER))) {
                        val profile = userPair.second as UserProfile?
                        if (profile != null) {
                            val list = ArrayList<Any?>()
                            list.add(HeaderItem(false))
                            // The rows are a header followed by the profile details, with the
                            // current clock time formatted by DateText passed in.
                            ProfileItems.appendInfoItems(list, profile.details, DateText.format(viewModel.clock.now()))
                            val block = ProfileUpdateBlock(profile, list, null, 2)
                            first = null
                            // Unlike most branches, this one keeps second..fourth across the
                            // suspension, because the ProfileStateBlock built after resuming needs
                            // them. Only first is dropped.
                            second = courierState
                            third = session
                            fourth = config
                            label = 1
                            if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
            }
            // Label 1 resumes after the update block and falls through to build and post the
            // profile state.
            1 -> result.getOrThrow()
            // Label 2 means the final block was posted, so the run is over.
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached from label 0 when no update was posted, or from label 1 after it was.
        val block = ProfileStateBlock(courierState, session, config, viewModel, null)
        first = null
        second = null
        third = null
        fourth = null
        label = 2
        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Case 11. It first suspends on RouteSync.load with the filter and the route id from args. It
     * then posts a PairStateBlock of the route and both load states through setRouteState.
     */
    private fun loadDocumentState(result: Result<Any?>): Any? {
        val viewModel = owner as RouteListViewModel
        val route = first as RouteInfo?
        val filter = second as RouteFilter?
        val state = third as LoadState?
        val refreshState = fourth as LoadState?
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository = viewModel.repository
                val routeId = viewModel.args.routeId
                // route, state and refreshState are kept across the load, because the block posted
                // after it needs them. The filter is no longer needed, so it is cleared.
                first = route
                second = null
                third = state
                fourth = refreshState
                label = 1
                // The value RouteSync.load returns is not read; the branch waits only for it to
                // finish.
                if (RouteSync.load(repository, filter, routeId, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val block = PairStateBlock(route, state, refreshState, null, 12)
        first = null
        second = null
        third = null
        fourth = null
        label = 2
        if (viewModel.setRouteState(block, this) == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Case 12. It turns the vehicle list into VehicleItem rows, leaving out the vehicle that
     * matches the selected number and region, and posts them as a VehicleStateBlock.
     */
    private fun buildPhotoEntries(result: Result<Any?>): Any? {
        val selected = first as SelectedVehicleRef?
        val vehicles = second as List<Vehicle>?
        val state = third as LoadState?
        val refreshState = fourth as LoadState?
        when (label) {
            0 -> {
                result.getOrThrow()
                // vehicles must not be null here. The current vehicle is the first one whose
                // number and region both equal the selection's.
                val current = vehicles!!.firstOrNull { it.number == selected?.number && it.region == selected?.region }
                // distinctBy keeps the first vehicle for each id. Example: ids [7, 3, 7] give the
                // vehicles at positions 0 and 1.
                val unique = vehicles.distinctBy { it.id }
                val entries = unique.mapNotNull { vehicle ->
                    if (vehicle == current) {
                        null
                    } else {
                        val model = vehicle.model
                        VehicleItem(
                            vehicle.id.toString(),
                            vehicle.number,
                            RegionFormat.format(vehicle.region),
                            if (model.length > 0) model else null,
                            vehicle.photo != null,
                        )
                    }
                }
                val viewModel = owner as VehicleViewModel
                val block = VehicleStateBlock(entries, state, refreshState, null, 1)
                first = null
                second = null
                third = null
                fourth = null
                label = 1
                if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Case 13. It builds the route details list: a header row with totals, one row per stop and an
     * optional summary row. It also stores the route number on the view model and posts a
     * RouteStateBlock through setRouteState.
     */
    private fun buildReportEntries(result: Result<Any?>): Any? {
        val viewModel = owner as RouteDetailsViewModel
        val route = first as RouteInfo?
        val progress = second as List<StopProgress>?
        val state = third as LoadState?
        val refreshState = fourth as LoadState?
        when (label) {
            0 -> {
                result.getOrThrow()
                val items = ArrayList<Any?>()
                // A null date gives day 0. Example: a date of 100,000,000 ms becomes 86,400,000.
                val date = viewModel.args.date
                // Start of the day in epoch milliseconds
                val day = if (date != null) date / 86400000L * 86400000L else 0L
                if (route != null) {
                    val summary = route.summary
                    val stops = route.stops
                    val number = route.number
                    // This is written on the view model even before the block is posted. A null
                    // number is stored as an empty string.
                    viewModel.routeNumber = number ?: ""
                    val firstStop = stops.firstOrNull()
                    val id = route.id
                    val distance = RouteSync.toKilometers(route.distance).toString()
                    // The duration is set only when both times exist. Example: finishedAt 5000 and
                    // the first stop's arrivalAt 2000 give 3000; otherwise it is null.
                    val duration = if (summary?.finishedAt != null && firstStop?.arrivalAt != null) {
                        (summary?.finishedAt ?: 0L) - (firstStop?.arrivalAt ?: 0L)
                    } else {
                        null
                    }
                    val planned = route.plannedAt
                    // With no progress list both totals are 0.
                    val delivered = progress?.sumOf { it.delivered } ?: 0
                    val scanned = progress?.sumOf { it.scanned } ?: 0
                    val stopCount = stops.size
                    // day is already a day start, so truncating it again changes nothing. The flag
                    // is true only when that start is strictly later than clock.now().
                    val isFuture = day / 86400000L * 86400000L > viewModel.clock.now()
                    // The route id is passed twice, in the first two positions.
                    items.add(RouteHeaderItem(id, id, distance, duration, day, planned, delivered, scanned, stopCount, isFuture))
                    items.addAll(
                        stops.map { stop ->
                            val stopProgress = progress?.firstOrNull { it.stopId == stop.id }
                            StopItem(stop.name, stop.packages, stopProgress?.scanned ?: 0, stop.address)
                        },
                    )
                    if (summary != null) {
                        items.add(SummaryItem(summary.title, summary.subtitle))
                    }
                }
                // The block is posted even when route is null, and then it has an empty item list.
                val block = RouteStateBlock(viewModel, items, day, state, refreshState, null)
                first = null
                second = null
                third = null
                fourth = null
                label = 1
                if (viewModel.setRouteState(block, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Case 14. It pairs each photo attachment with its task at the chosen point, sorts the rows
     * and works out whether every attachment has a photo and whether the counts match. When a
     * check state is present it asks the view model to validate the photos, then posts a
     * CombinedStateBlock.
     */
    private fun syncDocumentItems(result: Result<Any?>): Any? {
        val viewModel = owner as PhotoViewModel
        val attachments = first as List<PhotoAttachment>?
        val checkState = second as PhotoCheckState?
        val state = third as LoadState?
        val trip = fourth as Trip?
        when (label) {
            0 -> {
                result.getOrThrow()
                val point = trip?.route?.points?.firstOrNull { it.id == viewModel.args.pointId }
                val tasks = PointTasks.tasksOf(point)
                // attachments must not be null. An attachment whose task is not at the point gives
                // no row. A null title or barcode shows as an empty string.
                val rows = attachments!!.mapNotNull { attachment ->
                    val task = tasks.firstOrNull { it.id == attachment.taskId }
                    if (task == null) {
                        null
                    } else {
                        PhotoRow(attachment.taskId, task.title ?: "", task.barcode ?: "", attachment.photo)
                    }
                }
                val sortedRows = rows.sortedWith(ItemComparators(25))
                // Like any all() check, this is true for an empty attachment list.
                val allAttached = attachments.all { it.photo != null }
                // Completeness compares only the counts. Example: 3 tasks and 3 attachments count
                // as complete even if some attachments lack photos.
                val complete = tasks.size == attachments.size
                val photoState = PhotoListState(sortedRows, allAttached, complete)
                // Validation runs only while a check state is emitted, and it is told whether the
                // load state is refreshing.
                if (checkState != null) {
                    val refreshing = LoadStates.isRefreshing(state)
                    viewModel.validatePhotos(attachments, tasks, refreshing)
                }
                val block = CombinedStateBlock(photoState, tasks, state, trip, null, 9)
                first = null
                second = null
                third = null
                fourth = null
                label = 1
                if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Case 15. It picks this point's return packages and items, builds one GroupSummary per item
     * group with the number of matching packages, looks up the stop name in the plan, and posts
     * everything as a PointSummaryStateBlock.
     */
    private fun buildSummaryState(result: Result<Any?>): Any? {
        val viewModel = owner as PointSummaryViewModel
        val args = viewModel.args
        val packages = first as List<ReturnPackage>?
        val returnItems = second as List<ReturnItem>?
        val plan = third as TripPlan?
        val userPair = fourth as Pair<*, *>?
        when (label) {
            0 -> {
                result.getOrThrow()
                // packages must not be null. A package with a null pointId never matches.
                val pointPackages = packages!!.filter { pkg ->
                    val pointId = pkg.pointId
                    pointId != null && pointId == args.pointId && listOf<PackageStatus>().contains(pkg.status)
                }
                // A null returnItems list makes pointItems null, and then groups is null too.
                val pointItems = returnItems?.filter { it.pointId == args.pointId }
                // Example: items in groups A, A, B with one package in A give summaries A (2
                // items, 1 package) and B (1 item, 0 packages).
                val groups = pointItems?.let { items ->
                    items.groupBy { it.group }.map { (group, groupItems) ->
                        val groupPackages = pointPackages.filter { it.group == group }
                        // The grouping key must be an ItemGroup, or this cast throws.
                        GroupSummary(args.pointId, group as ItemGroup, groupItems.size, groupPackages.size, false, false)
                    }
                }
                val stopName = plan?.stops?.firstOrNull { it.id == args.pointId }?.name
                val block = PointSummaryStateBlock(
                    plan, groups, pointPackages, pointItems, stopName, viewModel, userPair, returnItems, packages, null,
                )
                first = null
                second = null
                third = null
                fourth = null
                label = 1
                if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Runs the branch picked by caseIndex. Each inline branch builds on label 0 and only checks
     * the result on a later label.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 slots, in argument order: equipment, extras, state, refresh state.
                val equipment = first as EquipmentState?
                val extras = second as EquipmentExtras?
                val state = third as LoadState?
                val refreshState = fourth as LoadState?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val items = equipment?.items?.mapNotNull { item ->
                            val kind = item.kind
                            val count = item.count
                            val title = item.title
                            // The kind's ordinal is mapped through
                            // EquipmentKindMappings.ordinalMap. A null kind gives -1 and mapped
                            // values other than 1, 2 or 3 give no row, so such items are dropped
                            // by mapNotNull.
                            val index = if (kind == null) -1 else EquipmentKindMappings.ordinalMap[kind.ordinal]
                            val listItem: ListItem? = when (index) {
                                // A toggle reads as on only when count is exactly 1.
                                1 -> ToggleItem(title, count == 1)
                                2 -> FlagItem(title, item.flag)
                                // A null quantity shows as 0.
                                3 -> CounterItem(title, count, item.quantity ?: 0)
                                else -> null
                            }
                            listItem
                        }
                        val all = items ?: emptyList()
                        // All three groups are always added, even when empty. The extra-count row
                        // is added only when the vehicle type is in the listed types.
                        val sections = buildList<Any?> {
                            add(ToggleGroup(all.filterIsInstance<ToggleItem>()))
                            add(FlagGroup(all.filterIsInstance<FlagItem>()))
                            add(CounterGroup(all.filterIsInstance<CounterItem>()))
                            val vehicleType = equipment?.vehicle?.type
                            if (listOf<VehicleType>().contains(vehicleType)) {
                                add(ExtraCountItem(equipment?.extraCount ?: 0))
                            }
                        }
                        // sortedWith is stable, so the second comparator decides the final order,
                        // and the first one only breaks its ties.
                        val sorted = sections.sortedWith(ItemComparators(2)).sortedWith(ItemComparators(3))
                        val viewModel = owner as EquipmentViewModel
                        val block = EquipmentStateBlock(state, refreshState, viewModel, equipment, extras, sorted, null)
                        first = null
                        second = null
                        third = null
                        fourth = null
                        label = 1
                        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                // Case 1. It groups return packages into per-group summaries with totals, stores
                // the route id and posts a ReturnsStateBlock.
                val viewModel = owner as ReturnsViewModel
                val args = viewModel.args
                val tripInfo = first as TripInfo?
                val packages = second as List<ReturnPackage>?
                val group = fourth as ItemGroup?
                val state = third as LoadState?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The route id falls back to 0 when there is no trip info or it has no
                        // route id.
                        viewModel.routeId = tripInfo?.routeId ?: 0L
                        // packages must not be null. A package with no group is moved to RETURN
                        // before grouping, so it joins that group's counts.
                        val normalized = packages!!.map { pkg -> pkg.copy(group = pkg.group ?: ItemGroup.RETURN) }
                        val byGroup = normalized.groupBy { it.group }
                        // Example: two packages in RETURN, one with a photo, give total 2 and
                        // withPhoto 1. The error flag is set if either one has SYNC_ERROR status.
                        val summaries = byGroup.map { (key, groupPackages) ->
                            val total = groupPackages.size
                            val withPhoto = groupPackages.filter { it.photo != null }.size
                            GroupSummary(
                                args.pointId,
                                key ?: ItemGroup.RETURN,
                                total,
                                withPhoto,
                                groupPackages.any { it.status == PackageStatus.SYNC_ERROR },
                                false,
                            )
                        }
                        // Both totals are summed over every group summary.
                        val doneTotal = summaries.sumOf { it.doneCount }
                        val total = summaries.sumOf { it.count }
                        val pointName = tripInfo?.points?.firstOrNull { it.id == args.pointId }?.name
                        val block = ReturnsStateBlock(tripInfo, doneTotal, total, group, state, pointName ?: "", summaries, byGroup, null)
                        first = null
                        second = null
                        fourth = null
                        third = null
                        label = 1
                        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                // Case 2. It finds the point and task named by args. It splits the task's boxes,
                // or its photos, into load, customer and unload lists. It then works out the
                // warehouse, lock and duplicate flags and posts a TaskStateBlock.
                val viewModel = owner as TaskViewModel
                val args = viewModel.args
                val trip = first as Trip?
                val photos = second as List<TaskPhoto>?
                val warehouses = fourth as List<Warehouse>?
                val state = third as LoadState?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The trip is stored on the view model even when it is null. When the
                        // trip, its route or the point is missing, nothing is posted.
                        viewModel.trip = trip
                        if (trip != null) {
                            val route = trip.route
                            if (route != null) {
                                val points = route.points
                                // An unknown point id ends the run without posting any state.
                                val point = points.firstOrNull { it.id == args.pointId } ?: return Unit
                                val task = TaskLookup.findTask(point, args.taskId, args.taskType)
                                val isPhoto = task?.scanType == ScanType.PHOTO
                                val office = point.office
                                val officeType = office?.type
                                // A sorting centre here needs both the point's first office type
                                // and the isSortingCenter flag set to true.
                                val isSortCenter = officeType == OfficeType.WB_OFFICE && (office?.isSortingCenter == true)
                                val isCustomer = officeType == OfficeType.CUSTOMER || officeType == OfficeType.TSPP
                                val isReturn = task?.kind == TaskKind.RETURN
                                val barcodes = ArrayList<String>()
                                // The barcode list holds at most one entry, and only when args ask
                                // for it and the task has a barcode.
                                if (args.showBarcode && task != null) {
                                    val barcode = task.barcode
                                    if (barcode != null) {
                                        barcodes.add(barcode)
                                    }
                                }
                                // The photos list must not be null for photo tasks. Only photos of
                                // this task are shown, titled by their remote URL, or by their
                                // local path when there is no URL.
                                val photoItems: List<Any?> = if (isPhoto) {
                                    photos!!.filter { it.taskId == task?.id }.map { photo ->
                                        val remote = photo.remoteUrl
                                        val title = remote ?: photo.path
                                        // NOT_SYNC and ERROR both show as a load error, SENDING as
                                        // loading and SUCCESS as success.
                                        val status = when (photo.syncStatus) {
                                            SyncStatus.NOT_SYNC, SyncStatus.ERROR -> LoadStatus.ERROR
                                            SyncStatus.SENDING -> LoadStatus.LOADING
                                            SyncStatus.SUCCESS -> LoadStatus.SUCCESS
                                        }
                                        PhotoItem(remote, remote, photo.path, true, title, status)
                                    }
                                } else {
                                    emptyList()
                                }
                                // With no task the id is empty, and that empty id is what the
                                // lookups below search for.
                                val taskId = task?.id ?: ""
                                val loadOperation = OperationType.LOAD
                                // The matching load task is looked up first at the office type the
                                // lookup is given. If none is found, the points are scanned
                                // through SequenceSteps and TaskPredicate for the first task
                                // matching the id and LOAD.
                                var loadTask = TaskLookup.findTaskAt(trip, taskId, loadOperation, OfficeType.WB_OFFICE)
                                if (loadTask == null) {
                                    loadTask = points.asSequence()
                                        .filter(SequenceSteps(9))
                                        .filter(TaskPredicate(1, taskId, loadOperation))
                                        .firstOrNull() as PointTask?
                                }
                                // A return task looks for the customer's LOAD task, and any other
                                // task looks for its UNLOAD task.
                                val customerTask = TaskLookup.findTaskAt(
                                    trip,
                                    taskId,
                                    if (isReturn) loadOperation else OperationType.UNLOAD,
                                    OfficeType.CUSTOMER,
                                )
                                val loadBoxes = ArrayList<Any?>()
                                val customerBoxes = ArrayList<Any?>()
                                val unloadBoxes = ArrayList<Any?>()
                                // The boxes go by office and operation. A sorting-centre load
                                // shows only its own boxes. A sorting-centre unload shows the load
                                // task's boxes (except for returns), the customer's boxes and its
                                // own boxes. At a customer office its boxes count as customer
                                // boxes. Elsewhere a load shows its own boxes, and an unload fills
                                // all three lists.
                                if (isSortCenter && task != null && task.operation == loadOperation) {
                                    task.boxes?.let { loadBoxes.addAll(it) }
                                } else if (isSortCenter && task != null && task.operation == OperationType.UNLOAD) {
                                    if (!isReturn) {
                                        loadTask?.boxes?.let { loadBoxes.addAll(it) }
                                    }
                                    customerTask?.boxes?.let { customerBoxes.addAll(it) }
                                    task.boxes?.let { unloadBoxes.addAll(it) }
                                } else if (isCustomer) {
                                    task?.boxes?.let { customerBoxes.addAll(it) }
                                    if (!isReturn) {
                                        loadTask?.boxes?.let { loadBoxes.addAll(it) }
                                    }
                                } else if (task != null && task.operation == loadOperation) {
                                    task.boxes?.let { loadBoxes.addAll(it) }
                                } else if (task != null && task.operation == OperationType.UNLOAD) {
                                    loadTask?.boxes?.let { loadBoxes.addAll(it) }
                                    task.boxes?.let { unloadBoxes.addAll(it) }
                                    customerTask?.boxes?.let { customerBoxes.addAll(it) }
                                }
                                // A customer office wins over the task's operation. A task that is
                                // neither LOAD nor UNLOAD has no stage.
                                val stage = if (isCustomer) {
                                    TaskStage.CUSTOMER
                                } else if (task?.operation == loadOperation) {
                                    TaskStage.LOADING
                                } else if (task?.operation == OperationType.UNLOAD) {
                                    TaskStage.UNLOADING
                                } else {
                                    null
                                }
                                // Photos replace the box rows only for the list that matches the
                                // stage, and only when there are photos. Example: an UNLOADING
                                // photo task shows photos as unload items and mapped boxes in the
                                // other two lists.
                                val loadItems = if (photoItems.isNotEmpty() && stage == TaskStage.LOADING) photoItems else viewModel.mapBoxes(loadBoxes)
                                val customerItems = if (photoItems.isNotEmpty() && stage == TaskStage.CUSTOMER) photoItems else viewModel.mapBoxes(customerBoxes)
                                val unloadItems = if (photoItems.isNotEmpty() && stage == TaskStage.UNLOADING) photoItems else viewModel.mapBoxes(unloadBoxes)
                                // The load task's warehouse comes first, unless its code is blank;
                                // then the task's own warehouse id is used.
                                var warehouseId: String? = null
                                if (loadTask != null) {
                                    warehouseId = loadTask.warehouseId
                                    if (ListItem.isBlankCode(warehouseId)) {
                                        warehouseId = null
                                    }
                                }
                                if (warehouseId == null) {
                                    warehouseId = task?.warehouseId
                                }
                                // Either the task or its load task being locked locks the screen.
                                val locked = loadTask?.locked == true || task?.locked == true
                                var warehouseName: String? = null
                                // The name comes from an exact code match. Failing that, a blank
                                // code takes the first warehouse whose code is also blank;
                                // otherwise the name stays null.
                                if (warehouseId != null) {
                                    val code = warehouseId
                                    val match = warehouses!!.firstOrNull { it.code == code }
                                    warehouseName = if (match != null) {
                                        match.name
                                    } else if (ListItem.isBlankCode(code)) {
                                        warehouses.firstOrNull { ListItem.isBlankCode(it.code) }?.name
                                    } else {
                                        null
                                    }
                                }
                                val hasWarehouse = warehouseId != null && !ListItem.isBlankCode(warehouseId)
                                val loadAtSortCenter = isSortCenter && task?.operation == OperationType.LOAD && !isReturn
                                // Returns and locked tasks can never change warehouse. At a
                                // sorting centre a change is allowed when loading there or when a
                                // warehouse is set. At a customer office it needs a set warehouse.
                                // Anywhere else it is not allowed.
                                val canChangeWarehouse = if (!isReturn && !locked) {
                                    if (isSortCenter) {
                                        loadAtSortCenter || hasWarehouse
                                    } else if (isCustomer) {
                                        hasWarehouse
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                                // Having a non-blank warehouse counts as done even when the status
                                // is not DONE.
                                val isDone = task?.status == TaskStatus.DONE || hasWarehouse
                                // Several tasks of the same batch and operation at this point
                                val duplicated = if (task != null && task.batchId != null) {
                                    // The count includes the task itself. Example: two tasks with
                                    // batch 5 and operation UNLOAD give 2, so the flag is true.
                                    point.tasks.count { it.batchId == task.batchId && it.operation == task.operation } > 1
                                } else {
                                    false
                                }
                                val block = TaskStateBlock(
                                    task, barcodes, point, viewModel, state, loadItems, unloadItems, customerItems,
                                    canChangeWarehouse, loadAtSortCenter, isDone, warehouseId, warehouseName, locked,
                                    duplicated, null,
                                )
                                first = null
                                second = null
                                fourth = null
                                third = null
                                label = 1
                                if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }
                        }
                        // Reached when the trip or its route is null. label stays 0 and no state
                        // is posted.
                        Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                // Case 3. It posts the orders screen state with the current clock time.
                val viewModel = owner as OrdersViewModel
                val courierState = first as CourierState?
                val orders = second as List<Order>?
                val state = third as LoadState?
                val refreshState = fourth as LoadState?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val now = viewModel.clock.now()
                        val ordersEnabled = courierState?.profile?.ordersEnabled == true
                        // The predicate ignores each order and reads the same flag, so visible is
                        // either a full copy of orders or an empty list. It is null when orders is
                        // null.
                        val visible = orders?.filter { ordersEnabled }
                        val block = OrdersStateBlock(courierState, orders, refreshState, state, visible, now, null)
                        first = null
                        second = null
                        third = null
                        fourth = null
                        label = 1
                        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> buildReturnsState(result)
            5 -> {
                // invoke swaps the last two arguments, so fourth is the card id and third the load
                // state.
                val fuelData = first as FuelData?
                val courierState = second as CourierState?
                val cardId = fourth as Long?
                val state = third as LoadState?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A missing profile or contract id counts as 0, so hasContract is false. A
                        // null or zero card id makes hasCard false.
                        val contractId = courierState?.profile?.contractId ?: 0L
                        val hasContract = contractId > 0L
                        val hasCard = (cardId ?: 0L) != 0L
                        val viewModel = owner as CardsViewModel
                        val block = CardsStateBlock(hasContract, fuelData, hasCard, state, null)
                        first = null
                        second = null
                        fourth = null
                        third = null
                        label = 1
                        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // invoke puts its second argument, the load state, in third and its third argument,
            // the mode, in second.
            6 -> {
                val viewModel = owner as PointViewModel
                val trip = first as Trip?
                val state = third as LoadState?
                val mode = second as PointMode?
                val refreshState = fourth as LoadState?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The trip is pushed to tripFlow before the state is posted, and a null
                        // trip is pushed as well.
                        viewModel.tripFlow.update { trip }
                        val block = CombinedStateBlock(state, refreshState, mode, viewModel, null, 6)
                        first = null
                        third = null
                        second = null
                        fourth = null
                        label = 1
                        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            7 -> {
                // Case 7. It builds one brand icon per fuel card, totals boxes and stop counts
                // from the trip and plan, and posts a FuelStateBlock.
                val fuelData = first as FuelData?
                val tripInfo = second as TripInfo?
                val plan = third as TripPlan?
                val note = fourth as String?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val icons = ArrayList<Any?>()
                        if (fuelData != null) {
                            for (card in fuelData.cards) {
                                // Each card adds its own icon, so two cards of one brand give two
                                // icons. Any other brand adds nothing.
                                when (card.brand) {
                                    FuelBrand.WB_FUEL -> icons.add(FuelIcon.AZSWB)
                                    FuelBrand.GAZPROMNEFT -> icons.add(FuelIcon.Rosneft)
                                    FuelBrand.ROSNEFT -> icons.add(FuelBrandIcon.Gazpromneft)
                                    else -> {}
                                }
                            }
                        }
                        // getOrNull gives null for an empty or missing point list instead of
                        // throwing.
                        val firstPoint = tripInfo?.points?.getOrNull(0)
                        val boxTotal = tripInfo?.points?.sumOf { it.boxes.size } ?: 0
                        // A stop with a null count adds 0.
                        val stopTotal = plan?.stops?.sumOf { it.count ?: 0 } ?: 0
                        val points = tripInfo?.points ?: emptyList()
                        val viewModel = owner as FuelViewModel
                        val block = FuelStateBlock(fuelData, viewModel, icons, tripInfo, note, firstPoint, points, boxTotal, stopTotal, null)
                        first = null
                        second = null
                        third = null
                        fourth = null
                        label = 1
                        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                // Case 8. It builds map markers from the plan, with the depot first and then the
                // numbered stops, and derives the centre and bounds from them. It posts a
                // MapStateBlock along with the routes, the emitted centre and the camera.
                val routes = first as List<Any?>?
                val center = second as GeoPoint?
                val plan = third as TripPlan?
                val camera = fourth as MapCamera?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val depot = plan?.depot
                        // The depot marker uses the depot id as a string and its location
                        // coordinates. With no depot the list is empty.
                        val depotMarkers: List<Any?> = if (depot != null) {
                            val location = depot.location
                            listOf(
                                DepotMarker(
                                    depot.id.toString(), location.latitude, location.longitude, true, false,
                                    MarkerColor.GREEN, false,
                                ),
                            )
                        } else {
                            null
                        } ?: emptyList()
                        // Stops with the depot's id are skipped, and the rest are numbered from 1
                        // in list order. Example: stops [D, A, B] with depot D give A number 1 and
                        // B number 2.
                        val stopMarkers = plan?.let { tripPlan ->
                            tripPlan.stops
                                .filter { stop ->
                                    val planDepot = tripPlan.depot
                                    !(planDepot != null && stop.id == planDepot.id)
                                }
                                .mapIndexed { index, stop ->
                                    StopMarker(
                                        stop.id.toString(),
                                        stop.latitude,
                                        stop.longitude,
                                        true,
                                        tripPlan.direction == TripDirection.FROM_WAREHOUSE,
                                        MarkerColor.PRIMARY,
                                        index + 1,
                                    )
                                }
                        }
                        // The depot marker always comes before the stop markers.
                        val markers = depotMarkers + (stopMarkers ?: emptyList())
                        val mapCenter = MapMath.center(markers)
                        val bounds = MapMath.bounds(markers)
                        val viewModel = owner as MapViewModel
                        val block = MapStateBlock(mapCenter, bounds, markers, center, routes, camera, null, 1)
                        first = null
                        second = null
                        third = null
                        fourth = null
                        label = 1
                        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            9 -> notifyUserOfRequest(result)
            // Case 10. The context and payload, together with the list and set held since
            // construction, go to RequestRunner.execute. Its return value, which may be
            // COROUTINE_SUSPENDED, becomes the value of invokeSuspend.
            10 -> {
                // invoke fills first and second from its second and third arguments; the first
                // argument is not used in this case.
                val context = first as RequestContext?
                val payload = second
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val list = third as List<Any?>
                        val set = fourth as Set<Any?>
                        val executor = owner as RequestExecutor
                        // Only the emitted values are cleared. The list and set stay in third and
                        // fourth.
                        first = null
                        second = null
                        label = 1
                        RequestRunner.execute(list, set, executor, context, payload, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> loadDocumentState(result)
            12 -> buildPhotoEntries(result)
            13 -> buildReportEntries(result)
            14 -> syncDocumentItems(result)
            15 -> buildSummaryState(result)
            else -> {
                // Every caseIndex that is not 0 to 15 lands here: the device list.
                val equipmentItems = first as List<EquipmentItem>?
                val filter = second as DeviceFilter?
                val selectedCount = third as Int?
                val counts = fourth as Map<Long, Int>?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // equipmentItems must not be null. Only DEVICE items are listed.
                        val devices = equipmentItems!!.filter { it.kind == EquipmentKind.DEVICE }
                        val deviceItems = devices.map { item ->
                            val count = counts!![item.id] ?: item.count
                            DeviceCountItem(count, item.quantity ?: 0, item.id, item.title)
                        }
                        val viewModel = owner as DeviceViewModel
                        val block = PairStateBlock(deviceItems, filter, selectedCount, null, 15)
                        first = null
                        second = null
                        third = null
                        fourth = null
                        label = 1
                        if (viewModel.setState(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }

    /**
     * Called with each new combination of values. It builds a new instance for the same case and
     * owner, so runs never share slots. It puts the four values into slots in the order that
     * case's branch reads them, then starts the branch at label 0 with a successful Unit result.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<Any?>
        when (caseIndex) {
            0 -> {
                val copy = UnloadingCoroutine(owner as EquipmentViewModel, completion, 0)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val copy = UnloadingCoroutine(owner as ReturnsViewModel, completion, 1)
                copy.first = arg1
                copy.second = arg2
                // Cases 1, 2 and 5 put the third argument in fourth and the fourth in third; the
                // branches read them that way.
                copy.fourth = arg3
                copy.third = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val copy = UnloadingCoroutine(owner as TaskViewModel, completion, 2)
                copy.first = arg1
                copy.second = arg2
                copy.fourth = arg3
                copy.third = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val copy = UnloadingCoroutine(owner as OrdersViewModel, completion, 3)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val copy = UnloadingCoroutine(owner as UnloadingViewModel, completion, 4)
                copy.first = arg1
                // Case 4 rotates the slots: state into third, refresh state into fourth, and the
                // photo pairs from the last argument into second.
                copy.third = arg2
                copy.fourth = arg3
                copy.second = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val copy = UnloadingCoroutine(owner as CardsViewModel, completion, 5)
                copy.first = arg1
                copy.second = arg2
                copy.fourth = arg3
                copy.third = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val copy = UnloadingCoroutine(owner as PointViewModel, completion, 6)
                copy.first = arg1
                // Case 6 swaps the middle two: the load state goes to third and the mode to
                // second.
                copy.third = arg2
                copy.second = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val copy = UnloadingCoroutine(owner as FuelViewModel, completion, 7)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val copy = UnloadingCoroutine(owner as MapViewModel, completion, 8)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                val copy = UnloadingCoroutine(owner as ProfileViewModel, completion, 9)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                // The copy gets this instance's list and set. arg1 is dropped, and arg2 and arg3
                // become the request context and payload.
                val copy = UnloadingCoroutine(owner as RequestExecutor, third as List<*>, fourth as Set<*>, completion)
                copy.first = arg2
                copy.second = arg3
                return copy.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                val copy = UnloadingCoroutine(owner as RouteListViewModel, completion, 11)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                val copy = UnloadingCoroutine(owner as VehicleViewModel, completion, 12)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                val copy = UnloadingCoroutine(owner as RouteDetailsViewModel, completion, 13)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            14 -> {
                val copy = UnloadingCoroutine(owner as PhotoViewModel, completion, 14)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            15 -> {
                val copy = UnloadingCoroutine(owner as PointSummaryViewModel, completion, 15)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // The copy is built with caseIndex 16, so it keeps reaching the device branch.
                val copy = UnloadingCoroutine(owner as DeviceViewModel, completion, 16)
                copy.first = arg1
                copy.second = arg2
                copy.third = arg3
                copy.fourth = arg4
                return copy.invokeSuspend(Result.success(Unit))
            }
        }
    }
}

/**
 * The type of the selection compared against in buildPhotoEntries, by number and region.
 */
private typealias SelectedVehicleRef = selection.SelectedVehicle
