/*
 * Implements many one-argument suspend lambdas in a single class: the integer kind fixed at
 * construction selects which body runs, and up to three captured values sit in the firstArg,
 * secondArg and thirdArg slots. A caller invokes an instance with one value, create copies the
 * captured slots into a fresh instance and puts that value into a slot chosen by kind, and invoke
 * starts the copy through invokeSuspend. invokeSuspend runs execute as a nested coroutine whose
 * completion is this block, so label must move from 0 to 1 and an instance must be invoked before
 * it is resumed. The bodies cover list scrolling, HTTP posting, paging updates, waybill and trip
 * handling, and several endless polling or countdown loops.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui7

import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.actions.ActionScope
import app.args.WaybillArgs
import app.callbacks.FailureLambda
import app.callbacks.ResultLambda
import app.calls.CallViewModel
import app.cargo.Waybill
import app.cargo.WaybillStage
import app.cargo.WaybillState
import app.chat.ChatState
import app.config.LocationSettings
import app.countdown.CountdownLambda
import app.dialing.CallTarget
import app.effects.EffectLambda
import app.events.AppEvents
import app.events.GateMessage
import app.feed.FeedLambda
import app.flow.MappedFlow
import app.flow.collectCombined
import app.gate.GateLambda
import app.gate.GateViewModel
import app.home.HomeLambda
import app.home.HomeViewModel
import app.http.addHeaders
import app.http.execute
import app.icons.MessageIcon
import app.intents.StageLambda
import app.intents.WaybillStateLambda
import app.lists.ListLambda
import android.location.LocationListener
import app.location.LocationTracker
import app.map.MapLambda
import app.map.MapViewModel
import app.model.Contact
import app.model.LoadStatus
import app.navigation.HomeTab
import app.network.executeRequest
import app.notify.showMessage
import app.phone.dial
import app.profile.ProfileLambda
import app.profile.ProfileViewModel
import app.requests.ItemsShown
import app.requests.RequestsState
import app.requests.RequestsViewModel
import app.routes.UnloadingRoute
import app.session.Session
import app.sessions.SessionLambda
import androidx.compose.ui.semantics.Role
import app.state.StateLambda
import app.status.StatusLambda
import app.strings.CallStrings
import app.strings.GateStrings
import app.strings.WaybillStrings
import app.submit.SubmitLambda
import app.timer.TimerViewModel
import app.tracking.JsonBody
import app.tracking.TrackingApi
import app.tracking.TrackingBatch
import app.tracking.TrackingPayload
import app.tracking.TrackingResponse
import app.trip.TripViewModel
import app.ui.MessageLevel
import app.upload.UploadRepository
import app.userprefs.PrefKey
import app.waybill.WaybillLoadLambda
import app.waybill.WaybillResultLambda
import app.waybill.WaybillViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request
import org.maplibre.android.location.engine.LocationEngineRequest

/**
 * Общее тело нескольких suspend-лямбд: ветка выбирается полем [kind],
 * захваченные значения лежат в [firstArg], [secondArg] и [thirdArg].
 */
