/*
 * Runs one of many unrelated suspend blocks through a single callable type: the kind given to the
 * constructor picks a branch in invoke, and the state, first and second properties supply that
 * branch's captured values by position. The page property is read only by the bitmap-cache branch.
 * Some branches read the invocation argument instead, so the same object can serve as a flow
 * collector or a result callback. Kinds 17 through 28 delegate to private helpers, and any other
 * unmatched kind, including a negative one, falls to the paging-visibility branch. The
 * delivery-sync helper builds a kind-26 instance as its result handler and hands it this task's
 * first and second, so two instances cooperate through the values passed forward.
 */
package app.coroutines3

import app.ui.button.ButtonStyle
import analytics.CustomEvents
import analytics.EventLogger
import analytics.EventResult
import analytics.EventSource
import analytics.EventStatus
import analytics.Events
import analytics.ParamsMapper
import analytics.ScopeItem
import analytics.ScreenParams
import analytics.ScreenTab
import android.graphics.Bitmap
import android.util.Log
import app.core.coroutines.BaseViewModel
import cache.PageCache
import chats.Chat
import chats.ChatList
import chats.ChatListBuilder
import chats.ChatsViewModel
import com.google.android.gms.internal.measurement.a4_2
import common.MessageType
import common.ToggleState
import company.SignatureInfo
import company.SignatureState
import countdown.CountdownTickLambda
import countdown.CountdownViewModel
import data.RouteTask
import data.SyncResult
import data.TransferOrder
import delivery.DeliveryRequest
import documents.DocumentsViewModel
import files.FileType
import format.CurrencyFormatter
import history.HistoryViewModel
import history.VisibleItemsChanged
import instructions.InstructionViewModel
import lambdas.ChatsStateLambda
import lambdas.CountdownStateLambda
import lambdas.DeliveryRequestLambda
import lambdas.InstructionClickLambda
import lambdas.InstructionWatchedLambda
import lambdas.LogMessageLambda
import lambdas.ProblemLoadLambda
import lambdas.ResultLambda
import lambdas.TimerStateLambda
import lambdas.TimerTickLambda
import lambdas.ToggleUpdateLambda
import lambdas.TransferStateLambda
import maps.MapController
import maps.MapState
import maps.VisibleItemsLambda
import model.AccountInfo
import model.Currency
import model.SyncItem
import model.SyncOperation
import app.model.SyncStatus
import model.TimerState
import navigation.OpenScreen
import navigation.Screen
import network.ProblemNotifier
import network.RequestRunner
import notifications.MessageController
import orders.Instruction
import orders.OrderAction
import orders.OrderTarget
import app.model.TransferType
import points.PointsData
import prefs.PreferenceKey
import problems.ProblemContext
import problems.ProblemEvents
import problems.ProblemState
import receipts.ConsentState
import receipts.ReceiptsViewModel
import repository.SelectionRepository
import requests.ProblemRequest
import app.common.state.RequestKey
import requests.RequestRegistry
import result.Failure
import result.Outcome
import result.Success
import routes.RoutesViewModel
import ru.melrovio.analytics.WBAnalytics2
import selection.SelectedOrder
import settings.SettingsRepository
import signing.SignatureService
import sync.SyncRunner
import text.Concat
import time.DateFormats
import timer.TimerViewModel
import tracking.ToggleTracker
import transfer.BoxGroup
import transfer.TransferViewModel
import utils.NumberUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend block shared by several call sites: [kind] selects the block, the other
 * properties hold the values it captured. Some blocks use the invocation argument instead.
 */
