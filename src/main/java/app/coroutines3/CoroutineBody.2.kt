/*
 * Branches of a coroutine body that picks its work by kind and takes its inputs from the untyped
 * slots firstArg, secondArg, thirdArg, result and label. Each branch casts those slots to the
 * types it needs, so a caller must fill them in exactly the order its kind expects, or a
 * ClassCastException follows. Kinds 0 to 19 and the else branch work inline: they route UI effects
 * to toasts, log cart analytics, store synced items, animate a transition, build route cards,
 * reorder map points and wire up flow sharing. Kinds 20 to 28 hand the received value to private
 * helpers below. Kind 18 builds a kind 17 body to carry its sharing commands, and most branches
 * return Unit, with 6, 11 and 27 returning values.
 */
package app.coroutines3

import actions.ListAction
import analytics.AnalyticsLogger
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import animation.FractionBlock
import api.SyncApi
import c2.a3_2
import card.CardType
import card.RouteCard
import cart.CartViewModel
import checkout.CheckoutState
import collectors.LatestValueCollector
import com.google.android.gms.internal.measurement.a4_2
import common.ShowWarning
import dates.DeliverySlot
import device.DevicePermission
import dialog.DialogCallback
import domain.DeliveryType
import downloads.DownloadTask
import effect.ShowError
import effect.ShowSuccess
import errors.handleError
import events.syncStatus
import fetch.FetchFailure
import fetch.FetchRequest
import fetch.FetchSuccess
import files.FileSource
import filtering.ReadyPredicate
import focus.RevealBlock
import format.formatDate
import format.formatDistance
import forms.FieldError
import forms.LoadingStatus
import forms.RegistrationForm
import geo.GeoPoint
import geo.MeasureSystem
import geo.RegionConfig
import app.veltavel.LocationRepository
import geolocation.LocationRequest
import icons.AppIcons
import input.InputState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import limits.RateLimiter
import loading.RouteDetailsLoader
import locating.AwaitLocation
import location.LocationProvider
import app.logging.LogLevel
import logging.log
import mapscreen.LocationUpdated
import mapscreen.MapPoint
import mapscreen.MapUiState
import mapscreen.MapViewModel
import model.Cart
import model.Route
import mvi.UiEffect
import notification.showSnackbar
import notification.showToast
import permission.PermissionRequester
import predicates.SubscriptionPredicate
import prefs.PreferenceKey
import prompts.PermissionResultHandler
import query.QueryState
import regdocuments.DocumentsViewModel
import regfields.FieldsViewModel
import repository.CollectorAdapter
import routes.RoutesViewModel
import routes.TabSelected
import routes.VisibleRoutesChanged
import routing.RouteOptimizer
import routing.RouteSearchController
import screens.LocationCollector
import screens.PageEventRelay
import screens.PointsSnapshot
import screens.QueryReader
import screens.RouteListReader
import screens.ScrollReader
import search.SearchQuerySubmitted
import search.SearchViewModel
import settings.regionConfig
import settings.routingProfile
import signals.onTrackedStatus
import signals.onUntrackedStatus
import snackbar.SnackbarStyle
import stats.RouteStats
import status.Arrived
import status.Departed
import status.TrackedStatus
import storage.SyncStorage
import sync.ItemSyncState
import sync.SyncItem
import sync.SyncState
import app.shipment2.SyncStatus
import sync.SyncTarget
import tabs.HomeTab
import texts.RouteTexts
import timing.focusDelay
import tracking.StatusTracker
import units.distanceUnit
import util.analyticsParams
import util.confirmSync
import util.legalFormOf
import util.onSyncCompleted
import util.userTypeOf
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref

// The rest of the R8-merged CoroutineBody (app/coroutines3/CoroutineBody.kt keeps kind 8, the
// violation card's keyboard scroll that app/ui7 ReportSections starts): the other kinds of its
// `when (kind)` and the members they call, moved unchanged, out of the build. Each returns to that
// `when` when its classes are built.

            0 -> {
                // A null or unmatched effect does nothing. Each of the three known effects shows
                // its message as a toast and then runs its own optional callback: success from
                // firstArg, error from secondArg and warning from thirdArg. A null slot skips the
                // callback.
                when (val effect = o as UiEffect?) {
                    is ShowSuccess -> {
                        showToast(effect.message)
                        (firstArg as (suspend () -> Unit)?)?.invoke()
                    }
                    is ShowError -> {
                        showToast(effect.message)
                        (secondArg as (suspend () -> Unit)?)?.invoke()
                    }
                    is ShowWarning -> {
                        showToast(effect.message)
                        (thirdArg as (suspend () -> Unit)?)?.invoke()
                    }
                    else -> {}
                }
                Unit
            }
            1 -> {
                val viewModel = thirdArg as CartViewModel
                // Nothing is logged when the cart repository has no cart.
                val cart = viewModel.cartRepository.getCart() ?: return Unit
                // Only carts delivered from a warehouse with at least one point are logged; any
                // other delivery type or an empty point list ends the branch with Unit.
                if (cart.deliveryType != DeliveryType.FROM_WAREHOUSE || cart.points.isEmpty()) {
                    return Unit
                }
                // Route ids are de-duplicated and points without a route id are dropped, so
                // routes_count counts distinct routes; points on routes A, A and B plus one
                // unassigned point give routesCount 2 while total_pvz is 4.
                val routeIds = cart.points.mapNotNull { it.routeId }.distinct()
                val logger = viewModel.analyticsLogger
                val userInfo = viewModel.userInfoProvider.get()
                val routesCount = routeIds.size
                val totalPvz = cart.points.size
                // A point with no boxesCount adds zero, so counts of 3, null and 2 give 5.
                val totalBoxes = cart.points.sumOf { it.boxesCount ?: 0 }
                // The user's common analytics params come first, and on a shared key the cart
                // values given here win, because the right-hand map of plus overrides the left.
                val params = analyticsParams(userInfo) + mapOf(
                    "routes_ids" to routeIds.joinToString(prefix = "[", postfix = "]"),
                    "routes_count" to routesCount.toString(),
                    "total_pvz" to totalPvz.toString(),
                    "total_boxes" to totalBoxes.toString(),
                    "total_distance_km" to cart.distanceKm.toString(),
                    "total_time_min" to cart.totalTime,
                    "has_multiple_routes" to (routeIds.size > 1).toString(),
                )
                println("📊 Analytics Event: w2p_cart_view with params: $params")
                logger.wbAnalytics.value.logEvent("w2p_cart_view", params)
                Unit
            }
            2 -> {
                // Ends early on a null state, on a state with no status, or on a status equal to
                // the one in firstArg, so the confirmation below runs only for a status that
                // differs from that value.
                val state = o as SyncState?
                if (state?.status == null || state.status == firstArg as SyncStatus?) {
                    return Unit
                }
                // Confirms the sync of the thirdArg target's id through the secondArg API. It
                // passes two DialogCallback instances that differ only in their third argument.
                confirmSync(
                    secondArg as SyncApi,
                    (thirdArg as SyncTarget).id,
                    DialogCallback(2, null, 25),
                    DialogCallback(2, null, 26),
                )
                if (listOf<SyncStatus>().contains(state.status)) {
                    syncStatus.emit(state.status)
                }
                if (!listOf<SyncStatus>().contains(state.status)) {
                    return Unit
                }
                syncStatus.emit(null)
                onSyncCompleted()
                Unit
            }
            3 -> {
                // The items are stored under the secondArg key first, then REQUEST_GET_PACKAGES is
                // requested with a result handler, and only after both does the thirdArg callback
                // run.
                val items = o as List<*>
                (firstArg as SyncStorage).saveItems(secondArg as String, items)
                PermissionRequester.request(DevicePermission.REQUEST_GET_PACKAGES, PermissionResultHandler(20))
                (thirdArg as suspend () -> Unit).invoke()
                Unit
            }
            4 -> {
                // Every item is copied with its sync state set to SYNC_SUCCESS and its other
                // fields unchanged. The storage is then updated under the thirdArg key and the
                // firstArg callback runs, which also happens for an empty list.
                val items = (result as ArrayList<SyncItem>).map { it.copy(syncState = ItemSyncState.SYNC_SUCCESS) }
                (secondArg as SyncStorage).updateItems(thirdArg as String, items)
                (firstArg as suspend () -> Unit).invoke()
                Unit
            }
            5 -> {
                val scope = o as CoroutineScope
                val transitionState = firstArg as u1.v0_2
                val targetState = secondArg as ia.d_2
                val transition = thirdArg as u1.m1_2
                val fraction = transitionState.i
                // When the value of transitionState.c is not the secondArg target, only an
                // existing transitionState.e is handed on and nothing animates. When it matches,
                // the fraction animates to 1 if transition.d holds that target, and to 0
                // otherwise.
                if (transitionState.c.value != targetState) {
                    val currentTransition = transitionState.e
                    if (currentTransition != null) {
                        u1.k0_2.a(transitionState.l, u1.p0(currentTransition, transitionState, targetState, null))
                    }
                } else {
                    // The l value is divided by 1000000 to give durationMillis, so 300000000 gives
                    // 300.
                    val durationMillis = (transition.l.value as Number).toLong() / 1000000
                    // The remaining time scales with the distance still to cover. With
                    // durationMillis 300 and fraction.h() at 0.25, moving to 1 takes (1 - 0.25) *
                    // 300 = 225 ms, while moving back to 0 takes 0.25 * 300 = 75 ms.
                    val (targetFraction, remainingMillis) = if (transition.d.value == targetState) {
                        1.0F to ((1.0F - fraction.h()) * durationMillis).toInt()
                    } else {
                        0.0F to (fraction.h() * durationMillis).toInt()
                    }
                    // The tween runs for remainingMillis from the current fraction; a fraction
                    // already at its target gives a length of 0.
                    animate(
                        fraction.h(),
                        targetFraction,
                        animationSpec = tween(remainingMillis),
                        block = FractionBlock(scope, targetFraction, transitionState, targetState),
                    )
                }
                Unit
            }
            6 -> {
                val viewModel = firstArg as RoutesViewModel
                val route = o as Route
                // The route's box total is recorded under the warehouse of its first point and
                // merged with the totals of other routes at that warehouse. A route with no
                // points, or whose first point has no warehouseId, leaves the map unchanged.
                val warehouseId = route.points.firstOrNull()?.warehouseId
                if (warehouseId != null) {
                    val boxesByWarehouse = viewModel.boxesByWarehouse
                    val known = boxesByWarehouse[warehouseId] ?: emptyMap()
                    val boxes = route.points.sumOf { it.boxesCount ?: 0 }
                    // Storing the same route id again replaces its earlier total rather than
                    // adding to it.
                    boxesByWarehouse[warehouseId] = known + mapOf(route.id to boxes)
                }
                // Loading of the route's details starts through the view model, with the thirdArg
                // string, before the card is built.
                viewModel.runLoading(RouteDetailsLoader(route, viewModel, thirdArg as String, null, 17))
                val points = route.points
                // An empty route name falls back to the route id, and below an empty short name or
                // short address falls back to the full one.
                val title = route.name.ifEmpty { route.id }
                val warehouse = route.warehouse
                val warehouseName = warehouse.shortName.ifEmpty { warehouse.name }
                // The first point is not counted, so a route with points A, B and C reports
                // pointsCount 2. The route must hold at least one point, because points.last()
                // throws on an empty list.
                val pointsCount = points.size - 1
                val lastPoint = points.last()
                val lastPointName = lastPoint.shortAddress.ifEmpty { lastPoint.address }
                val dateText = formatDate(route.date)
                val routeNumber = route.number
                val boxesCount = points.sumOf { it.boxesCount ?: 0 }
                // A distance of zero or less gives no distance text; any other distance is
                // formatted in the unit of the secondArg measure system.
                val distanceText = route.distance
                    .takeIf { it > 0.0 }
                    ?.let { formatDistance(it, distanceUnit(secondArg as MeasureSystem)) }
                // Returns the route paired with its ready-route card, so the caller keeps both.
                Pair(
                    route,
                    RouteCard(
                        CardType.SC_TO_SC_READY_ROUTE,
                        title,
                        warehouseName,
                        dateText,
                        boxesCount = boxesCount,
                        routeNumber = routeNumber,
                        pointsCount = pointsCount,
                        lastPointName = lastPointName,
                        distanceText = distanceText,
                    ),
                )
            }
            7 -> {
                val status = secondArg as TrackedStatus
                // Only Arrived and Departed statuses go on. With no region config or no tracking
                // section, the branch ends here as well.
                if (status !is Arrived && status !is Departed) {
                    return Unit
                }
                val warehouseIds = (regionConfig.value as RegionConfig?)?.tracking?.warehouseIds ?: return Unit
                val tracker = thirdArg as StatusTracker
                // A status whose value equals any configured warehouse id counts as tracked and
                // also refreshes the tracker. Any other status only calls onUntrackedStatus.
                if (warehouseIds.any { (it as Number).toLong() == status.value }) {
                    onTrackedStatus()
                    tracker.refresh()
                } else {
                    onUntrackedStatus()
                }
                Unit
            }
            9 -> {
                // The query is collected only while the map state is visible. Equal consecutive
                // queries are dropped, and a new one passes on only after 300 ms without another
                // change. The collect keeps this branch suspended until that flow ends.
                val uiState = result as MapUiState?
                if (uiState != null && uiState.isVisible) {
                    e3.h_2.E(QueryReader(firstArg as QueryState, 0))
                        .distinctUntilChanged()
                        .debounce(300L)
                        .collect(a0.m_2(10, secondArg as RouteSearchController, thirdArg as e3.b1_2))
                }
                Unit
            }
            10 -> {
                val viewModel = thirdArg as MapViewModel
                // The provider must also be a LocationRepository, because it is cast to one for
                // the updates below.
                val provider = firstArg as LocationProvider
                // Returns at once when the map is hidden. Otherwise a non-null location from
                // a4_2.h is sent first as LocationUpdated. The branch then collects the
                // repository's location updates and stays suspended for as long as they keep
                // coming.
                if (!(result as MapUiState).isVisible) {
                    return Unit
                }
                val location = a4_2.h(provider, secondArg as LocationRequest) as GeoPoint?
                if (location != null) {
                    viewModel.onEvent(LocationUpdated(location))
                }
                (provider as LocationRepository).locationUpdates
                    .collect(CollectorAdapter(LocationCollector(viewModel, 0), 12))
                Unit
            }
            11 -> {
                // Optimization is tracked with the thirdArg value and the point count before any
                // check, so attempts that fail are counted too.
                val points = o as List<MapPoint>
                (secondArg as RouteStats).trackOptimize((thirdArg as e3.b1_2).value as String, points.size)
                // The first and last points stay fixed; with five points the inner indices are 1,
                // 2 and 3.
                val innerIndices = points.indices.drop(1).dropLast(1)
                // Fewer than three points leave nothing to reorder. The optimizer is not called,
                // order stays null, and the branch takes the failure path below.
                val order: List<Int>? = if (points.size < 3) {
                    null
                } else {
                    val coordinates = points.map { GeoPoint(it.latitude, it.longitude) }
                    // A missing or blank routing profile falls back to driving.
                    val profile = (routingProfile.value as String?)?.takeIf { !it.isBlank() } ?: "driving"
                    RouteOptimizer.optimize(coordinates, profile)
                }
                // The optimizer must return a permutation of all points; only the inner points are reordered.
                val innerOrder = order
                    ?.takeIf { it.size == points.size && it.toSet() == points.indices.toSet() }
                    ?.filter { innerIndices.contains(it) }
                // With five points A to E, an optimizer order of 0, 3, 1, 2, 4 filters to the
                // inner order 3, 1, 2 and gives A, D, B, C, E. Any other outcome logs a warning,
                // shows a snackbar and returns null.
                if (innerOrder != null && innerOrder.toSet() == innerIndices.toSet()) {
                    listOf(points.first()) + innerOrder.map { points[it] } + listOf(points.last())
                } else {
                    log(LogLevel.WARNING, "RouteTsp", null, "optimize failed: order=$order points=${points.size}")
                    showSnackbar(
                        message = RouteTexts.OptimizeFailed,
                        icon = AppIcons.WARNING_FILL,
                        style = SnackbarStyle.WARNING,
                    )
                    null
                }
            }
            12 -> {
                val location = firstArg as e3.b1_2
                val isLoading = thirdArg as e3.b1_2
                val resolved = secondArg as e3.b1_2
                // The resolved value is cleared before anything else. An empty list ends the
                // branch with loading off. Otherwise loading stays on while AwaitLocation is
                // awaited with 10000L, and the location holder's current value wins over the
                // awaited one.
                resolved.value = null
                if ((result as List<*>).isEmpty()) {
                    isLoading.value = false
                    return Unit
                }
                isLoading.value = true
                val awaited = `is`.e0_2.N(10000L, AwaitLocation(location, null, 5)) as GeoPoint?
                resolved.value = (location.value as GeoPoint?) ?: awaited
                isLoading.value = false
                Unit
            }
            13 -> {
                val pager = firstArg as na.b_2
                // Acts only when the selected tab is the routes tab and pager.d() is not zero. It
                // then waits for the first route list that ReadyPredicate accepts and passes it to
                // the view model as the visible routes.
                if ((result as TabSelected).index != HomeTab.ROUTES_TAB.index() || pager.d() == 0) {
                    return Unit
                }
                val routes = e3.h_2.E(RouteListReader(thirdArg as e2.w_2, pager, 1))
                    .first(ReadyPredicate(2, null, 9)) as List<*>
                (secondArg as RoutesViewModel).onEvent(VisibleRoutesChanged(routes))
                Unit
            }
            14 -> {
                val query = thirdArg as e3.b1_2
                // Only the length is checked, so a query of a single space is still submitted;
                // nothing is submitted without a view model. After the 100 ms wait, z3.z_2.a and
                // the optional b() run whether or not a query went out.
                if ((query.value as String).length > 0) {
                    (result as SearchViewModel?)?.onEvent(SearchQuerySubmitted(query.value as String))
                }
                delay(100L)
                z3.z_2.a(firstArg as z3.z_2)
                (secondArg as v4.j2_2?)?.let { (it as v4.m1_2).b() }
                Unit
            }
            15 -> {
                val points = secondArg as List<*>
                // Runs only after a successful load that has points. The first points snapshot
                // that ReadyPredicate accepts is handed to the firstArg callback.
                if ((result as LoadingStatus) != LoadingStatus.SUCCESS || points.isEmpty()) {
                    return Unit
                }
                val visible = e3.h_2.E(PointsSnapshot(19, thirdArg as e2.w_2, points))
                    .first(ReadyPredicate(2, null, 11)) as List<*>
                (firstArg as (List<*>) -> Unit).invoke(visible)
                Unit
            }
            16 -> {
                // Each successful value replaces the kept last value and ends the branch. A
                // failure with a cause rethrows it. A failure without one, as a channel closed
                // without a cause gives, emits the kept value if there is one, and a kept value
                // identical to ms.c_2.b goes out as null.
                val value = o as ChannelResult<Any?>
                val lastValue = secondArg as Ref.ObjectRef<Any?>
                val downstream = thirdArg as FlowCollector<Any?>
                value.onSuccess { lastValue.element = it }
                if (!value.isFailure) {
                    return Unit
                }
                value.exceptionOrNull()?.let { throw it }
                val last = lastValue.element
                if (last != null) {
                    downstream.emit(if (last !== ms.c_2.b) last else null)
                }
                lastValue.element = ms.c_2.d
                Unit
            }
            17 -> {
                val shared = secondArg as MutableSharedFlow<Any?>
                // START collects the upstream into the shared flow until this collection is
                // cancelled, and STOP does nothing. STOP_AND_RESET_REPLAY_CACHE clears the replay
                // cache when thirdArg is ls.o_2.b, and otherwise emits thirdArg with tryEmit.
                when (o as SharingCommand) {
                    SharingCommand.START -> (firstArg as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        if (thirdArg === ls.o_2.b) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(thirdArg)
                        }
                    }
                }
                Unit
            }
            18 -> {
                val started = firstArg as SharingStarted
                val upstream = secondArg as Flow<Any?>
                val shared = thirdArg as MutableSharedFlow<Any?>
                // Eagerly collects at once. Lazily waits for the first subscriber through
                // SubscriptionPredicate and then collects. Any other strategy turns subscriber
                // counts into commands, drops repeats and handles each in a kind 17 body, where
                // collectLatest cancels a running START when the next command arrives.
                when {
                    started === SharingStarted.Eagerly -> upstream.collect(shared)
                    started !== SharingStarted.Lazily -> {
                        started.command(shared.subscriptionCount)
                            .distinctUntilChanged()
                            .collectLatest(
                                CoroutineBody(17, 0, null, upstream, shared, result) as suspend (SharingCommand) -> Unit,
                            )
                    }
                    else -> {
                        shared.subscriptionCount.first(SubscriptionPredicate(2, null, 2))
                        upstream.collect(shared)
                    }
                }
                Unit
            }
            19 -> {
                // Without autoFocus, secondArg's a() runs if secondArg is present, and no focus
                // request is made. With autoFocus, the branch waits focusDelay and then calls
                // z3.z_2.a on thirdArg.
                if (!(firstArg as InputState).autoFocus) {
                    (secondArg as v4.j2_2?)?.let { (it as v4.m1_2).a() }
                    return Unit
                }
                delay(focusDelay)
                try {
                    z3.z_2.a(thirdArg as z3.z_2)
                } catch (e: Throwable) {
                    // A failed focus request is ignored.
                }
                Unit
            }
            /**
             * Kinds 20 to 28 each pass the received value to one helper, and the helper reads the
             * other slots itself.
             */
            20 -> collectRoutes(o)
            21 -> refreshPagingData(o)
            22 -> emitPagingSnapshot(o)
            23 -> emitWhileHasNext(o)
            24 -> sendRegFieldValidationError(o)
            25 -> sendRegDocumentsError(o)
            26 -> downloadFile(o)
            27 -> copyWithDates(o)
            28 -> repeatOnLifecycle(o)
            else -> {
                // Any kind not matched above lands here. A true focused value pushes true into
                // focusFlow. Whenever focusFlow then holds true, from this push or an earlier one,
                // RevealBlock is launched in secondArg's scope after 50 ms, and this branch does
                // not wait for it.
                val isFocused = result as e3.q2_2
                val focusFlow = firstArg as MutableStateFlow<Boolean>
                if (isFocused.value as Boolean) {
                    focusFlow.emit(true)
                }
                if (!focusFlow.value) {
                    return Unit
                }
                delay(50L)
                (secondArg as CoroutineScope).launch(block = RevealBlock(thirdArg as w1.a2_2, null, 12))
                Unit
            }


    private suspend fun repeatOnLifecycle(
        o: Any?,
    ): Any? {
        // Each time the firstArg lifecycle reaches the secondArg state, a fresh e3.p2_2 block runs
        // with the thirdArg flow and the producer. It is cancelled when the lifecycle drops below
        // that state, and the call suspends until the lifecycle is destroyed.
        val producer = o as e3.q1_2
        (firstArg as Lifecycle).repeatOnLifecycle(
            secondArg as Lifecycle.State,
            e3.p2_2(thirdArg as Flow<*>, producer, null, 2),
        )
        return Unit
    }

    private suspend fun collectRoutes(
        o: Any?,
    ): Any? {
        val collector = o as FlowCollector<Any?>
        val lastValue = Ref.ObjectRef<Any?>()
        lastValue.element = null
        // Null is emitted first, so the collector receives a value before the source produces
        // anything. The secondArg flow then goes through LatestValueCollector with the rate
        // limiter and the lastValue holder.
        collector.emit(null)
        (secondArg as Flow<Any?>).collect(LatestValueCollector(lastValue, thirdArg as RateLimiter, collector, 4))
        return Unit
    }

    private suspend fun refreshPagingData(
        o: Any?,
    ): Any? {
        val snapshot = thirdArg as ma.b1_2
        val scope = o as ma.z1_2
        // The compareAndSet on f lets only the first collection of a snapshot through; any later
        // one reaches the exception.
        if (!snapshot.f.compareAndSet(false, true)) {
            throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
        }
        scope.launch(block = l2.f0_2(snapshot, scope, null, 8))
        // Capacity 0 makes this a rendezvous channel, so each send on it waits for a matching
        // receive between the second launched job and PageEventRelay.
        val retryChannel = Channel<Any?>(0)
        scope.launch(block = l2.f0_2(snapshot, retryChannel, null, 9))
        scope.launch(block = PageEventRelay(retryChannel, snapshot, null, 13))
        snapshot.f()
        val stateHolder = snapshot.h
        val refreshState = stateHolder.a.withLock { stateHolder.b.j.g(ma.z_2.REFRESH) }
        if (refreshState !is ma.t_2) {
            ma.b1_2.d(snapshot, scope)
        }
        return Unit
    }

    private suspend fun emitPagingSnapshot(
        o: Any?,
    ): Any? {
        val collector = o as FlowCollector<Any?>
        val stateHolder = (thirdArg as ma.b1_2).h
        // The paging state is read while the holder's lock is held but emitted after the lock is
        // released, so the collector never runs under the lock.
        val pagingState = stateHolder.a.withLock { stateHolder.b.j.A() }
        collector.emit(ma.k0_2(pagingState, null))
        return Unit
    }

    private suspend fun emitWhileHasNext(
        o: Any?,
    ): Any? {
        val scope = o as CoroutineScope
        // A rendezvous channel is handed to a launched job together with the thirdArg block. Each
        // value received is re-emitted to secondArg in order until the channel closes, and only
        // then is the job cancelled.
        val channel = Channel<Any?>(0)
        val job = scope.launch(block = l2.f0_2(channel, thirdArg as suspend (Any?) -> Unit, null))
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            (secondArg as FlowCollector<Any?>).emit(iterator.next())
        }
        job.cancel()
        return Unit
    }

    private suspend fun sendRegFieldValidationError(
        o: Any?,
    ): Any? {
        val error = o as FieldError
        val form = secondArg as RegistrationForm
        val viewModel = firstArg as FieldsViewModel
        val logger: AnalyticsLogger = viewModel.analyticsLogger
        // A missing stored user id is sent as an empty string.
        val userId = viewModel.preferences.getLong(PreferenceKey.ID_USER)?.toString() ?: ""
        val userType = userTypeOf(form)
        val legalForm = legalFormOf(form)
        val citizenship = thirdArg as String
        // A url of name with the text Required gives the error_type Title: name; Message:
        // Required. After logging, the error still goes to handleError.
        val errorType = "Title: " + error.url + "; Message: " + error.text()
        val serverError = error.serverError().toString()
        val params = mapOf(
            "user_id" to userId,
            "user_type" to userType.toString(),
            "legal_form" to legalForm.toString(),
            "citizenship_code" to citizenship.uppercase(Locale.ROOT),
            "error_type" to errorType,
            "server_error" to serverError,
        )
        println("📊 Analytics Event: reg_field_validation_error with params: $params")
        logger.wbAnalytics.value.logEvent("reg_field_validation_error", params)
        handleError(error)
        return Unit
    }

    private suspend fun sendRegDocumentsError(
        o: Any?,
    ): Any? {
        // Builds the same params as the field validation event, but from the documents view model,
        // and sends them as reg_documents_error. Citizenship is upper-cased with Locale.ROOT, so a
        // code like kz goes out as KZ under any device locale.
        val error = o as FieldError
        val form = secondArg as RegistrationForm
        val viewModel = firstArg as DocumentsViewModel
        val logger: AnalyticsLogger = viewModel.analyticsLogger
        val userId = viewModel.preferences.getLong(PreferenceKey.ID_USER)?.toString() ?: ""
        val userType = userTypeOf(form)
        val citizenship = thirdArg as String
        val legalForm = legalFormOf(form)
        val errorType = "Title: " + error.url + "; Message: " + error.text()
        val serverError = error.serverError().toString()
        val params = mapOf(
            "user_id" to userId,
            "user_type" to userType.toString(),
            "citizenship_code" to citizenship.uppercase(Locale.ROOT),
            "legal_form" to legalForm.toString(),
            "error_type" to errorType,
            "server_error" to serverError,
        )
        println("📊 Analytics Event: reg_documents_error with params: $params")
        logger.wbAnalytics.value.logEvent("reg_documents_error", params)
        handleError(error)
        return Unit
    }

    private suspend fun downloadFile(
        o: Any?,
    ): Any? {
        // Emits exactly one result. When fileSystem.t yields null or a null b, the failure carries
        // only the path as its message.
        val request = (thirdArg as DownloadTask).request as FetchRequest
        val collector = o as FlowCollector<Any?>
        val path = et.e_2.a((secondArg as FileSource).path())
        val fileSystem = et.c_2.b
        val size = fileSystem.t(path)?.b
        if (size == null) {
            collector.emit(FetchFailure(IOException(path.toString()), request))
            return Unit
        }
        // Files larger than 16 MiB are reported as failures instead of being streamed.
        if (size > 16777216L) {
            // A file of exactly 16777216 bytes passes; one byte more reaches this failure.
            collector.emit(FetchFailure(IOException("File too large: $size bytes"), request))
            return Unit
        }
        val source = fileSystem.x(path)
        // The source is closed in finally as soon as emit returns or throws, so the collector must
        // finish with the stream inside emit.
        try {
            collector.emit(FetchSuccess(io.ktor.utils.io.w0_2(ct.h_2(source)), request))
        } finally {
            source.close()
        }
        return Unit
    }

    private suspend fun copyWithDates(
        o: Any?,
    ): Any? {
        val state = o as CheckoutState
        // Title, subtitle and warehouse id come from the firstArg cart and are null without one,
        // and slotId is null when secondArg holds no slot.
        val cart = firstArg as Cart?
        val subtitle = cart?.subtitle()
        val title = cart?.title()
        val slotId = (secondArg as DeliverySlot?)?.id
        val warehouseId = cart?.warehouse?.id
        // label serves as the selected id. The selection counts as new when it is 0 or absent from
        // the thirdArg list, so label 5 with the list 3, 5 gives false, and label 7 gives true.
        val selectedId = label
        return state.copy(
            title = title,
            subtitle = subtitle,
            slotId = slotId,
            warehouseId = warehouseId,
            isNewSelection = selectedId == 0 || !(thirdArg as List<*>).contains(selectedId),
        )
    }
