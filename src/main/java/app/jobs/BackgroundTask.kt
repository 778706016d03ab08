/*
 * Implements one suspending function type whose behaviour is picked by an integer kind: up to
 * three captured values sit in first, second and third, and the call argument arrives as arg.
 * invoke switches on kind, casts the captured values and arg to the types that branch expects and
 * runs it. Most branches return Unit, but kind 3 returns an updated ScreenState, kind 11 returns
 * an awaited async result and kind 25 can return null. Several branches are timers that re-read a
 * view model clock every second and push reducers holding a shared Ref, and some loop until their
 * coroutine is cancelled. Kind 28 builds a nested kind-27 task, so those two depend on sharing the
 * same state object.
 */
package app.jobs

import android.content.Context
import androidx.compose.runtime.snapshots.Snapshot
import arrival.ArrivalViewModel
import okhttp3.Credentials
import booking.BookingState
import booking.BookingViewModel
import catalog.CatalogState
import claimform.ClaimForm
import claims.ClaimViewModel
import collectors.ScrollCollector
import convert.Converters
import countdown.CountdownReducer
import data.LocalDatabase
import delivery.DeliveryOrder
import delivery.DeliveryPhoto
import delivery.DeliveryReport
import delivery.SendState
import handover.HandoverViewModel
import io.ktor.utils.io.s0_2
import io.ktor.utils.io.x0_2
import app.settings.PreferenceKey
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import lists.ItemRows
import logging.LoggingEventSink
import loginops.LoginOperation
import navigation.OpenReservation
import navigation.ReservationBlocked
import navigation.ShipmentMissing
import paging.PageLoader
import pickup.PickupViewModel
import pickupstate.PickupReducer
import prefs.AppPreferences
import profile.UserProfile
import readers.StateReader
import reducers.StageReducer
import reporting.StatsReporter
import returns.ReturnBox
import returns.ReturnItem
import returns.ReturnListType
import rows.ItemRow
import ru.melrovio.analytics.WBAnalytics2Impl
import screen.ScreenState
import screen.ScreenViewModel
import sessionops.SessionOperation
import settings.SettingsTask
import shipment.ReservationStatus
import shipment.ShipmentDetails
import shipment.ShipmentStage
import shipment.ShipmentState
import silent.SilentEventSink
import storage.EventStore
import storeops.StoreOperation
import sync.SyncRecord
import sync.SyncMessage
import app.model.SyncStatus
import syncstatus.SyncStatusHolder
import syncui.SyncViewModel
import tares.TaresReducer
import tares.TaresViewModel
import timerstate.TimerReducer
import tracking.ShipmentTracking
import upload.AnalyticsUploader