class CoroutineTask(
    private val kind: Int,
    var state: Any? = null,
    var first: Any? = null,
    var second: Any? = null,
    private val page: Int = 0,
) : suspend (Any?) -> Any? {

    /**
     * Each branch casts the captured properties to the types it expects, so a kind built with
     * values of other types throws ClassCastException at its first cast. Kind 10 returns the
     * Result of its file write, and kind 6 rethrows on failure. The other branches end with Unit,
     * or loop until cancelled.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Hands the captured processor, action and target to ItemProcessor.process, and
                // ignores the invocation argument.
                ItemProcessor.process(state as ItemProcessor, first as OrderAction, second as OrderTarget)
                Unit
            }

            1 -> {
                // The argument is the new toggle: it is tracked first and then written through the
                // settings repository. The captured follow-up block runs only after that update
                // returns.
                val toggle = value as ToggleState
                ToggleTracker.track(toggle)
                (first as SettingsRepository).update(ToggleUpdateLambda(3, toggle.enabled))
                (second as suspend () -> Any?).invoke()
                Unit
            }

            2 -> {
                val items = first as ArrayList<SyncItem>
                val results = value as List<SyncResult>
                // Nothing is saved unless there are local items and at least one result carries a
                // sync timestamp. For example, results whose syncedAt values are all null leave
                // the repository untouched.
                if (results.any { it.syncedAt != null } && items.isNotEmpty()) {
                    // The whole mapped list, changed and unchanged items alike, is saved in one
                    // call under ScToPupUnloading.
                    val updated = items.map { item ->
                        if (item.status != SyncStatus.SYNC_SUCCESS) {
                            // Only a result with the same id and a non-null timestamp counts as a
                            // match. Items that are already SYNC_SUCCESS skip the lookup and are
                            // kept as they are.
                            val match = results.firstOrNull { it.id == item.id && it.syncedAt != null }
                            // A matched item becomes SYNC_SUCCESS with the result's timestamp. An
                            // unmatched one keeps its status, but its syncedAt is set from the
                            // null match.
                            item.copy(
                                status = if (match?.syncedAt != null) SyncStatus.SYNC_SUCCESS else item.status,
                                syncedAt = match?.syncedAt,
                            )
                        } else {
                            item
                        }
                    }
                    (second as UnloadingViewModel).syncItemsRepository.saveAll(updated, SyncOperation.ScToPupUnloading)
                }
                Unit
            }

            // Shows the captured text as an error message and then runs the captured suspend
            // block. The argument is unused.
            3 -> {
                (state as MessageController).show(first as String, null, MessageType.ERROR)
                (second as suspend () -> Any?).invoke()
                Unit
            }

            4 -> {
                val node = state as g2.c0_2
                // The finally block calls e(false) on the node on every exit, including when the
                // call throws or the coroutine is cancelled. By contrast, k is set to true only
                // when the call returns normally.
                try {
                    u1.b_2.c(node.p, 0.0f, first as u1.w_2, null, g2.a0_2(second as e4.c_2, node, 1), 4)
                    node.k.setValue(true)
                } finally {
                    node.e(false)
                }
                Unit
            }

            5 -> {
                val timer = second as TimerViewModel
                val clock = timer.clock
                // The argument is the deadline in the clock's units. A null deadline means there
                // is nothing to count, so one state update is posted and the branch returns.
                val deadline = value as Long?
                if (deadline == null) {
                    timer.updateState(TimerStateLambda(2, null, 24))
                    return Unit
                }
                // A deadline still ahead of now counts down; a deadline at or before now counts up
                // the overtime instead.
                if (deadline > clock.now()) {
                    // The same LongRef is handed to every tick update and changed in place between
                    // ticks.
                    val remaining = Ref.LongRef()
                    remaining.element = deadline - clock.now()
                    // The remaining value is recomputed from the clock after each one-second delay
                    // rather than decremented, so a late resume does not add up over many ticks.
                    // For example, a deadline of 5000 and a now() of 2300 give 2700 for the first
                    // tick. Once the value is zero or below, the loop ends.
                    while (remaining.element > 0L) {
                        timer.updateState(TimerTickLambda(remaining, null, 4))
                        delay(1000L)
                        remaining.element = deadline - clock.now()
                    }
                    // After the countdown ends, the finished state is posted and the timer is
                    // marked as not running.
                    timer.updateState(TimerStateLambda(2, null, 25))
                    timer.setRunning(false)
                    Unit
                } else {
                    // The deadline has passed: keep counting the overtime.
                    val elapsed = Ref.LongRef()
                    elapsed.element = clock.now() - deadline
                    // This loop has no exit of its own; it stops only when cancellation is raised
                    // from delay.
                    while (true) {
                        timer.updateState(TimerTickLambda(elapsed, null, 5))
                        delay(1000L)
                        elapsed.element = clock.now() - deadline
                    }
                    Unit
                }
            }

            6 -> {
                val context = second as sn.b_2
                val scope = value as io.ktor.utils.io.x0_2
                // Any failure of the read is reported to the captured context as a
                // CancellationException and then rethrown. A cancellation is passed on as is,
                // while any other throwable is wrapped under the message "Receive failed" with the
                // original kept as its cause.
                try {
                    io.ktor.utils.io.l0_2.d(first as io.ktor.utils.io.t_2, scope.a, Long.MAX_VALUE)
                    Unit
                } catch (cause: CancellationException) {
                    `is`.e0_2.i(context, cause)
                    throw cause
                } catch (cause: Throwable) {
                    `is`.e0_2.i(context, CancellationException("Receive failed", cause))
                    throw cause
                }
            }

            7 -> {
                val request = first as qn.c_2
                // Waits the captured number of milliseconds first. If the coroutine is cancelled
                // during this wait, nothing below runs.
                delay(state as Long)
                val url = request.a_3
                val urlString = url.c()
                // The timeout entry is read from a map taken from the request. When the map or its
                // entry is absent, timeout?.a passes null to the exception.
                val timeouts = request.f.e(cn.i_2.a) as Map<*, *>?
                val timeout = timeouts?.get(gn.x0_2.a) as gn.y0_2?
                val exception: Throwable = gn.o0_2(urlString, timeout?.a, null)
                // The timeout exception's message becomes the message of the CancellationException
                // handed to the captured object's m, and the original exception is kept as its
                // cause.
                val logger = gn.a1_2.a
                if (i7.i_2.E(logger)) {
                    logger.i("Request timeout: $url")
                }
                (second as `is`.h1_2).m(CancellationException(exception.message!!, exception))
                Unit
            }

            8 -> {
                // A null order leaves the state unchanged.
                val order = value as TransferOrder?
                if (order != null) {
                    val type = order.type
                    val items = order.items
                    // An order counts as grouped when every item carries its grouping key. For
                    // TO_WAREHOUSE that key is a non-zero warehouse id; otherwise it is a box id
                    // that is neither empty nor "-1". An empty item list also counts as grouped,
                    // because none and all are both true on it.
                    val isGrouped = if (type == TransferType.TO_WAREHOUSE) {
                        items.none { NumberUtils.isNullOrZero(it.warehouseId) }
                    } else {
                        items.all { !it.boxId.isNullOrEmpty() && it.boxId != "-1" }
                    }
                    // Ungrouped orders get no box groups. Grouped ones are keyed by the warehouse
                    // id as a string or by the box id, matching the test above.
                    val groups = if (isGrouped && type == TransferType.TO_WAREHOUSE) {
                        items.groupBy { it.warehouseId?.toString() ?: "" }
                    } else if (isGrouped) {
                        items.groupBy { it.boxId ?: "" }
                    } else {
                        emptyMap()
                    }
                    val currency = second as Currency
                    // Worked example: there are two groups, one group's item prices sum to 0, and
                    // the order amount is 300. That group then gets 150. If the order amount were
                    // also 0, the group would get no formatted amount at all.
                    val boxGroups = groups.map { (key, groupItems) ->
                        // Without item prices the order amount is split evenly between the groups.
                        val amount = groupItems.sumOf { it.price }.takeIf { it > 0.0 }
                            ?: (order.amount / groups.size).takeIf { it > 0.0 }
                        val formatted =
                            if (amount != null) NumberUtils.formatAmount(amount, CurrencyFormatter.symbolOf(currency)) else null
                        BoxGroup(key, groupItems, formatted)
                    }
                    // For SC_SC and FROM_WAREHOUSE the total sums item counts. For TO_WAREHOUSE it
                    // sums quantities, with a null quantity taken as 0.
                    val total = when (type) {
                        TransferType.SC_SC, TransferType.FROM_WAREHOUSE -> items.sumOf { it.count }
                        TransferType.TO_WAREHOUSE -> items.sumOf { it.quantity ?: 0 }
                    }
                    // The item count passed on is items.size, while total sums the per-item
                    // values, so the two differ whenever an item counts for more than one.
                    val viewModel: BaseViewModel = first as TransferViewModel
                    viewModel.updateState(
                        TransferStateLambda(order, second as Currency, total.toString(), isGrouped, boxGroups, items.size, null)
                    )
                }
                Unit
            }

            9 -> {
                val viewModel = second as PartnershipViewModel
                val accountRepository = viewModel.accountRepository
                // The partnership event is logged before the repository and signature service are
                // passed to i7.i_2.S. The trailing number is passed as it stands.
                EventLogger.log(
                    null,
                    Events.PartnershipSwitched,
                    EventResult.SUCCESS,
                    EventStatus.SUCCESS,
                    null,
                    null,
                    null,
                    null,
                    null,
                    2033
                )
                i7.i_2.S(accountRepository, viewModel.signatureService)
                val workScheduler = viewModel.workScheduler
                // The start time is read as a nullable Long and replaced by zero when it is null.
                // It is then handed on together with 20000L.
                val startTime = accountRepository.getStartTime()
                a4_2.F(workScheduler, accountRepository, NumberUtils.orZero(startTime as Long?), 20000L)
                // The navigator is closed last, after the logging and scheduling calls have
                // returned.
                viewModel.navigator.close()
                Unit
            }

            10 -> {
                val cache = first as PageCache
                val bitmap = second as Bitmap
                // runCatching turns any exception from creating the directory, opening the file or
                // compressing the bitmap into a failed Result. The branch therefore does not
                // throw, and it returns that Result.
                val result = runCatching {
                    (cache.dir as File).mkdirs()
                    // The file name comes from the page property; for example, page 3 gives 3.jpg
                    // inside the cache directory. FileOutputStream truncates a file that already
                    // exists.
                    val file = File(cache.dir as File, "$page.jpg")
                    // The parent directory is created again from the file itself; mkdirs returns
                    // false without throwing when the directory already exists.
                    file.parentFile?.mkdirs()
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                }
                // A failure is logged with the page number and is still returned, so the caller
                // sees it too.
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log.e("CacheManager", "Error writing bitmap to cache (Page $page)", error)
                }
                result
            }

            11 -> {
                val context = second as ProblemContext
                val problemState = first as ProblemState
                // The request key is registered before the loop's first isActive check.
                RequestRegistry.register(ProblemRequest.REQUEST_GET_PROBLEM, LogMessageLambda(17))
                // The problem is read once, before polling starts, so every failure callback
                // receives the value from the starting state rather than from later loads.
                val problem = problemState.details.info?.problem
                // Poll every minute while the request is active.
                while (RequestRegistry.isActive(ProblemRequest.REQUEST_GET_PROBLEM)) {
                    // Each pass starts one load with a load, a success and a failure callback. A
                    // cancellation raised during the delay ends the loop.
                    RequestRunner.run(
                        null,
                        ProblemLoadLambda(context, problemState, null, 1),
                        ProblemLoadedLambda(context, problemState, null, 11),
                        ProblemFailedLambda(problem, context, problemState, null, 2),
                        1
                    )
                    delay(60000L)
                }
                Unit
            }

            12 -> {
                // Each state is published to ProblemEvents.updates first. The notification and the
                // captured callback run only after emit returns.
                val problemState = value as ProblemState
                ProblemEvents.updates.emit(problemState)
                // The notifier is called only when shouldNotify is set, but the callback receives
                // every state either way.
                if (problemState.shouldNotify) {
                    ProblemNotifier.notify(first as ProblemContext)
                }
                (second as suspend (ProblemState) -> Any?).invoke(problemState)
                Unit
            }

            13 -> {
                val node = state as i2.g_2
                val responder = node.o
                val boundsProvider = i2.f_2(node, first as u4.l1_2, second as p4.d_2)
                val bounds = boundsProvider.invoke() as a4.d_2?
                if (bounds != null && !y1.h_2.V0(responder, bounds, 0L, 0L, 3)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = y1.f_2(boundsProvider, continuation)
                        val requests = responder.t
                        val queue = requests.a
                        val current = boundsProvider.invoke() as a4.d_2?
                        if (current == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is registered before the request is
                            // inserted, and it is given the request list together with this
                            // request.
                            continuation.invokeOnCancellation(w70.l0_2(4, requests, request))
                            val range = 0 until queue.c
                            val start = range.first
                            // The queue is scanned from its last entry back to index 0. Entries
                            // whose bounds are null are passed over.
                            var index = range.last
                            var added = false
                            if (start <= index) {
                                while (true) {
                                    val other = (queue.a[index] as y1.f_2).a.invoke() as a4.d_2?
                                    if (other != null) {
                                        val union = current.e(other)
                                        // When the union of the two bounds equals this request's
                                        // bounds, the new request is inserted right after that
                                        // entry and the scan stops.
                                        if (union == current) {
                                            queue.a(index + 1, request)
                                            added = true
                                            break
                                        }
                                        // When the union equals neither set of bounds, a
                                        // CancellationException carrying the interrupt message is
                                        // passed to the entry's b.b.
                                        if (union != other) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var i = queue.c - 1
                                            if (i <= index) {
                                                while (true) {
                                                    (queue.a[index] as y1.f_2).b.b(cause)
                                                    if (i == index) {
                                                        break
                                                    }
                                                    i++
                                                }
                                            }
                                        }
                                    }
                                    if (index == start) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // When no entry matched, including when the queue is empty, the
                            // request is inserted at index 0.
                            if (!added) {
                                queue.a(0, request)
                            }
                            if (!responder.w) {
                                responder.W0(0L)
                            }
                        }
                    }
                }
                Unit
            }

            14 -> {
                val viewModel = state as InstructionViewModel
                val instruction = second as Instruction
                // The watched callback is built from the instruction. The click event is logged
                // only when the u0 check on the title returns false.
                i3.p0.L(viewModel.args.url, first as String, viewModel.player, InstructionWatchedLambda(instruction, 1))
                if (!bs.o_2.u0(instruction.title)) {
                    EventLogger.log(
                        null,
                        CustomEvents.Custom.of(instruction.title),
                        EventResult.CHECK_SUCCESS,
                        EventStatus.SUCCESS,
                        EventSource.WatchButton,
                        ButtonStyle.Secondary,
                        null,
                        InstructionClickLambda(viewModel, null, 15),
                        null,
                        1473
                    )
                }
                Unit
            }

            15 -> {
                val viewModel = second as ChatsViewModel
                // The argument pairs a user id with a chat list. The list is used only when that
                // id equals the stored ID_USER, with a missing stored value taken as 0; a mismatch
                // leaves the chat list empty.
                val userChats = value as Pair<*, *>?
                val chats = ArrayList<Any?>()
                if (userChats != null) {
                    val userId = (userChats.first as Number).toLong()
                    val preferences = viewModel.preferences
                    if (userId == NumberUtils.orZero(preferences.getLong(PreferenceKey.ID_USER))) {
                        val chatList = userChats.second as ChatList?
                        val withMessages = chatList?.chats?.filter { (it as Chat).lastMessage != null }
                        ChatListBuilder.addChats(chats, withMessages ?: emptyList(), DateFormats.of(viewModel.clock.now()))
                    }
                }
                // The state is updated on every call, even when no chats were added. The currency
                // comes from the account's company country, or is null when any step is missing.
                val account = viewModel.accountRepository.getAccount() as AccountInfo?
                val currency = account?.company?.country?.currency
                viewModel.updateState(ChatsStateLambda(currency, chats, null, 29))
                Unit
            }

            16 -> {
                val items = second as e3.b1_2
                val loading = first as e3.b1_2
                // The loading flag is set before the transform and cleared in finally, so it
                // returns to false after a failure or cancellation as well.
                loading.setValue(true)
                try {
                    val result = (state as suspend (List<*>) -> List<*>?).invoke(items.getValue() as List<*>)
                    // A null result keeps the current items.
                    if (result != null) {
                        items.setValue(result)
                    }
                } finally {
                    loading.setValue(false)
                }
                Unit
            }

            17 -> sendFrames()

            18 -> {
                (state as `is`.w1_2).B()
                (first as `is`.w1_2).B()
                (second as io.ktor.websocket.l_2).c.m(null)
                Unit
            }

            19 -> ping()

            20 -> runCountdown(value)

            21 -> collectSnapshots()

            22 -> logTaskView()

            23 -> checkConsent(value)

            24 -> updateImagesFlag()

            25 -> signUnloading()

            26 -> saveSelection(value)

            27 -> runSyncDelivery()

            28 -> updateMapState()

            else -> {
                // Every kind not matched above lands here. With no paging items, the branch
                // returns before computing visibility.
                val pagingItems = state as na.b_2
                if (pagingItems.d() == 0) {
                    return Unit
                }
                val listState = second as e2.w_2
                // The visible items are derived from the list state and the paging items, and the
                // resulting list reaches the history view model as a VisibleItemsChanged event.
                val visibleItems = ls.o_2.r(
                    e3.h_2.E(VisibleItemsLambda(listState, pagingItems, 0)),
                    ResultLambda(2, null, 8)
                ) as List<*>
                (first as HistoryViewModel).onEvent(VisibleItemsChanged(visibleItems))
                Unit
            }
        }
    }

    /**
     * Runs the delivery sync under SYNC_DELIVERY with a new kind-26 task as its result handler.
     * That task receives this task's repository and optional callback, so saveSelection can store
     * the outcome. The remaining arguments are passed as they stand.
     */
    private suspend fun runSyncDelivery(): Any? {
        SyncRunner.run(
            RequestKey.SYNC_DELIVERY,
            DeliveryRequestLambda(1, state as DeliveryRequest, null),
            ResultLambda(2, null, 5),
            CoroutineTask(26, null, first as SelectionRepository, second as ((SelectedOrder) -> Any?)?),
            false,
            0,
            48
        )
        return Unit
    }

    /**
     * A null order clears the repository and skips the callback. A non-null order is saved first
     * and then passed to the callback, when one was supplied.
     */
    private suspend fun saveSelection(value: Any?): Any? {
        val order = value as SelectedOrder?
        val repository = first as SelectionRepository
        if (order == null) {
            repository.clear()
            return Unit
        }
        repository.save(order)
        (second as ((SelectedOrder) -> Any?)?)?.invoke(order)
        return Unit
    }

    /**
     * Waits 250 ms first, so a cancellation during that wait drops this update before any state
     * changes. The map state is then replaced every time but rendered only when the controller is
     * ready; the selected id is null when nothing is selected.
     */
    private suspend fun updateMapState(): Any? {
        delay(250L)
        val controller = state as MapController
        val data = first as PointsData
        val lists = data.lists
        val selectedId = data.selected?.id
        controller.mapState = MapState(lists.points, lists.routes, selectedId, second as Map<*, *>)
        if (controller.isReady) {
            controller.render(true)
        }
        return Unit
    }

    /**
     * The ks.q_2 and ks.p_2 exceptions end sending without any further action. A cancellation
     * closes the session with a NORMAL reason and an empty message. Any other throwable completes
     * the completion object with a wrapped "Failed to send frame" cancellation and passes a close
     * reason built from the cause to i3.p0.m with the channel.
     */
    private suspend fun sendFrames(): Any? {
        val session = second as io.ktor.websocket.l_2
        val channel = session.a
        val completion = session.f
        try {
            io.ktor.websocket.l_2.b(session)
        } catch (ignored: ks.q_2) {
        } catch (ignored: ks.p_2) {
        } catch (ignored: CancellationException) {
            session.d(io.ktor.websocket.f_2(io.ktor.websocket.e_2.NORMAL, ""), null)
        } catch (cause: Throwable) {
            completion.m(CancellationException("Failed to send frame", cause))
            i3.p0.m(
                channel,
                if (cause is CancellationException) {
                    io.ktor.websocket.f_2(io.ktor.websocket.e_2.NORMAL, "")
                } else {
                    io.ktor.websocket.f_2(io.ktor.websocket.e_2.INTERNAL_ERROR, cause.toString())
                }
            )
        } finally {
            // The finally block runs on every exit, so m(null) and i3.p0.n are called even after
            // the error branch has already passed a cause to m.
            completion.m(null)
            i3.p0.n(channel)
        }
        return Unit
    }

    /**
     * Sends one PING frame whose payload is built from the nonce. It then reads frames from the
     * second channel until one whose data, passed through bs.v_2.T, equals the nonce; non-matching
     * frames are logged and skipped. No timeout is applied here, so the wait ends only on a match,
     * an exception from f, or cancellation.
     */
    private suspend fun ping(): Any? {
        val nonce = first as String
        io.ktor.websocket.m_2.a.i("WebSocket Pinger: sending ping frame")
        val payload = i7.u_2.P(nonce, bs.c_2.e)
        (state as ks.w_2).g(io.ktor.websocket.q_2(io.ktor.websocket.w_2.PING, payload))
        while (true) {
            val pong = (second as ks.g_2).f() as io.ktor.websocket.r_2
            val data = pong.b
            if (bs.v_2.T(data, data.size, 4) == nonce) {
                io.ktor.websocket.m_2.a.i("WebSocket Pinger: received valid pong frame $pong")
                return Unit
            }
            io.ktor.websocket.m_2.a.i("WebSocket Pinger: received invalid pong frame $pong, continue waiting")
        }
    }

    /**
     * A null timer posts one state and returns. Otherwise the remaining time is recomputed from
     * endTime after each one-second delay. The finished state is posted once it reaches zero or
     * below, which happens at once when endTime has already passed.
     */
    private suspend fun runCountdown(value: Any?): Any? {
        val viewModel = second as CountdownViewModel
        val clock = viewModel.clock
        val timer = value as TimerState?
        if (timer == null) {
            viewModel.updateState(CountdownStateLambda(2, null, 13))
            return Unit
        }
        val remaining = Ref.LongRef()
        remaining.element = timer.endTime - clock.now()
        while (remaining.element > 0L) {
            viewModel.updateState(CountdownTickLambda(remaining, timer, null, 0))
            delay(1.toDuration(DurationUnit.SECONDS))
            remaining.element = timer.endTime - clock.now()
        }
        viewModel.updateState(CountdownStateLambda(2, null, 14))
        return Unit
    }

    /**
     * Collects the flow built from the source, using a collector that wraps the handler made from
     * the three captured values. It returns only when the flow completes or collection ends by
     * exception or cancellation.
     */
    private suspend fun collectSnapshots(): Any? {
        val source = state as u1.m1_2
        val flow = e3.h_2.E(ja.f_2(source, 0))
        val handler = b3.e_2(source, first as s3.s_2, second as r1.a0_2, 1)
        flow.collect(aj0.n0_2(handler, 22))
        return Unit
    }

    /**
     * Builds the w2w_task_view parameters by adding the office id, tab name, item count and a JSON
     * list scope to the screen params. On a duplicate key, the added values win over the screen
     * params. Each scope item holds the task id, the route number and the item codes as a list
     * string such as [A1, B2]. The message is printed before the event is logged.
     */
    private suspend fun logTaskView(): Any? {
        val items = second as List<RouteTask>
        val viewModel = first as RoutesViewModel
        val tracker = viewModel.analyticsTracker
        val screenParams = viewModel.getScreenParams() as ScreenParams
        val officeId: Long = viewModel.office.id
        val tab = ScreenTab.ROUTES_TAB
        val itemsCount = items.size
        val json = mt.d_2.d
        val scopeItems = items.map { task ->
            ScopeItem(task.id, task.route.number.toString(), task.items.map { it.code }.toString())
        }
        val listScope = json.a(scopeItems, lt.d_2(ScopeItem.serializer(), 0))
        val params = ParamsMapper.toMap(screenParams) + mapOf(
            "office_id" to officeId.toString(),
            "tab" to tab.name,
            "items_count" to itemsCount.toString(),
            "list_scope" to listScope,
        )
        val message = Concat.withParams(tracker, "\ud83d\udcca Analytics Event: w2w_task_view with params: ", params)
        println(message)
        (tracker.wbAnalytics.value as WBAnalytics2).logEvent("w2w_task_view", params)
        return Unit
    }

    /**
     * Calls load only when accepted and confirmed are both true; a null value in either counts as
     * not given and leads to the FNS screen. A missing profile id is loaded as 0.
     */
    private suspend fun checkConsent(value: Any?): Any? {
        val viewModel = first as ReceiptsViewModel
        val consent = value as ConsentState
        if (consent.accepted == true && consent.confirmed == true) {
            val profileId = (second as AccountInfo).profile?.id ?: 0L
            viewModel.load(profileId)
        } else {
            viewModel.router.navigate(OpenScreen(Screen.FNS))
        }
        return Unit
    }

    /**
     * Looks up cached images under the key Concat.withPrefix builds from the selected order id and
     * "DOPP_", using 0 when no order or id is present. Whether a file was found is then passed to
     * hasImages.l.
     */
    private suspend fun updateImagesFlag(): Any? {
        val viewModel = second as DocumentsViewModel
        val hasImages = viewModel.hasImages
        val fileCache = viewModel.fileCache
        val order = viewModel.selectionRepository.get() as SelectedOrder?
        val found = fileCache.find(
            Concat.withPrefix(NumberUtils.orZero(order?.orderId), "DOPP_"),
            FileType.IMAGES
        ) != null
        hasImages.l(null, found)
        return Unit
    }

    /**
     * Registers UNLOADING_CLOSE and then checks the signature. A successful check in state
     * NOT_SIGNED registers the key again with a different message and passes the document id to
     * the first callback. A signed state or a failed check runs onSigned instead.
     */
    private suspend fun signUnloading(): Any? {
        val onSigned = second as suspend () -> Any?
        RequestRegistry.register(RequestKey.UNLOADING_CLOSE, LogMessageLambda(17))
        when (val outcome = (state as SignatureService).check() as Outcome) {
            is Success -> {
                val signature = outcome.data as SignatureInfo
                if (signature.state == SignatureState.NOT_SIGNED) {
                    RequestRegistry.register(RequestKey.UNLOADING_CLOSE, LogMessageLambda(18))
                    (first as suspend (Int) -> Any?).invoke(signature.documentId)
                } else {
                    onSigned()
                }
            }

            is Failure -> onSigned()
        }
        return Unit
    }
}