internal class SuspendBlock(
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Resume state of the block: 0 until execute has been started and 1 after that, when the
     * nested coroutine's result is passed straight through; any other value makes invokeSuspend
     * throw.
     */
    private var label: Int = 0

    /**
     * Leaves firstArg null; for the kinds built through this form, create fills firstArg with the
     * call's value afterwards.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, secondArg, thirdArg, completion, kind)

    /**
     * Captures only thirdArg; kinds 10, 19 and 28 later receive the call's value in secondArg,
     * while kinds 5 and 29 keep both leading slots null.
     */
    constructor(thirdArg: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, null, thirdArg, completion, kind)

    /**
     * Stores scrollPending in secondArg and listState in thirdArg, the reverse of the parameter
     * order, which is the layout kind 1 in create and execute reads back.
     */
    constructor(
        state: ChatState,
        listState: LazyListState,
        scrollPending: MutableState<Boolean>,
        completion: Continuation<Any?>?,
    ) : this(state, scrollPending, listState, completion, 1)

    /**
     * Kind 12 keeps the action block in secondArg and the scope in thirdArg; firstArg receives the
     * call's value and becomes the block's second argument.
     */
    constructor(
        block: suspend (ActionScope, Any?) -> Unit,
        scope: ActionScope,
        completion: Continuation<Any?>?,
    ) : this(null, block, scope, completion, 12)

    /**
     * Kind 15 keeps the channel in secondArg and the block in thirdArg; firstArg receives the
     * scope passed in when the lambda is invoked.
     */
    constructor(
        channel: Channel<Any?>,
        block: suspend (ma.z1_2) -> Unit,
        completion: Continuation<Any?>?,
    ) : this(null, channel, block, completion, 15)

    /**
     * Builds the instance that actually runs for one call, so the slots of this instance serve as
     * a template that can be invoked again. For example kind 3 copies secondArg and thirdArg and
     * stores value in firstArg, whereas kinds 0, 2, 14, 25, 26 and 27 copy all three slots and
     * ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parent = completion as Continuation<Any?>
        val created: SuspendBlock = when (kind) {
            0 -> SuspendBlock(firstArg, secondArg, thirdArg, parent, 0)
            1 -> SuspendBlock(firstArg as ChatState, thirdArg as LazyListState, secondArg as MutableState<Boolean>, parent)
            2 -> SuspendBlock(firstArg, secondArg, thirdArg, parent, 2)
            3 -> SuspendBlock(secondArg, thirdArg, parent, 3).also { it.firstArg = value }
            4 -> SuspendBlock(secondArg, thirdArg, parent, 4).also { it.firstArg = value }
            5 -> SuspendBlock(thirdArg, parent, 5)
            6 -> SuspendBlock(secondArg, thirdArg, parent, 6).also { it.firstArg = value }
            7 -> SuspendBlock(secondArg, thirdArg, parent, 7).also { it.firstArg = value }
            8 -> SuspendBlock(secondArg, thirdArg, parent, 8).also { it.firstArg = value }
            9 -> SuspendBlock(secondArg, thirdArg, parent, 9).also { it.firstArg = value }
            // Kinds 10, 19 and 28 put the call's value into secondArg instead, which is where
            // their bodies in execute read it from.
            10 -> SuspendBlock(thirdArg, parent, 10).also { it.secondArg = value }
            11 -> SuspendBlock(secondArg, thirdArg, parent, 11).also { it.firstArg = value }
            12 -> SuspendBlock(secondArg as suspend (ActionScope, Any?) -> Unit, thirdArg as ActionScope, parent)
                .also { it.firstArg = value }
            13 -> SuspendBlock(secondArg, thirdArg, parent, 13).also { it.firstArg = value }
            14 -> SuspendBlock(firstArg, secondArg, thirdArg, parent, 14)
            15 -> SuspendBlock(secondArg as Channel<Any?>, thirdArg as suspend (ma.z1_2) -> Unit, parent)
                .also { it.firstArg = value }
            16 -> SuspendBlock(secondArg, thirdArg, parent, 16).also { it.firstArg = value }
            // Kind 17, like kinds 5 and 29, ignores the call's value; its body reads only
            // secondArg and thirdArg.
            17 -> SuspendBlock(secondArg, thirdArg, parent, 17)
            18 -> SuspendBlock(secondArg, thirdArg, parent, 18).also { it.firstArg = value }
            19 -> SuspendBlock(thirdArg, parent, 19).also { it.secondArg = value }
            20 -> SuspendBlock(secondArg, thirdArg, parent, 20).also { it.firstArg = value }
            21 -> SuspendBlock(secondArg, thirdArg, parent, 21).also { it.firstArg = value }
            22 -> SuspendBlock(secondArg, thirdArg, parent, 22).also { it.firstArg = value }
            23 -> SuspendBlock(secondArg, thirdArg, parent, 23).also { it.firstArg = value }
            24 -> SuspendBlock(secondArg, thirdArg, parent, 24).also { it.firstArg = value }
            25 -> SuspendBlock(firstArg, secondArg, thirdArg, parent, 25)
            26 -> SuspendBlock(firstArg, secondArg, thirdArg, parent, 26)
            27 -> SuspendBlock(firstArg, secondArg, thirdArg, parent, 27)
            28 -> SuspendBlock(thirdArg, parent, 28).also { it.secondArg = value }
            else -> SuspendBlock(thirdArg, parent, 29)
        }
        // Any kind outside 0 to 28 reaches the else branch and is rebuilt as kind 29, which
        // execute also handles in its own else branch.
        return created as Continuation<Unit>
    }

    /**
     * Every invocation runs on a fresh copy from create, started with a success of Unit; the
     * returned value is either the body's result or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SuspendBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure passed in on the first resume before any body code runs.
                result.getOrThrow()
                label = 1
                // Тело выполняется вложенной корутиной, которая по завершении возобновляет этот блок.
                return suspend { execute() }.startCoroutineUninterceptedOrReturn(this)
            }
            // Second entry: the nested execute has finished, so its result or exception is handed
            // on unchanged to this block's caller.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Dispatches on kind; each branch casts the slots to the types its body expects, so a slot
     * layout that does not match the kind fails with ClassCastException at the first cast. Most
     * branches return Unit; kinds 2, 3 and 27 return a value.
     */
    private suspend fun execute(): Any? {
        return when (kind) {
            0 -> {
                val state = firstArg as RequestsState
                // Continues only on the requests tab after a successful, non-empty load; any other
                // state returns Unit at once without touching the list.
                if (state.tab != HomeTab.REQUESTS_TAB.index || state.status != LoadStatus.SUCCESS || state.items.isEmpty()) {
                    return Unit
                }
                val listState = thirdArg as LazyListState
                // Suspends until the snapshot flow over the list state yields a value that
                // ListLambda accepts, then passes that value to the view model as the shown items.
                val items = snapshotFlow(SnapshotReader(14, listState, state)).first(ListLambda(2, null, 10))
                (secondArg as RequestsViewModel).onEvent(ItemsShown(items as List<*>))
                Unit
            }
            1 -> {
                val messages = (firstArg as ChatState).messages
                val scrollPending = secondArg as MutableState<Boolean>
                val lastIndex = messages.lastIndex
                // With five messages lastIndex is 4 and the list scrolls to item 4; with none
                // lastIndex is -1 and no scroll happens.
                if (lastIndex >= 0 && (scrollPending.value || messages.isNotEmpty())) {
                    (thirdArg as LazyListState).scrollToItem(lastIndex)
                }
                // Clears the pending flag after the scroll step, so a pending request is consumed
                // by a single run.
                if (scrollPending.value) {
                    scrollPending.value = false
                }
                Unit
            }
            // Posts a tracking batch as a JSON body to the path given in thirdArg and returns the
            // response's data field as the block's result.
            2 -> {
                val api = secondArg as TrackingApi
                val json = api.json
                val body = JsonBody(json, firstArg as TrackingBatch, TrackingPayload.serializer())
                val urlBuilder = api.endpoint.url.newBuilder()
                // addPathSegments splits the string on slashes, so a value such as a/b appends two
                // segments after the endpoint's existing path.
                urlBuilder.addPathSegments(thirdArg as String)
                val url = urlBuilder.build()
                val builder = Request.Builder()
                builder.url(url)
                // The shared headers are added before the method and body are set; the request is
                // built only after both.
                addHeaders(builder, api.headers)
                builder.method("POST", body)
                val request = builder.build()
                execute(api.client, json, TrackingResponse.serializer(), request).data
            }
            3 -> {
                // Returns the send outcome as a ChannelResult instead of throwing: a failed send,
                // such as on a closed channel, becomes a closed result carrying the exception, and
                // a completed send becomes success.
                val outcome = runCatching { (secondArg as SendChannel<Boolean>).send(thirdArg as Boolean) }
                if (outcome.isFailure) {
                    ChannelResult.closed<Unit>(outcome.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
            4 -> {
                val scope = firstArg as CoroutineScope
                (secondArg as suspend (l1.c_2) -> Unit).invoke(l1.c_2(scope, thirdArg as o1.h_2))
                Unit
            }
            5 -> {
                val viewModel = thirdArg as HomeViewModel
                val selection = viewModel.selectionFlow
                val query = viewModel.queryFlow
                val settings = MappedFlow(viewModel.settingsRepository.dao.value.observe(), 2)
                // Combines the selection, query, mapped settings, session state and connection
                // state and hands each combination to HomeLambda; the branch ends only when
                // collectCombined returns.
                collectCombined(
                    selection,
                    query,
                    settings,
                    Session.state,
                    AppEvents.connectionState,
                    HomeLambda(viewModel, null, 5),
                )
                Unit
            }
            6 -> {
                val tracker = secondArg as LocationTracker
                val scope = firstArg as ProducerScope<*>
                // Registration waits until the tracker is ready, so no request reaches the engine
                // before that.
                LocationTracker.awaitReady(tracker)
                val listener = LocationListener(scope)
                val settings = thirdArg as LocationSettings
                // The engine request copies interval, priority, fastest interval, maximum wait
                // time and displacement from the settings; callbacks are delivered on the main
                // looper.
                tracker.engine.requestLocationUpdates(
                    LocationEngineRequest.Builder(settings.interval).setPriority(settings.priority.value)
                        .setFastestInterval(settings.fastestInterval).setMaxWaitTime(settings.maxWaitTime)
                        .setDisplacement(settings.displacement).build(),
                    listener,
                    Looper.getMainLooper(),
                )
                // Suspends until the producer's channel is closed or cancelled and then runs
                // CleanupAction with the tracker and listener, so the registration lasts exactly
                // as long as the flow is collected.
                scope.awaitClose(CleanupAction(11, tracker, listener))
                Unit
            }
            7 -> {
                val scope = firstArg as CoroutineScope
                // FeedLambda runs as a separate child of the scope, in parallel with the periodic
                // task below.
                scope.launch(block = FeedLambda(secondArg, null, 25))
                val task = thirdArg as suspend () -> Unit
                while (true) {
                    try {
                        task()
                    } catch (ignored: Throwable) {
                        // Ошибка задачи не прерывает периодический запуск.
                    }
                    // The one-minute delay is counted from the end of each run, so a task taking
                    // 20 seconds starts again about 80 seconds after its previous start; the loop
                    // ends only when delay throws on cancellation.
                    delay(1.toDuration(DurationUnit.MINUTES))
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            8 -> {
                val holder = secondArg as m1.b_2
                val scope = firstArg as CoroutineScope
                // A previous job held by the holder is cancelled and joined first, so it has
                // finished before the next step starts.
                val previousJob = holder.c
                if (previousJob != null) {
                    previousJob.cancel(l1.a_2("Surface replaced", 0))
                    previousJob.join()
                }
                // Skips the holder's callback when this coroutine was cancelled while waiting in
                // join.
                if (scope.isActive) {
                    holder.b?.invoke(thirdArg as m1.c_2)
                }
                Unit
            }
            9 -> {
                val viewModel = secondArg as CallViewModel
                val contact = firstArg as Contact
                // State is updated before the connectivity check, so it changes whether or not the
                // call can be placed.
                viewModel.updateState(StateLambda(2, null, 19))
                // Online, the contact is dialled directly; offline, the target is recorded with
                // requestCall, a warning message is shown and the offline alert is opened.
                if (viewModel.connectivity.isOnline()) {
                    dial(contact)
                } else {
                    viewModel.requestCall(thirdArg as CallTarget)
                    showMessage(message = CallStrings.WarningAldaVex, level = MessageLevel.WARNING)
                    viewModel.offlineAlert.show()
                }
                Unit
            }
            10 -> {
                val source = thirdArg as aa.h_2
                val collector = secondArg as FlowCollector<Any?>
                val items = (source.b as au.b_2).j()
                (source.e as Job).start()
                for (item in items) {
                    collector.emit(item)
                }
                Unit
            }
            11 -> {
                val scope = firstArg as ma.z1_2
                (secondArg as Job).invokeOnCompletion(b4.z0_2(10, scope))
                (thirdArg as suspend (ma.z1_2) -> Unit).invoke(scope)
                Unit
            }
            12 -> {
                (secondArg as suspend (ActionScope, Any?) -> Unit).invoke(thirdArg as ActionScope, firstArg)
                Unit
            }
            13 -> {
                val scope = firstArg as CoroutineScope
                (secondArg as Channel<Any?>).receiveAsFlow().collect(ma.z0_2(thirdArg as ma.b1_2, scope))
                Unit
            }
            // Applies one event to the presenter's page store, reports changes through the
            // presenter's callback and, for ma.j0_2 and ma.g0_2 events, runs every registered
            // listener at the end.
            14 -> {
                val presenter = secondArg as na.a_2
                val event = firstArg as ma.l0_2
                run process@{
                    // An ma.j0_2 event whose a field is REFRESH goes whole to na.a_2.a with true
                    // and leaves the labelled block early; the listener loop after the block still
                    // runs for it.
                    if (event is ma.j0_2 && event.a == ma.z_2.REFRESH) {
                        na.a_2.a(presenter, event.b, event.c, event.d, true, event.e, event.f, (thirdArg as ma.j1_2).c)
                        return@process
                    }
                    val pageStore = presenter.e
                    val callback = presenter.k
                    if (event is ma.j0_2) {
                        val pages = event.b as List<ma.e2_2>
                        // insertedCount sums the sizes of every page's b list; pages holding 3 and
                        // 4 entries give 7.
                        var insertedCount = 0
                        for (page in pages) {
                            insertedCount += page.b.size
                        }
                        val oldSize = pageStore.f()
                        when (event.a) {
                            // REFRESH cannot arrive here because the same case already returned
                            // from the process block above, so reaching it throws.
                            ma.z_2.REFRESH -> throw IllegalStateException(
                                "Paging received a refresh event in the middle of an actively loading generation\nof PagingData. If you see this exception, it is most likely a bug in the library.\nPlease file a bug so we can fix it at:\nhttps://issuetracker.google.com/issues/new?component=413106"
                            )
                            ma.z_2.PREPEND -> {
                                // With pageStore.c at 5 and 10 inserted, placeholdersChanged is 5
                                // and itemsInserted is 5; callback.z and callback.A each receive
                                // 5.
                                val placeholdersChanged = min(pageStore.c, insertedCount)
                                val itemsInserted = insertedCount - placeholdersChanged
                                // Inserting at index 0 keeps the new pages ahead of the existing
                                // ones; pageStore.b grows by the full count while pageStore.c
                                // takes the event's c.
                                pageStore.a.addAll(0, pages)
                                pageStore.b += insertedCount
                                pageStore.c = event.c
                                callback.z(placeholdersChanged)
                                callback.A(itemsInserted)
                                // placeholderDelta is the change in pageStore.f() not already
                                // reported as itemsInserted: with oldSize 20, f() now 25 and 5
                                // inserted it is 0 and no further call is made; a positive value
                                // goes to callback.A and a negative one, negated, to callback.B.
                                val placeholderDelta = pageStore.f() - oldSize - itemsInserted
                                if (placeholderDelta > 0) {
                                    callback.A(placeholderDelta)
                                } else if (placeholderDelta < 0) {
                                    callback.B(-placeholderDelta)
                                }
                            }
                            ma.z_2.APPEND -> {
                                // Mirrors the PREPEND case at the other end: pageStore.d bounds
                                // the changed count and the pages are added after the last
                                // existing one.
                                val placeholdersChanged = min(pageStore.d, insertedCount)
                                val itemsInserted = insertedCount - placeholdersChanged
                                pageStore.a.addAll(pageStore.a.size, pages)
                                pageStore.b += insertedCount
                                pageStore.d = event.d
                                callback.z(placeholdersChanged)
                                callback.A(itemsInserted)
                                val placeholderDelta = pageStore.f() - oldSize - itemsInserted
                                if (placeholderDelta > 0) {
                                    callback.A(placeholderDelta)
                                } else if (placeholderDelta < 0) {
                                    callback.B(-placeholderDelta)
                                }
                            }
                            else -> {}
                        }
                        val collection = (callback.b as na.a_2).f
                        // After either insert direction, the collection receives an ma.c0_2 built
                        // from the event's e and f fields.
                        collection.i(ma.c0_2(collection, event.e, event.f, 0))
                    } else if (event is ma.g0_2) {
                        val oldSize = pageStore.f()
                        val loadType: ma.z_2? = ma.z_2.PREPEND
                        if (loadType == null) {
                            val placeholdersBefore = pageStore.c
                            val droppedCount = pageStore.b(IntRange(0, 0))
                            pageStore.b -= droppedCount
                            pageStore.c = 0
                            val sizeDelta = pageStore.f() - oldSize
                            if (sizeDelta > 0) {
                                callback.A(sizeDelta)
                            } else if (sizeDelta < 0) {
                                callback.B(-sizeDelta)
                            }
                            val placeholdersRemoved = 0 - max(0, placeholdersBefore + sizeDelta)
                            if (placeholdersRemoved > 0) {
                                callback.z(placeholdersRemoved)
                            }
                            val collection = (callback.b as na.a_2).f
                            collection.i(b4.s_2(2, loadType, collection))
                        } else {
                            // Subtracts the count returned by pageStore.b from pageStore.b, sets
                            // pageStore.d to 0 and reports the size change through callback.A or
                            // callback.B, in the same way as the insert case.
                            val placeholdersAfter = pageStore.d
                            val droppedCount = pageStore.b(IntRange(0, 0))
                            pageStore.b -= droppedCount
                            pageStore.d = 0
                            val sizeDelta = pageStore.f() - oldSize
                            if (sizeDelta > 0) {
                                callback.A(sizeDelta)
                            } else if (sizeDelta < 0) {
                                callback.B(-sizeDelta)
                            }
                            val placeholdersRemoved =
                                0 - (placeholdersAfter - (if (sizeDelta < 0) min(placeholdersAfter, -sizeDelta) else 0))
                            if (placeholdersRemoved > 0) {
                                callback.z(placeholdersRemoved)
                            }
                            val appendType = ma.z_2.APPEND
                            val collection = (callback.b as na.a_2).f
                            collection.i(b4.s_2(2, appendType, collection))
                        }
                    } else if (event is ma.k0_2) {
                        val collection = (callback.b as na.a_2).f
                        // An ma.k0_2 event changes no pages; only its a and b fields are forwarded
                        // to the collection.
                        collection.i(ma.c0_2(collection, event.a, event.b, 0))
                    }
                    if (event is ma.g0_2) {
                        // presenter.i is cleared after every ma.g0_2 event.
                        presenter.i = false
                    }
                    if (event is ma.j0_2) {
                        // Reads the current value of the presenter's state holder; a null value or
                        // a missing d field throws IllegalStateException.
                        val loadStates = ((presenter.f.d as ls.z0_2).a.value as ma.e_2?)?.d
                            ?: throw IllegalStateException(
                                "PagingDataDiffer.combinedLoadStatesCollection.stateFlow shouldnot hold null CombinedLoadStates after Insert event."
                            )
                        val prependEnd = loadStates.b.a
                        val appendEnd = loadStates.c.a
                        val loadType = event.a
                        // shouldResendHint is false only when the insert's direction has reached
                        // its end flag: PREPEND with prependEnd set, or APPEND with appendEnd set;
                        // in that case presenter.i is cleared.
                        val shouldResendHint =
                            !(loadType == ma.z_2.PREPEND && prependEnd || loadType == ma.z_2.APPEND && appendEnd)
                        val allPagesEmpty = (event.b as List<ma.e2_2>).all { it.b.isEmpty() }
                        if (!shouldResendHint) {
                            presenter.i = false
                        } else if (presenter.i || allPagesEmpty) {
                            // With items present and c at 10, b at 30 and j at 25, j lies within
                            // 10 to 40 and presenter.i is cleared; with j at 45, or when every
                            // page is empty, presenter.c receives w with the value of
                            // presenter.e.a(presenter.j).
                            if (!allPagesEmpty && presenter.j >= presenter.e.c &&
                                presenter.j <= presenter.e.c + presenter.e.b
                            ) {
                                presenter.i = false
                            } else {
                                presenter.c?.w(presenter.e.a(presenter.j))
                            }
                        }
                    }
                }
                if (event is ma.j0_2 || event is ma.g0_2) {
                    // The listener list is a CopyOnWriteArrayList, so the loop walks a snapshot
                    // and a listener that adds or removes listeners does not disturb it.
                    for (listener in presenter.g as CopyOnWriteArrayList<() -> Unit>) {
                        listener()
                    }
                }
                Unit
            }
            15 -> {
                val scope = firstArg as CoroutineScope
                // Wraps the invoking scope and the captured channel together and runs the block
                // with that wrapper as its only argument.
                val producerScope = ma.z1_2(scope, secondArg as Channel<Any?>)
                (thirdArg as suspend (ma.z1_2) -> Unit).invoke(producerScope)
                Unit
            }
            16 -> {
                val holder = (secondArg as l0.d_2).b as ma.d0_2
                // Requires the scope to carry a Job and throws IllegalStateException otherwise.
                val job = (firstArg as CoroutineScope).coroutineContext[Job]
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                // Runs the block only when holder.r accepts this job; holder.n is then called with
                // the same job in finally, even when the block throws.
                if (!holder.r(job)) {
                    return Unit
                }
                try {
                    (thirdArg as suspend () -> Any?).invoke()
                } finally {
                    holder.n(job)
                }
                Unit
            }
            17 -> {
                val viewModel = secondArg as WaybillViewModel
                val stages = viewModel.stages
                val preferences = viewModel.preferences
                val employee = viewModel.profileRepository.currentEmployee()
                // Driver staff status is derived from the current employee's role; a missing
                // employee gives false.
                viewModel.isDriverStaff = employee?.role == Role.DRIVER_STAFF
                // A stored id of 0 is replaced by the id from the screen arguments only when that
                // id is positive; 42 is stored, while 0 or -1 is not.
                if (preferences.activeWaybillId() == 0L) {
                    val waybillId = (thirdArg as WaybillArgs).waybillId
                    if (waybillId > 0L) {
                        preferences.setActiveWaybillId(waybillId)
                    }
                }
                val shift = viewModel.shiftRepository.currentShift()
                // An unloaded shift adds UNLOADING and a loaded one adds LOADING and SHIPMENT;
                // with no shift but an active waybill, ACCEPTED, LOADING and SHIPMENT are added;
                // with neither, no stage is added before the request.
                if (shift != null) {
                    val loaded = shift.loaded
                    viewModel.isUnloading = !loaded
                    if (!loaded) {
                        stages.add(WaybillStage.UNLOADING)
                    } else {
                        stages.add(WaybillStage.LOADING)
                        stages.add(WaybillStage.SHIPMENT)
                    }
                } else if (viewModel.waybillRepository.activeWaybill() != null) {
                    stages.add(WaybillStage.ACCEPTED)
                    stages.add(WaybillStage.LOADING)
                    stages.add(WaybillStage.SHIPMENT)
                }
                // The waybill request runs last, after the stage list and the active id have been
                // settled.
                executeRequest(
                    request = WaybillLoadLambda(viewModel, null, 0),
                    onSuccess = WaybillResultLambda(viewModel, null, 0),
                )
                Unit
            }
            18 -> {
                val viewModel = secondArg as WaybillViewModel
                val loader = viewModel.waybillLoader
                val preferences = viewModel.preferences
                val waybill = firstArg as Waybill
                // The waybill is saved before any id or stage decision, and its id is adopted as
                // active only when none is stored and the id is positive.
                viewModel.waybillRepository.save(waybill)
                if (preferences.activeWaybillId() == 0L) {
                    val waybillId = waybill.id
                    if (waybillId > 0L) {
                        preferences.setActiveWaybillId(waybillId)
                    }
                }
                val state = waybill.state
                val waybillId = waybill.id
                // Any state other than RESERVED loads the waybill; a RESERVED one is loaded only
                // when its id is 0 and its stage is not in the stage list, and that case also sets
                // the shared flag in thirdArg to false.
                if (state != WaybillState.RESERVED) {
                    loader.load(waybillId, null)
                } else if (waybillId == 0L) {
                    (thirdArg as Ref.BooleanRef).element = false
                    if (!viewModel.stages.contains(waybill.stage)) {
                        loader.load(waybillId, null)
                    }
                }
                viewModel.updateState(EffectLambda(viewModel, waybill, null, 11))
                Unit
            }
            19 -> {
                val response = secondArg as sn.b_2
                // Returns early when thirdArg is mn.k.NONE or the response attributes contain the
                // key mn.a0_2.b; otherwise the attribute under mn.a0_2.a is passed with the
                // response to mn.j_2.d, and then its b is called.
                if (thirdArg as mn.k == mn.k.NONE || response.o0().attributes.b(mn.a0_2.b)) {
                    return Unit
                }
                val handler = response.o0().attributes.c(mn.a0_2.a) as mn.h_2
                // Clearing secondArg drops this block's reference to the response before the calls
                // below run.
                secondArg = null
                mn.j_2.d(handler, response)
                handler.b()
                Unit
            }
            20 -> {
                val scope = firstArg as CoroutineScope
                val collector = secondArg as FlowCollector<Any?>
                // emitAll consumes the channel produced in this scope and emits every element
                // until it closes, cancelling the channel if collection stops early.
                collector.emitAll((thirdArg as ChannelFlow<Any?>).produceImpl(scope))
                Unit
            }
            21 -> {
                val scope = firstArg as CoroutineScope
                (secondArg as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit)
                    .invoke(scope, thirdArg as FlowCollector<Any?>)
                Unit
            }
            22 -> {
                val viewModel = secondArg as GateViewModel
                val waybill = firstArg as Waybill
                viewModel.waybillRepository.save(waybill)
                // Unless the state is GATE_PROBLEM, the shared flag is cleared, the waybill
                // becomes active, an info message is shown and a gate message is posted, with an
                // empty name when the waybill has no gate.
                if (waybill.state != WaybillState.GATE_PROBLEM) {
                    (thirdArg as Ref.BooleanRef).element = false
                    viewModel.preferences.setActiveWaybillId(waybill.id)
                    showMessage(message = WaybillStrings.WaybillIsOpen, level = MessageLevel.INFO)
                    val gateName = waybill.gate?.name ?: ""
                    AppEvents.gateMessage.value = GateMessage(gateName, GateLambda(viewModel, 7))
                }
                Unit
            }
            23 -> {
                val viewModel = secondArg as TripViewModel
                val preferences = viewModel.preferences
                val waybill = firstArg as Waybill
                val waybillId = waybill.id
                val gateName = waybill.gate?.name
                // A missing gate name, or one made only of spaces, shows the warning, but
                // processing continues.
                if (gateName == null || gateName.isBlank()) {
                    showMessage(
                        message = GateStrings.SpecifyGateAtWarehouse,
                        level = MessageLevel.WARNING,
                        icon = MessageIcon.WARNING,
                    )
                }
                // Makes the waybill active only when no id is stored, its id is positive and its
                // stage is in the list held in thirdArg.
                if (preferences.activeWaybillId() == 0L && waybillId > 0L &&
                    (thirdArg as List<*>).contains(waybill.stage)
                ) {
                    preferences.setActiveWaybillId(waybillId)
                    viewModel.updateState(WaybillStateLambda(waybill, null, 6))
                }
                // Emits to deadlineFlow only for a positive id, and emit suspends until the flow
                // accepts the value.
                if (waybill.id > 0L) {
                    viewModel.deadlineFlow.emit(viewModel.clock.now() + waybill.id)
                }
                Unit
            }
            24 -> {
                val viewModel = thirdArg as TripViewModel
                val waybill = firstArg as Waybill
                val gateName = waybill.gate?.name
                if (gateName == null || gateName.isBlank()) {
                    showMessage(
                        message = GateStrings.SpecifyGateAtWarehouse,
                        level = MessageLevel.WARNING,
                        icon = MessageIcon.WARNING,
                    )
                }
                val unloading = WaybillStage.UNLOADING
                // An id of 0 clears the shared flag in secondArg and navigates to the unloading
                // route unless the stage is already UNLOADING; the state update that follows runs
                // for every waybill.
                if (waybill.id == 0L) {
                    (secondArg as Ref.BooleanRef).element = false
                    if (waybill.stage != unloading) {
                        viewModel.navigator.navigate(UnloadingRoute)
                    }
                }
                viewModel.updateState(StageLambda(waybill, unloading, null, 2))
                Unit
            }
            25 -> {
                (secondArg as MutableState<Boolean>).value = false
                (thirdArg as MutableState<Boolean>).value = true
                // The submission built from firstArg runs through executeRequest with separate
                // error and success handlers.
                executeRequest(
                    request = SubmitLambda(firstArg, null, 7),
                    onError = ResultLambda(2, null, 18),
                    onSuccess = ResultLambda(2, null, 19),
                )
                Unit
            }
            26 -> {
                val viewModel = firstArg as MapViewModel
                // Collects only when a selection exists at the start; collectLatest cancels
                // MapLambda's work on an older snapshot value as soon as a newer one arrives.
                if (viewModel.selection.value != null) {
                    snapshotFlow(SnapshotSelector(secondArg, thirdArg, 1)).collectLatest(MapLambda(viewModel, null, 0))
                }
                Unit
            }
            27 -> {
                val repository = firstArg as UploadRepository
                // Returns the api's send result as the block's result, adding the login of the
                // account from the repository's settings.
                repository.api.send(secondArg as String, thirdArg as Map<*, *>, repository.settings.account.login)
            }
            28 -> {
                val viewModel = thirdArg as TimerViewModel
                val clock = viewModel.clock
                val target = secondArg as Long?
                if (target == null) {
                    viewModel.updateState(StatusLambda(2, null, 23))
                    return Unit
                }
                // With the target 10 000 ms ahead, updates carry about 10 000, 9 000 and so on
                // each second until the remaining time is 0 or less, then the finished status is
                // set and finishTimer runs; a target equal to now takes the other branch.
                if (target > clock.now()) {
                    val remaining = Ref.LongRef()
                    remaining.element = target - clock.now()
                    while (remaining.element > 0L) {
                        viewModel.updateState(CountdownLambda(remaining, null, 10))
                        delay(1000L)
                        remaining.element = target - clock.now()
                    }
                    viewModel.updateState(StatusLambda(2, null, 24))
                    TimerViewModel.finishTimer(viewModel)
                    Unit
                } else {
                    val elapsed = Ref.LongRef()
                    elapsed.element = clock.now() - target
                    // A past or current target counts elapsed time upward each second with no
                    // exit; the loop ends only when delay throws on cancellation.
                    while (true) {
                        viewModel.updateState(CountdownLambda(elapsed, null, 11))
                        delay(1000L)
                        elapsed.element = clock.now() - target
                    }
                    @Suppress("UNREACHABLE_CODE")
                    Unit
                }
            }
            else -> {
                val viewModel = thirdArg as ProfileViewModel
                // The user id and the profile are read once, before the loop, and the same values
                // are handed to every success handler.
                val userId = viewModel.preferences.getLong(PrefKey.ID_USER)
                val profile = viewModel.userRepository.load().profile
                while (true) {
                    executeRequest(
                        request = ProfileLambda(viewModel, null, 2),
                        onError = FailureLambda(2, null, 25),
                        onSuccess = SessionLambda(viewModel, userId, profile, null, 25),
                    )
                    // Each profile request is followed by a 30 000 ms delay, and the loop repeats
                    // until the coroutine is cancelled.
                    delay(30000L)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
        }
    }
}
