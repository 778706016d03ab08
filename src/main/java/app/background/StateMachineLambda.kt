/*
 * Bundles many suspendable bodies behind one function object. The constructors store up to four
 * captured values in first through fourth, plus a kind number. invoke switches on kind and casts
 * those captures and its single argument back to their real types before running the matching
 * body. Kinds 0 to 15 each have their own body, and any other kind falls through to the
 * return-loading body at the end. The bodies build route screen entries, finish a sync record,
 * merge many flows into one view model collector, handle lock connection results, or drive
 * scanner, request, file, session and loop work. Every body casts without checks, so each kind
 * must be built with captures of exactly the types its body reads.
 */
package app.background

import `is`.a0_2
import `is`.e0_2
import `is`.w1_2
import alerts.Alerts
import app.request3.RequestType
import collecting.LatestAction
import combined.CombinedFlow
import combining.Combiner
import delivery.ConnectError
import delivery.ConnectResult
import delivery.ConnectSuccess
import delivery.DeliverySettings
import delivery.DeliveryStage
import delivery.PermissionDenied
import delivery.SyncRecord
import app.model.SyncStatus
import delivery.VerificationFailure
import documents.DocumentFlow
import errors.ErrorMessage
import events.EventQueue
import feedback.MessageType
import app.waybills.geometry.SourceFlow
import formats.Formats
import io.appmetrica.analytics.impl.bp_2
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import launcher.ScannerLauncher
import locks.LockInfo
import logging.Logger
import messages.Message
import navigation.Router
import permissionrequest.PermissionRequests
import app.connectivity.Permission
import puptosc.PupToScRouteModel
import refresh.RefreshEvent
import requests.RequestStates
import results.ResultStatus
import returns.ReturnCollector
import returns.ReturnViewModel
import routes.Route
import routing.Routes
import scanner.ScannerFailed
import scanner.ScannerState
import scanner.ScannerStopped
import scanning.ScanCommand
import app.launchmode.Destination
import screens.ScreenInfo
import screens.ScreenType
import sctopup.ScToPupRouteModel
import stages.StageFlow
import storage.Flows
import sync.DeliveryRepository
import sync.RecordFlow
import sync.SyncScreen
import tasking.TaskCategory
import tasks.RouteTask
import transfer.TransferStateCollector
import transfer.TransferViewModel
import transferdocs.TransferDraft
import transfers.TransferFlow
import ui.MessageDuration
import units.UnitSystems
import unloading.RetryConnection
import unloading.UnloadingCollector
import unloading.UnloadingViewModel							

/**
 * Holds several coroutine bodies in one class; [kind] picks the body that runs.
 */
class StateMachineLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, which suits bodies such as kinds 3 and 15 that read only second, third
     * and fourth.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) : this(null, second, third, fourth, kind)

    /**
     * Keeps only fourth; kinds 10, 11, 12 and the fallback body read nothing else from the
     * captures.
     */
    constructor(fourth: Any?, kind: Int) : this(null, null, null, fourth, kind)

    /**
     * Fixes the kind at 9 and reorders the arguments: the recomposer goes to first and the ref to
     * second, so parameter order differs from field order.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        recomposer: e3.b2_2,
        owner: androidx.lifecycle.w_2,
        observer: v4.x2_2
    ) : this(recomposer, ref, owner, observer, 9)

    /**
     * Fixes the kind at 7: block is stored in first, init in third and the session holder in
     * fourth, while second stays null.
     */
    constructor(
        init: (a0_2) -> Any?,
        sessions: AtomicReference<*>,
        block: suspend (Any?) -> Any?
    ) : this(block, null, init, sessions, 7)

    /**
     * Fixes the kind at 6, with the state stored in third and the spec in fourth.
     */
    constructor(state: e3.b1_2<*>, spec: u1.d0_2) : this(null, null, state, spec, 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            // Always runs the block in first with the ref's current element. Only afterwards does
            // it decide whether to relaunch the scanner.
            0 -> {
                (first as suspend (Any?) -> Any?).invoke((second as Ref.ObjectRef<*>).element)
                // The scanner state was captured when this object was built and is not re-read
                // after the block runs.
                val state = third as ScannerState
                if (state !is ScannerStopped && state !is ScannerFailed) {
                    // Any state other than stopped or failed ends here, without launching the
                    // scanner or finishing the queue.
                    return Unit
                }
                // The launch happens before the queue in fourth is finished, with the e0_2 call
                // taking 300 placed between them.
                ScannerLauncher.launch("Singleton/Scanner", ScanCommand)
                e0_2.l(300L)
                (fourth as EventQueue).finish()
                Unit
            }
            // Builds the outgoing request in stages. Attributes are set first, then the client
            // config values from third. The client's default headers are applied before the extra
            // headers from fourth, so the extra ones go in last.
            1 -> {
                val request = second as rm.e_2
                val scope = value as ks.u_2
                val body = request.a
                val client = third as pm.b_2
                val extraHeaders = fourth as vn.m0_2
                val builder = qn.c_2()
                val attributes = builder.f
                attributes.f(gn.b_2.b, rm.d_2(scope, request))
                val config = client.a
                builder.f(config.c as vn.y_2)
                builder.d = config.e as zn.g_2
                builder.e(attributes.e(qn.g_2.a) as lo.a_2)
                val headers = builder.a
                i7.o_2.S(headers, config.b as vn.m0_2)
                builder.c.b2(config.d as vn.s_2)
                a.a_2.A(attributes, config.g as fo.f_2)
                i7.o_2.S(headers, extraHeaders)
                val response = sn.k(builder, body).h()
                val channel = ic.i_2.m(response)
                (scope as ks.t_2).d.g(mm.l_2(channel, request.c))
                Unit
            }
            // Reads the file length once, before the writer starts, so later growth of the file is
            // not reflected in it.
            2 -> {
                val collector = value as ls.i_2<Any?>
                val file = second as File
                val context = (third as pm.b_2).b
                val length = file.length()
                // The source is lazy, so it is created only on first access; the writer and the
                // handler registered on its job share that single instance.
                val source = lazy(c7.d0_2(file, 2))
                val writerJob = io.ktor.utils.io.l0_2.w(
                    e0_2.b(context),
                    i80.a_2.F(`is`.z_2("file-reader"), context),
                    bf0.p_2(length, source, null)
                )
                (writerJob.c as w1_2).a0(f2.t_2(14, source))
                // Emits exactly once per invocation: the writer's channel paired with the c value
                // taken from the capture in fourth.
                collector.emit(mm.l_2(writerJob.b as io.ktor.utils.io.m_2, (fourth as ob0.a_2).c as mm.b_2))
                Unit
            }
            3 -> {
                val model = second as ScToPupRouteModel
                val route = value as Route
                // Parcels with a blank group are dropped, so a route whose parcels all lack a
                // group leaves itemCounts untouched.
                val grouped = route.parcels.filter { !it.group.isBlank() }.groupBy { it.group }
                for ((key, parcels) in grouped) {
                    val counts = model.itemCounts
                    val existing = counts[key] ?: emptyMap()
                    // Merges this route's total into the group's per-route map, and a null count
                    // adds 0. Because the right-hand map wins, a repeated route id replaces its
                    // old total: counts 2, null and 3 in group A on route 7 store A -> {7: 5}.
                    counts[key] = existing + mapOf(route.id to parcels.sumOf { it.count ?: 0 })
                }
                model.update(RouteTask(route, model, fourth as String, null, 9))
                val point = route.point
                // Falls back to the point name only when the alias is empty; an alias made of
                // spaces is still used.
                val title = if (point.alias.length == 0) point.name else point.alias
                val size = route.parcels.size
                val date = Formats.formatDate(route.date)
                // size counts parcels while count sums their counts: three parcels with counts 1,
                // null and 4 give size 3 and count 5.
                val count = route.parcels.sumOf { it.count ?: 0 }
                // Distance stays null for zero or negative values, so the entry then carries no
                // distance. Otherwise the unit system comes from the settings in third.
                val distance = route.distance.takeIf { it > 0.0 }
                    ?.let { Formats.formatDistance(it, UnitSystems.of(third as DeliverySettings)) }
                val info = ScreenInfo(
                    ScreenType.SC_TO_PUP_READY_ROUTE, route.id, title, date, size, count, route.note,
                    distance = distance
                )
                Pair(route, info)
            }
            // Copies the record in first with its fourth field set to null and its status set to
            // SYNC_SUCCESS, keeping every other field. The copy is saved under the return-loading
            // stage, and only after the save returns is the sync screen opened.
            4 -> {
                val record = first as SyncRecord
                val updated = SyncRecord(
                    record.id, record.startedAt, record.finishedAt, null, SyncStatus.SYNC_SUCCESS,
                    record.sentAt, record.manual, record.location
                )
                (second as DeliveryRepository).saveRecords(listOf(updated), DeliveryStage.ScToPupReturnLoading)
                Routes.open(third as Router, fourth as SyncScreen, null)
                Unit
            }
            5 -> {
                val animatable = second as u1.b_2
                // Does nothing when first already equals the current value, so neither the c call
                // nor the listener runs for an unchanged target.
                if (first == animatable.e.value) {
                    return Unit
                }
                animatable.c(first, (third as e3.b1_2<*>).value as u1.i_2)
                // The listener is read from the state in fourth at run time; when it is null, the
                // notification is skipped.
                val listener = (fourth as e3.b1_2<*>).value as ((Any?) -> Any?)?
                listener?.invoke(animatable.d())
                Unit
            }
            // The scale starts at 1.0 and is passed by reference, so the en.g_2 instance can
            // change it. The extra branch runs after any pass that leaves it at 0.0.
            6 -> {
                val scope = value as a0_2
                val scale = Ref.FloatRef()
                scale.element = 1.0f
                while (true) {
                    u1.c_2.A(en.g_2(third as e3.b1_2<*>, fourth as u1.d0_2, scale, scope, 12))
                    if (scale.element == 0.0f) {
                        ls.o_2.r(e3.h_2.E(mn0.c_2(27, scope)), u1.c0_2(2, null))
                    }
                }
            }
            // Builds a new session from the scope and the result of init, then installs it in
            // place of any earlier one before running the block on the session's b value.
            7 -> {
                val sessions = fourth as AtomicReference<u3.q_2?>
                val scope = value as a0_2
                val session = u3.q_2(e0_2.s(scope.k()), (third as (a0_2) -> Any?).invoke(scope))
                // getAndSet swaps atomically, so two overlapping invocations each see exactly one
                // predecessor and never both keep the same earlier session.
                val previous = sessions.getAndSet(session)
                // An earlier session, if one exists, gets m(null) and then B() on its a before the
                // new block starts.
                if (previous != null) {
                    val job = previous.a
                    job.m(null)
                    job.B()
                }
                try {
                    (first as suspend (Any?) -> Any?).invoke(session.b)
                } finally {
                    // clears the holder only while it still points at this session
                    while (!sessions.compareAndSet(session, null) && sessions.get() == session) {
                    }
                }
            }
            8 -> {
                // Passes the argument and three captures into a single rl.q_2. Unlike most kinds,
                // this one returns null rather than Unit.
                e0_2.k(rl.q_2(value as v4.m0_2, second as Function1<*, *>, third as v2.b_2, fourth as v2.n_2, null))
                bp_2.e()
                null
            }
            // Sets the holder taken from the ref only when it is present. The whole run is wrapped
            // so that the b call on the owner's lifecycle with the observer happens whether the
            // body completes, throws or is cancelled.
            9 -> {
                val observer = fourth as v4.x2_2
                val owner = third as androidx.lifecycle.w_2
                val recomposer = first as e3.b2_2
                val holder = (second as Ref.ObjectRef<*>).element as v4.b2_2?
                if (holder != null) {
                    holder.b = e0_2.b(recomposer.x)
                }
                try {
                    val action = e3.a2_2(recomposer, null)
                    // The clock is taken from this coroutine's own context at the moment the body
                    // runs.
                    val clock = e3.h_2.w(coroutineContext)
                    e0_2.L(recomposer.a, aj0.h0_2(recomposer, action, clock, null, 7))
                } finally {
                    owner.lifecycle.b(observer)
                }
                Unit
            }
            10 -> {
                val model = fourth as TransferViewModel
                val repository = model.repository
                val draft = value as TransferDraft
                // A draft without an id is marked sent under 0L.
                model.tracker.markSent(draft.id ?: 0L)
                // The refresh event is posted before sync, and loadLatest is read after sync, so
                // the message choice reflects the synced data.
                model.events.post(RefreshEvent(false), category = TaskCategory.WORK)
                repository.sync()
                val type = MessageType.SUCCESS
                val status = ResultStatus.SUCCESS
                val details = repository.loadLatest()
                // Exactly one document selects the certificate message. Any other count, null
                // details or null documents selects the acts message.
                val message = if (details?.documents?.size == 1) {
                    Message.VehicleTransferCertificateSentForReview
                } else {
                    Message.VehicleTransferActsSentForReview
                }
                Alerts.show(message = message, type = type, status = status, duration = MessageDuration.SHORT)
                Unit
            }
            11 -> {
                val model = fourth as TransferViewModel
                val repository = model.repository
                // currentId is called separately for each of the three TransferFlow instances, so
                // each captures whatever id is current at its own call; the three differ only by
                // that id and the trailing 2, 1 or 0.
                val draftId = repository.currentId()
                val draftActs = TransferFlow(repository.dao().observeAll(), draftId, 2)
                val reviewId = repository.currentId()
                val reviewActs = TransferFlow(repository.dao().observeAll(), reviewId, 1)
                val sentId = repository.currentId()
                val sentActs = TransferFlow(repository.dao().observeAll(), sentId, 0)
                val transfers = SourceFlow(repository.dao().observeAll(), 17)
                // Seven sources and the collector, which goes last, are handed over together; the
                // body ends once this call returns.
                Combiner.collectAll(
                    draftActs,
                    reviewActs,
                    sentActs,
                    transfers,
                    model.state,
                    RequestStates.stateOf(RequestType.REQUEST_POST_CREATE_DELIVERY_ACT),
                    RequestStates.stateOf(RequestType.CREATE_TRIP),
                    TransferStateCollector(model, null)
                )
                Unit
            }
            12 -> {
                val model = fourth as UnloadingViewModel
                val repository = model.repository
                val scans = model.scanStore.observeScans()
                // Progress and records both come from the unloading stage, while the StageFlow
                // below watches return-loading events.
                val stage = DeliveryStage.ScToPupUnloading
                val progress = repository.stageProgress(stage)
                val records = repository.stageRecords(stage)
                // The dao value is read once here, so a later replacement in daoHolder is not seen
                // by this flow.
                val stored = SourceFlow(model.daoHolder.dao.value.observeAll(), 0)
                val flows = arrayOf<ls.h_2<*>>(
                    scans,
                    progress,
                    records,
                    stored,
                    model.progress,
                    model.errors,
                    RequestStates.stateOf(RequestType.SYNC_DELIVERY),
                    model.loading,
                    model.routeStore.observeRoute(),
                    RequestStates.stateOf(RequestType.REQUEST_GET_RETURN_QR),
                    model.dialog,
                    model.permissionState,
                    StageFlow(Flows.wrap(repository.stageEvents(DeliveryStage.ScToPupReturnLoading)), 2),
                    SourceFlow(model.epdStore.dao().observeAll(), 3),
                    RequestStates.stateOf(RequestType.UPDATE_EPD_DOCUMENT_STATUS),
                    model.documentsState
                )
                // All sixteen sources go into one CombinedFlow, which is collected through a
                // LatestAction wrapping UnloadingCollector for this model.
                ls.o_2.i(CombinedFlow(flows, 3), LatestAction(UnloadingCollector(model, null), null))
                Unit
            }
            13 -> {
                val lock = fourth as LockInfo
                val destination = third as Destination
                val model = second as UnloadingViewModel
                // Takes the result from first when it was captured, and otherwise from the
                // argument, so the body serves both a stored and a delivered result. Any subtype
                // not listed throws NoWhenBranchMatchedException.
                when (val result = (first ?: value) as ConnectResult) {
                    is ConnectSuccess -> {
                        Logger.info(
                            "E-Lock: successfully connected, disconnecting from Wi-Fi and navigating to \"ScToPupUnloadingScanScreen\""
                        )
                        (model.wifi as WifiController).disconnect()
                        model.openUnloading(destination)
                    }
                    is VerificationFailure -> {
                        Logger.info("E-Lock: Wi-Fi verification failure")
                        model.showWifiError(destination)
                    }
                    is PermissionDenied -> {
                        Logger.info("E-Lock: permission denied, requesting...")
                        // Attaches a RetryConnection for the same destination and lock to run on
                        // grant; this branch itself does not navigate.
                        PermissionRequests.request(
                            Permission.LOCATION,
                            model.permissionChecker,
                            onGranted = RetryConnection(model, destination, lock, null)
                        )
                    }
                    is ConnectError -> {
                        // Logs through log with level 6 instead of info, appending the error
                        // message. It then shows an alert built from the lock name and falls back
                        // to the same Wi-Fi error screen as a verification failure.
                        Logger.log(6, "E-Lock: connection error, message: " + result.message, null)
                        Alerts.show(
                            message = ErrorMessage.WiFiConnectError.format(lock.name),
                            type = MessageType.CLAIMS
                        )
                        model.showWifiError(destination)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            14 -> {
                val owner = fourth as y1.a3_2
                val scope = value as a0_2
                try {
                    // Repeats while the check on the scope's k() holds, passing the owner's
                    // current a and the next value from f into c on each pass.
                    while (e0_2.x(scope.k())) {
                        val current = owner.a
                        val next = owner.f.f()
                        y1.a3_2.c(owner, current, next)
                    }
                } finally {
                    // g is cleared in finally, so it is reset on normal exit, on an exception or
                    // on cancellation.
                    owner.g = null
                }
                Unit
            }
            // Runs the same steps as kind 3 against a PupToScRouteModel. The RouteTask takes 16
            // instead of 9, and the entry uses PUP_TO_SC_READY_ROUTE.
            15 -> {
                val model = second as PupToScRouteModel
                val route = value as Route
                // Blank groups are skipped here as well, and null counts add 0 to each group's
                // per-route total.
                val grouped = route.parcels.filter { !it.group.isBlank() }.groupBy { it.group }
                for ((key, parcels) in grouped) {
                    val counts = model.itemCounts
                    val existing = counts[key] ?: emptyMap()
                    counts[key] = existing + mapOf(route.id to parcels.sumOf { it.count ?: 0 })
                }
                model.update(RouteTask(route, model, fourth as String, null, 16))
                val point = route.point
                val title = if (point.alias.length == 0) point.name else point.alias
                val size = route.parcels.size
                val date = Formats.formatDate(route.date)
                val count = route.parcels.sumOf { it.count ?: 0 }
                val distance = route.distance.takeIf { it > 0.0 }
                    ?.let { Formats.formatDistance(it, UnitSystems.of(third as DeliverySettings)) }
                val info = ScreenInfo(
                    ScreenType.PUP_TO_SC_READY_ROUTE, route.id, title, date, size, count, route.note,
                    distance = distance
                )
                Pair(route, info)
            }
            else -> {
                // Any kind not matched above, including negative values, lands here and builds the
                // return-loading view from sixteen sources.
                val model = fourth as ReturnViewModel
                val repository = model.repository
                val route = model.route
                val scans = model.scanStore.observeScans()
                // Unloading records come from the unloading stage, while returnRecords follows
                // return-loading events, so both stages feed this view.
                val unloading = repository.stageRecords(DeliveryStage.ScToPupUnloading)
                val stage = DeliveryStage.ScToPupReturnLoading
                val routeId = route.id
                // The route id is read once, so the record and document flows stay bound to the
                // route current at this call.
                val returnRecords = RecordFlow(Flows.wrap(repository.stageEvents(stage)), repository, routeId, 1)
                val documents = DocumentFlow(Flows.wrap(model.documentStore.observe()), route.id, 0)
                val flows = arrayOf<ls.h_2<*>>(
                    scans,
                    unloading,
                    returnRecords,
                    documents,
                    model.loading,
                    model.errors,
                    model.progress,
                    model.dialog,
                    model.permissionState,
                    model.documentsState,
                    model.scanState,
                    model.statusStore.observeStatus(),
                    DocumentFlow(Flows.wrap(model.lockerStore.observe()), route.id, 1),
                    model.selection,
                    model.messages,
                    model.routeStore.observeRoute()
                )
                // Collected like kind 12, through a LatestAction, but with a ReturnCollector bound
                // to this model.
                ls.o_2.i(CombinedFlow(flows, 3), LatestAction(ReturnCollector(model, null), null))
                Unit
            }
        }
    }
}