// One suspending block per kind; the captured values are kept in first, second and third.
class BackgroundTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Public constructor with all three captures. Kinds 0, 5, 13, 14, 17, 21, 22 and 28 read
     * first, so they must be built through this one, or the branch throws when it casts the
     * missing value.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Leaves first null, for branches that read only second and third, such as the kind-27 task
     * built by processBatch.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(kind, null, second, third)

    /**
     * Leaves first and second null, for branches that read only third and arg, such as kinds 1, 3,
     * 6, 8, 12, 18 and 19.
     */
    constructor(third: Any?, kind: Int) : this(kind, null, null, third)

    /**
     * Fixed to kind 10: the deferred goes into second and the block into third, the positions that
     * branch reads.
     */
    constructor(deferred: CompletableDeferred<Any?>, block: suspend (CoroutineScope) -> Any?) :
        this(10, null, deferred, block)

    /**
     * The argument is cast per branch to a state, a deadline, a scope or a flow collector,
     * depending on kind; branches that ignore it accept anything.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val settings = second as AnalyticsSettings
                val context = first as Context
                // Chooses a logging or a silent sink from the settings, then hands that same sink
                // to both the event store and the uploader.
                val sink: EventSink = if (settings.logEvents) {
                    LoggingEventSink(settings.logTag)
                } else {
                    SilentEventSink()
                }
                val store = EventStore(context, sink)
                AnalyticsUploader(sink, store).start(third as WBAnalytics2Impl, SettingsTask(settings, null, 23))
                Unit
            }
            1 -> {
                val state = third as u1.v0_2
                state.h?.d(state, u1.c_2.j, state.g)
                // Recording the value and resuming happen under the same lock, and the resumed
                // field is nulled right after. A later run therefore finds nothing to resume,
                // since resuming a continuation twice would throw.
                state.k.withLock {
                    state.d = state.b.value
                    state.j?.resume(state.b.value)
                    state.j = null
                }
                Unit
            }
            2 -> {
                val viewModel = second as UnloadingViewModel
                val preferences = viewModel.preferences
                val state = arg as ShipmentState
                // The shipment id from the state is stored only when none is stored yet (0) and
                // the new id is positive, so an existing id is never overwritten here.
                if (preferences.currentShipmentId() == 0L) {
                    val shipmentId = state.shipmentId
                    if (shipmentId > 0L) {
                        preferences.setCurrentShipmentId(shipmentId)
                    }
                }
                val unloading = ShipmentStage.UNLOADING
                // A state without a shipment clears the caller's flag. ShipmentMissing is sent
                // only when the stage is not already UNLOADING, while the stage reducer below runs
                // in every case.
                if (state.shipmentId == 0L) {
                    (third as Ref.BooleanRef).element = false
                    if (state.stage != unloading) {
                        viewModel.commands.send(ShipmentMissing)
                    }
                }
                viewModel.updateState(StageReducer(state, unloading, null, 4))
                Unit
            }
            3 -> {
                // Unlike most kinds, returns the new ScreenState, a copy of the argument with only
                // the feature flag replaced.
                val state = arg as ScreenState
                val enabled = (third as ScreenViewModel).featureFlags.isEnabled(u1.r1_2(13))
                state.copy(isFeatureEnabled = enabled)
            }
            4 -> {
                val database = second as LocalDatabase
                val credentials = arg as Credentials
                val login = credentials.login
                val password = credentials.password
                // A missing or empty login or password runs a session operation and a login
                // operation marked false. Otherwise the credentials are stored with the user id
                // parsed from preferences, and the login operation is marked true.
                if (login.isNullOrEmpty() || password.isNullOrEmpty()) {
                    database.sessionDao().execute(SessionOperation(19))
                    database.sessionDao().execute(LoginOperation(2, false))
                } else {
                    val preferences = third as AppPreferences
                    val userId = Converters.parseLong(preferences.getString(PreferenceKey.ID_USER))
                    database.sessionDao().execute(StoreOperation(credentials, userId, 2))
                    database.sessionDao().execute(LoginOperation(2, true))
                }
                Unit
            }
            5 -> {
                // Both refs live for the whole collection, so on each emission the collector can
                // compare against the value and key left from the previous one.
                val previousValue = Ref.ObjectRef<Any?>()
                val previousKey = Ref.ObjectRef<Any?>()
                val catalog = first as CatalogState
                val flow = ls.o_2.m(e3.h_2.E(StateReader(catalog, 3)))
                flow.collect(ScrollCollector(previousValue, catalog, previousKey, second as PageLoader, third as e3.b1_2, 3))
                Unit
            }
            6 -> {
                (third as Channel<Unit>).consumeEach {
                    v4.q1_2.b.set(false)
                    Snapshot.sendApplyNotifications()
                }
                Unit
            }
            7 -> {
                val id = second as String
                val status = SyncStatusHolder.status
                // Emits the error only while the current status still belongs to this id, so a
                // failure from an older sync does not replace the status of a newer one.
                if (status.value?.id == id) {
                    status.emit(SyncMessage(id, third as String, SendState.SENDING_ERROR))
                }
                Unit
            }
            8 -> {
                val viewModel = third as PickupViewModel
                val clock = viewModel.clock
                val deadline = arg as Long?
                if (deadline == null) {
                    viewModel.updateState(PickupReducer(2, null, 17))
                    return Unit
                }
                // Ticks once a second until the deadline has passed.
                val remaining = Ref.LongRef()
                // Example: a deadline 3000 ms ahead yields 3000, 2000 and 1000 on successive
                // ticks, then 0 ends the loop. The clock is re-read after each delay, so slow
                // ticks do not add up to drift. Every CountdownReducer receives the same LongRef
                // that this loop updates.
                remaining.element = deadline - clock.now()
                while (remaining.element > 0L) {
                    viewModel.updateState(CountdownReducer(remaining, null, 20))
                    delay(1000L)
                    remaining.element = deadline - clock.now()
                }
                viewModel.updateState(PickupReducer(2, null, 18))
                Unit
            }
            9 -> {
                (second as Ref.ObjectRef<Any?>).element = (third as va.i_2).a()
                Unit
            }
            10 -> {
                val deferred = second as CompletableDeferred<Any?>
                val block = third as suspend (CoroutineScope) -> Any?
                deferred.completeWith(runCatching { block(arg as CoroutineScope) })
                Unit
            }
            11 -> {
                val loader = second as vb.p_2
                val request = third as jc.g_2
                // The async child starts in the scope passed as the argument, and its awaited
                // result becomes the return value of invoke.
                val job = (arg as CoroutineScope).async(loader.a.c.value, block = uh0.i_2(loader, request, null, 17))
                job.await()
            }
            12 -> {
                val viewModel = third as ArrivalViewModel
                val clock = viewModel.clock
                val arrivalTime = arg as Long?
                if (arrivalTime == null) {
                    viewModel.updateState(TimerReducer(2, null, 8))
                    return Unit
                }
                // Picks between counting down to a future arrival time and counting up from a past
                // one. An arrival time equal to now takes the counting-up path, starting at 0.
                if (arrivalTime > clock.now()) {
                    // Counts down to the arrival time, then finishes the timer.
                    val remaining = Ref.LongRef()
                    remaining.element = arrivalTime - clock.now()
                    while (remaining.element > 0L) {
                        viewModel.updateState(CountdownReducer(remaining, null, 21))
                        delay(1000L)
                        remaining.element = arrivalTime - clock.now()
                    }
                    viewModel.updateState(TimerReducer(2, null, 9))
                    viewModel.finishTimer()
                    return Unit
                }
                // The arrival time has passed: counts the time elapsed since then.
                val elapsed = Ref.LongRef()
                elapsed.element = clock.now() - arrivalTime
                // This loop has no exit and ends only when the coroutine is cancelled, which delay
                // responds to.
                while (true) {
                    viewModel.updateState(CountdownReducer(elapsed, null, 22))
                    delay(1000L)
                    elapsed.element = clock.now() - arrivalTime
                }
            }
            13 -> {
                (first as nm0.s0_2).b(second as a2.l_2)
                (third as `is`.r0_2?)?.d()
                Unit
            }
            14 -> {
                (first as nm0.s0_2).b(second as a2.j_2)
                (third as `is`.r0_2?)?.d()
                Unit
            }
            15 -> {
                val node = third as w1.k1_2
                val offset = node.x
                // A null width ends the branch at once with Unit.
                val contentWidth = arg as Float? ?: return Unit
                val delayMillis = node.o
                val velocity = node.p
                // Duration in ms is the width divided by the absolute speed per millisecond,
                // rounded up. For example, width 200 with a speed value of 50 gives 200 / 0.05 =
                // 4000.
                val durationMillis = ceil(contentWidth / (abs(u4.l_2.x(node).y.X(velocity)) / 1000.0f)).toInt()
                // The delay taken from the node is passed negated.
                val spec = u1.c_2.r(u1.p1_2(durationMillis, 0, u1.v_2.c), null, delayMillis * -1, 2)
                // The offset is reset to 0 before the animation call and again in finally, so it
                // returns to 0 even when that call throws or is cancelled.
                offset.f(0.0f)
                try {
                    node.x.c(contentWidth, spec)
                } finally {
                    offset.f(0.0f)
                }
                Unit
            }
            16 -> {
                val input = third as wb.c_2
                val painter = second as wb.i_2
                val previewHandler = painter.q
                // With a preview handler, the request is built with true and the handler produces
                // the state; input.a.b is never called on that path.
                if (previewHandler != null) {
                    val request = painter.j(input.b, true)
                    val state = previewHandler.a(input.a, request)
                    painter.k(state)
                    return Unit
                }
                val request = painter.j(input.b, false)
                val result = input.a.b(request)
                // The when covers both result types. The second type builds its inner value only
                // when its first field is non-null, and passes null otherwise.
                val state = when (result) {
                    is jc.p_2 -> wb.g_2(wb.k.b(result.a, result.b.a, painter.p), result)
                    is jc.c_2 -> wb.e_2(result.a?.let { wb.k.b(it, result.b.a, painter.p) }, result)
                }
                painter.k(state)
                Unit
            }
            17 -> {
                // Marks a copy of the record as synced and saves it together with whether the
                // return box is closed; the captured record itself is left unchanged.
                val record = (second as SyncRecord).copy(status = SyncStatus.SYNC_SUCCESS)
                (first as SyncViewModel).saveRecord(record, (third as ReturnBox).isClosed)
                Unit
            }
            18 -> {
                val viewModel = third as BookingViewModel
                val clock = viewModel.clock
                val deadline = arg as Long?
                if (deadline == null) {
                    viewModel.updateState(TimerReducer(2, null, 22))
                    return Unit
                }
                // Ticks once a second until the deadline has passed.
                val remaining = Ref.LongRef()
                remaining.element = deadline - clock.now()
                while (remaining.element > 0L) {
                    viewModel.updateState(CountdownReducer(remaining, null, 23))
                    delay(1000L)
                    remaining.element = deadline - clock.now()
                }
                viewModel.updateState(TimerReducer(2, null, 23))
                Unit
            }
            19 -> {
                val viewModel = third as BookingViewModel
                val rows = (arg as BookingState).rows
                // Items are loaded for the order id on every run, and the row list is replaced as
                // a whole rather than merged.
                val items = viewModel.repository.loadItems(viewModel.params.orderId)
                val list = items.mapIndexed { index, item ->
                    val label = if (viewModel.useCustomLabel.value) {
                        "${viewModel.customPrefix.value}${viewModel.customName.value}${viewModel.customSuffix.value}"
                    } else {
                        "${item.prefix}${item.name}${item.suffix}"
                    }
                    // Row numbers are 1-based strings: the first item gets "1", the third "3".
                    ItemRow(label, (index + 1).toString(), item.id)
                }
                rows.value = ItemRows(list)
                Unit
            }
            20 -> {
                val order = third as DeliveryOrder
                val viewModel = second as HandoverViewModel
                val report = arg as DeliveryReport
                // Report items and then photos are stored under the order id as two separate
                // operations; each photo address gets an https scheme prefixed first.
                viewModel.storage.deliveryDao().execute(StoreOperation(order.id, report.items, 4))
                val photos = report.photos.map { photo ->
                    DeliveryPhoto("https://" + photo.address, photo.name, photo.mimeType, photo.createdAt)
                }
                viewModel.storage.deliveryDao().execute(StoreOperation(order.id, photos, 5))
                Unit
            }
            21 -> {
                (first as ClaimViewModel).submit(second as ClaimForm, (third as UserProfile).contacts)
                Unit
            }
            22 -> {
                (first as TaresViewModel).processItem(second as ReturnBox, (third as ReturnItem).id)
                Unit
            }
            // Never returns normally; see sendPartitionedStats.
            23 -> sendPartitionedStats()
            24 -> handleDeliveryStatus(arg)
            25 -> {
                val source = second as vn.m0_2
                val collector = arg as FlowCollector<Any?>
                // The resource id is the text after the last slash, so "raw/42" gives 42 and a
                // source with no slash is parsed whole. A non-number such as "raw/logo" logs and
                // returns null instead of Unit, and nothing is emitted.
                val resourceId = source.a().substringAfterLast("/").toIntOrNull()
                if (resourceId == null) {
                    f8.c_2.f(source, "Invalid resource id ")
                    return null
                }
                // The raw resource stream is opened from the context held by the third value and
                // emitted once, wrapped together with mm.b_2.None.
                val stream = ((third as ob0.a_2).c as Context).resources.openRawResource(resourceId)
                collector.emit(mm.l_2(ic.i_2.Q(stream), mm.b_2.None))
                Unit
            }
            26 -> pumpChannel(arg)
            27 -> runWithLoadingFlag(arg)
            28 -> processBatch()
            else -> {
                (second as y1.l0_2).invoke(w70.l0_2(5, arg as b3.k, third as y1.q0_2))
                Unit
            }
        }
    }

    /**
     * Loops forever: every ten minutes it reads the current return box and sends partition stats
     * only when the box exists and holds at least one item not marked deleted. Cancelling the
     * coroutine is the only way out, which the Nothing return type reflects.
     */
    private suspend fun sendPartitionedStats(): Nothing {
        val viewModel = third as TaresViewModel
        while (true) {
            delay(10.minutes)
            val box = viewModel.returnsRepository.currentBox()
            // Deleted items are dropped. A box with items 5 (deleted) and 7 reports only [7], and
            // a box whose items are all deleted sends nothing that round.
            val itemIds = box?.items?.mapNotNull { item -> if (item.isDeleted) null else item.id }
            if (box != null && !itemIds.isNullOrEmpty()) {
                val stats = viewModel.loadStats(listOf(ReturnListType.PARTITION_RETURN_TARES_LIST))
                StatsReporter.send(
                    viewModel.eventLogger,
                    viewModel.session,
                    viewModel.returnsRepository,
                    viewModel.userRepository,
                    viewModel.settings,
                    viewModel.officeRepository,
                    stats,
                    box.id,
                    itemIds,
                    box.groupId,
                )
            }
        }
    }

    /**
     * Saves the incoming shipment state, updates the view state and records tracking before any
     * navigation decision, so those three steps run whether or not a command is sent.
     */
    private suspend fun handleDeliveryStatus(value: Any?): Any? {
        val viewModel = second as TaresViewModel
        val state = value as ShipmentState
        viewModel.shipmentRepository.save(state)
        viewModel.updateState(TaresReducer(2, null, 8))
        val details = third as ShipmentDetails
        val commands = viewModel.commands
        ShipmentTracking.track(
            viewModel.analyticsTracker,
            viewModel.source,
            viewModel.officeRepository,
            viewModel.deliveryService,
            viewModel.shipmentRepository,
            viewModel.preferences,
            viewModel.remoteConfig,
        )
        if (details.blockReason != null && setOf<ReservationStatus>().contains(state.reservationStatus)) {
            commands.send(ReservationBlocked)
        } else if (details.reservationCode.isNotEmpty()) {
            val reservationId = details.reservationId
            if (reservationId != 0L && state.reservationStatus == ReservationStatus.RESERVED) {
                commands.send(OpenReservation(reservationId))
            }
        }
        return Unit
    }

    /**
     * Runs the ktor io helper over the captured values and the writer taken from the argument,
     * then calls a() on the writer's target once that returns.
     */
    private suspend fun pumpChannel(value: Any?): Any? {
        val writer = value as x0_2
        io.ktor.utils.io.q_2(third as s0_2, second as dt.a_2, writer.a, 8193L).d(true)
        writer.a.a()
        return Unit
    }

    /**
     * coroutineScope waits for all children started inside it. The helper receives the mutex, the
     * scope and a kind-27 task built from the same state and block, so the loading flag wraps the
     * block whenever that task runs.
     */
    private suspend fun processBatch(): Any? {
        val state = first as y1.l_2
        val mutex = state.c
        val scope = state.b
        coroutineScope(qm0.b_2(second as w1.l1_2, mutex, BackgroundTask(state, third, 27), scope, null))
        return Unit
    }

    /**
     * The flag is set before the block and cleared in finally, so it returns to false even when
     * the block throws or is cancelled.
     */
    private suspend fun runWithLoadingFlag(value: Any?): Any? {
        val inProgress = (second as y1.l_2).d
        inProgress.value = true
        try {
            (third as suspend (y1.t1_2) -> Any?)(value as y1.t1_2)
        } finally {
            inProgress.value = false
        }
        return Unit
    }
}
