/*
 * Bundles many unrelated suspend routines into one callable object: the constructor stores up to
 * five captured values plus an integer kind, and invoke dispatches on kind to a private method
 * that casts the slots it needs back to concrete types. The secondary constructors fill the
 * leading slots with null so callers pass only trailing values, and three of them fix the kind
 * themselves (1, 6 and 17). The single argument given to invoke is cast differently per kind, and
 * it is the only per-call input; everything else comes from the slots. Most routines return Unit;
 * checkItems, trackOperation and uploadPhoto return a value, and emitSnapshotValues only ends by
 * throwing.
 */
package app.departure

import androidx.compose.runtime.MutableState
import java.net.ProtocolException
import java.nio.charset.Charset
import java.util.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melrovio.analytics.WBAnalytics2

/**
 * Suspend task selected by [kind]; the values it works on are held in the five slots.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fills all five slots in order and fixes kind 1, so invoke routes to syncOffices, which
     * forwards the slots unchanged.
     */
    constructor(
        offices: dataaccess.OfficeDao,
        repository: officesapi.OfficeRepository,
        tracker: analytics.AnalyticsTracker,
        onSuccess: suspend (Any?) -> Any?,
        onError: suspend (Any?) -> Any?,
    ) : this(offices, repository, tracker, onSuccess, onError, 1)

    /**
     * Leaves the first slot null; the remaining four values shift into slots two to five with the
     * caller's kind.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(null, second, third, fourth, fifth, kind)

    /**
     * Leaves the first two slots null, so only third, fourth and fifth carry values.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(null, null, third, fourth, fifth, kind)

    /**
     * Leaves the first three slots null, so only fourth and fifth carry values.
     */
    constructor(fourth: Any?, fifth: Any?, kind: Int) : this(null, null, null, fourth, fifth, kind)

    /**
     * Only the fifth slot carries a value; every other slot is null.
     */
    constructor(fifth: Any?, kind: Int) : this(null, null, null, null, fifth, kind)

    /**
     * Puts the writer block in fourth and the target channel in fifth with kind 17, matching what
     * writeToChannel casts them to.
     */
    constructor(
        block: suspend (io.ktor.utils.io.x0_2) -> Any?,
        channel: io.ktor.utils.io.m_2,
    ) : this(null, null, null, block, channel, 17)

    /**
     * Fixes kind 6 for pollPhotoSync: session in second, API in third, success callback in fourth
     * and finish callback in fifth.
     */
    constructor(
        syncSession: photosession.PhotoSyncSession,
        api: photosync.PhotoSyncApi,
        onSuccess: suspend (Any?) -> Any?,
        onFinish: suspend () -> Any?,
    ) : this(null, syncSession, api, onSuccess, onFinish, 6)

    /**
     * Casts p1 without checks, so a caller passing the wrong type for a kind gets a
     * ClassCastException inside the routine; kind 5 passes p1 through uncast, and any kind outside
     * 0 to 28 falls through to uploadPhoto.
     */
    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> observeDriverShift()
        1 -> syncOffices()
        2 -> syncOfficesInScope(p1 as CoroutineScope)
        3 -> saveOffice(p1 as officedata.OfficeDraft?)
        4 -> saveUserProfile(p1 as app.order.request.UserProfile2)
        5 -> checkItems(p1)
        6 -> pollPhotoSync()
        7 -> runRecomposer(p1 as CoroutineScope)
        8 -> emitSnapshotValues(p1 as FlowCollector<Any?>)
        9 -> sendWebSocketFrames()
        10 -> writeContent(p1 as io.ktor.utils.io.i0)
        11 -> onPhotoUploaded(p1 as String)
        12 -> saveEvreTro(p1 as actmodels.EvreTro)
        13 -> copyToChannels()
        14 -> trackOperation()
        15 -> markPhotosSynced(p1 as List<photosync.PhotoItem>)
        16 -> loadOffices()
        17 -> writeToChannel(p1 as CoroutineScope)
        18 -> onIssuingBoxScanned(p1 as models.ScannedBox)
        19 -> saveQrCode(p1 as ByteArray?)
        20 -> updateDeliveries(p1 as List<Any?>)
        21 -> collectTextFieldState()
        22 -> bringCursorIntoView()
        23 -> onBoxScanned(p1 as models.ScannedBox)
        24 -> logBody()
        25 -> onAccountStatus(p1 as app.order.request.UserAccountStatus)
        26 -> openSupportTicket(p1 as api.helpdesk.serializers.SupportTicket)
        27 -> showMessage(p1 as dialogevents.DialogEvent)
        28 -> processScan()
        else -> uploadPhoto()
    }

    /**
     * Gathers fourteen flows from the view model, the connectivity monitor, the shift DAO and
     * three operation trackers, combines them and collects the latest combined value into a
     * DriverShiftStateBuilder bound to the same model.
     */
    private suspend fun observeDriverShift(): Any? {
        val model = fifth as DriverShiftViewModel
        val driverStatus = model.driverStatus
        val shiftStatus = model.shiftStatus
        val vehicleStatus = model.vehicleStatus
        val connection = connectivity.ConnectivityMonitor.state
        // Location updates are wrapped in a mapped flow before joining the combination rather than
        // used raw.
        val locations = flowmapping.MappedFlow(model.locationTracker.provider().locations(), 12)
        val pendingActions = model.pendingActions.observe()
        val shiftsRepository = model.shiftsRepository
        val officeType = models.OfficeType.SC_SC
        // The shift DAO is read from the repository's lazily held value and its observed shifts
        // are wrapped together with OfficeType.SC_SC.
        val shifts = androidx.room.p_2(
            shiftdb.ShiftQueries.observeShifts(shiftsRepository.dao.value as shiftdb.ShiftDao),
            officeType,
            4,
        )
        val selectedShift = model.selectedShift
        val dialogState = model.dialogState
        val refreshing = model.refreshing
        // Each of the three tracker flows reports the progress of one driver operation, so the
        // combined state reflects an in-flight status, shift-open or shift-update request.
        val onlineStatus = operations.OperationTracker.observe(driverops.DriverOperation.UPDATE_ONLINE_DRIVER_STATUS)
        val openShift = operations.OperationTracker.observe(driverops.DriverOperation.REQUEST_OPEN_SHIFT)
        val updateShift = operations.OperationTracker.observe(driverops.DriverOperation.REQUEST_UPDATE_SHIFT_STATUS)
        val errorState = model.errorState
        val stateBuilder = DriverShiftStateBuilder(model, null)
        // The flows go to the combiner in this fixed order; moving one changes its position in
        // every combined value the builder receives.
        val flows = arrayOf<Flow<*>>(
            driverStatus, shiftStatus, vehicleStatus, connection, locations, pendingActions, shifts,
            selectedShift, dialogState, refreshing, onlineStatus, openShift, updateShift, errorState,
        )
        ls.o_2.i(
            flowcombine.CombinedFlow(flows, 2),
            coroutinetasks.LatestValueCollector(stateBuilder, null, 24),
        )
        return Unit
    }

    /**
     * Passes the five slots through in constructor order, so the argument order here must match
     * the order the kind-1 constructor stores them.
     */
    private suspend fun syncOffices(): Any? {
        com.google.android.gms.internal.measurement.PupLoadingFinish.finish(
            first as dataaccess.OfficeDao,
            second as officesapi.OfficeRepository,
            third as analytics.AnalyticsTracker,
            fourth as suspend (Any?) -> Any?,
            fifth as suspend (Any?) -> Any?,
        )
        return Unit
    }

    /**
     * Builds an office sync task bound to the scope given to invoke and the address, office and
     * agent repositories, then hands it to a4.b_2.m together with the office DAO.
     */
    private suspend fun syncOfficesInScope(scope: CoroutineScope): Any? {
        val dao = second as dataaccess.OfficeDao
        val task = sharedlambdas.OfficeSyncTask(
            scope,
            third as addresses.AddressRepository,
            fourth as officesapi.OfficeRepository,
            fifth as agents.AgentRepository,
            null,
            3,
        )
        a4.b_2.m(dao, task)
        return Unit
    }

    /**
     * A null draft clears the whole DAO and stops; a non-null draft is upserted first, and only a
     * draft in EDITING status also triggers the shift-editor call and resets the session's shift
     * id to 0 and name to null.
     */
    private suspend fun saveOffice(office: officedata.OfficeDraft?): Any? {
        val userSession = fifth as session.UserSession
        val dao = second as dataaccess.OfficeDao
        if (office == null) {
            dao.clear()
            return Unit
        }
        dao.upsert(office)
        if (office.status == officedata.OfficeStatus.EDITING) {
            com.google.android.gms.internal.measurement.j5_2.j(
                third as shifts.ShiftEditor,
                fourth as dataaccess.ShiftRef,
            )
            userSession.setShiftId(0L)
            userSession.setShiftName(null)
        }
        return Unit
    }

    /**
     * Writes the profile piece by piece: phone into the session, name and shipment code through
     * database operations, office against the current user id, then bank info, finishing with the
     * optional callback in fifth.
     */
    private suspend fun saveUserProfile(user: app.order.request.UserProfile2): Any? {
        val userRepository = third as dataaccess.UserRepository
        val userSession = second as session.UserSession
        userSession.putString(prefs.PrefKey.PHONE_NUMBER, user.phone)
        userRepository.database().execute(app.ui.ValueTransform(user.name, 9))
        // A missing user id becomes 0 via orZero, so the office is saved under id 0 when the
        // session holds no id.
        val currentUserId = valueutils.ValueUtils.orZero(userSession.getLong(prefs.PrefKey.ID_USER))
        userRepository.saveOffice(currentUserId, user.officeId)
        // The id is read from the session again after saveOffice rather than reusing
        // currentUserId.
        val userId = valueutils.ValueUtils.orZero(userSession.getLong(prefs.PrefKey.ID_USER))
        userRepository.database().execute(dataaccess.UserShipmentUpdate(user.shipmentCode, 0, userId))
        val bankInfo = user.bankInfo
        val profileStore = fourth as profile.ProfileStore
        // A profile without bank info clears the stored bank data instead of leaving an older
        // value in place.
        if (bankInfo != null) {
            profileStore.save(bankInfo)
        } else {
            profileStore.clear()
        }
        (fifth as (suspend (Any?) -> Any?)?)?.invoke(user)
        return Unit
    }

    /**
     * Only looks at the first element of the list in fourth: an empty list returns the input
     * unchanged, a null first element throws NullPointerException, and any other first element
     * goes to CastChecks.fail().
     */
    private fun checkItems(input: Any?): Any? {
        val iterator = (fourth as List<Any?>).iterator()
        if (!iterator.hasNext()) {
            return input
        }
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        typechecks.CastChecks.fail()
        return null
    }

    /**
     * Repeats the photo sync request every 15 seconds until the loop flag is cleared; the flag
     * holder is shared with the error handler, which is the only code here given access to it
     * besides this loop.
     */
    private suspend fun pollPhotoSync(): Any? {
        val syncSession = second as photosession.PhotoSyncSession
        val running = kotlin.jvm.internal.v_2(0)
        // The flag is set before the first check so at least one request always runs.
        running.a = true
        while (running.a) {
            helpers.RequestRunner.run(
                request = photorequests.PhotoSyncRequest(syncSession, third as photosync.PhotoSyncApi, null, 0),
                onSuccess = photouploads.SyncSuccessHandler(fourth as suspend (Any?) -> Any?, null, 7),
                onError = coroutinetasks.PollingErrorHandler(syncSession, running, fifth as suspend () -> Any?, null),
            )
            // The flag is read only after this delay, so when the error handler clears it the
            // method still waits one more 15000 ms before returning; cancelling the coroutine ends
            // the wait at once by throwing from delay.
            delay(15000L)
        }
        return Unit
    }

    /**
     * Claims the recomposer for the calling job under its lock, registers an apply observer, joins
     * the shared set of running recomposers, runs the recomposition loop, and undoes the
     * registration in finally whether the loop ends normally, fails or is cancelled.
     */
    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val callingJob = scope.coroutineContext.job
        val recomposer = third as e3.b2_2
        synchronized(recomposer.c) {
            // A stored close cause is rethrown as is, so callers see the original failure instead
            // of a generic state error.
            val closeCause = recomposer.e
            if (closeCause != null) {
                throw closeCause
            }
            // The comparison is on enum order, so ShuttingDown and every state declared before it
            // are rejected.
            if ((recomposer.u.value as e3.y1_2) <= e3.y1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.d != null) {
                throw IllegalStateException("Recomposer already running")
            }
            // Recording the calling job makes a second concurrent call fail with "Recomposer
            // already running" until finally clears it.
            recomposer.d = callingJob
            if (recomposer.C() != null) {
                e3.n_2.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        val applyObserver = sharedlambdas.ApplyObserver(11, recomposer)
        s3.l_2.e(s3.l_2.a)
        // The observer list is replaced under its own lock so concurrent registrations do not lose
        // entries.
        synchronized(s3.l_2.c) {
            s3.l_2.h = s3.l_2.h + applyObserver
        }
        // This handle is disposed first in finally, removing the observer before the job field is
        // cleared.
        val unregister = h0.u1_2(14, applyObserver)
        val info = recomposer.y
        // Adds this recomposer to the shared ordered set of running recomposers.
        do {
            // Three cases: info already present keeps the set as is and the loop stops because
            // current === next; an empty set becomes a single entry that is both first and last
            // with both links pointing at the sentinel; otherwise info is appended after the old
            // last element, whose link keeps its first value and gains info as its second. If
            // another thread changed the set in between, compareAndSet fails and the whole step is
            // rebuilt from the new value.
            val current = e3.b2_2.z.value as m3.b_2
            val sentinel = n3.b_2.a
            val links = current.c
            val next = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                m3.b_2(info, info, links.g(info, m3.a_2(sentinel, sentinel)))
            } else {
                val last = current.b
                val lastLink = links[last]!! as m3.a_2
                m3.b_2(
                    current.a,
                    info,
                    links.g(last, m3.a_2(lastLink.a, info)).g(info, m3.a_2(last, sentinel)),
                )
            }
        } while (current !== next && !e3.b2_2.z.compareAndSet(current, next))
        try {
            // The composition list is copied out under the lock and walked after releasing it, so
            // the per-entry calls below run without holding the lock.
            val compositions = synchronized(recomposer.c) {
                recomposer.H()
            }
            for (index in 0 until compositions.size) {
                for (entry in (compositions[index] as e3.r_2).f.c) {
                    // Only entries of type e3.u1_2 with a non-null a are touched; every other
                    // entry is skipped.
                    val scopeImpl = entry as? e3.u1_2
                    if (scopeImpl != null) {
                        scopeImpl.a?.m(scopeImpl, null)
                    }
                }
            }
            // coroutineScope does not return until the loop and all children it starts have
            // finished, so cleanup below runs only after recomposition has stopped.
            coroutineScope(coroutinetasks.RecompositionLoop(fourth as e3.a2_2, fifth as e3.d_2, null, 21))
        } finally {
            unregister.d()
            synchronized(recomposer.c) {
                // The job field is cleared only if it still holds this call's job, leaving a job
                // set by any other call untouched.
                if (recomposer.d == callingJob) {
                    recomposer.d = null
                }
                if (recomposer.C() != null) {
                    e3.n_2.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            // The recomposer's info is handed off last, after the observer is gone and the job is
            // released.
            e3.e_2.a(recomposer.y)
        }
        return Unit
    }

    /**
     * Emits the producer's value once, then after each changes.f() call re-reads it and emits only
     * when it differs by equals from the last emitted value; for reads yielding 1, 1, 2 the
     * collector gets 1 then 2. The loop never exits normally, so the method ends only through
     * cancellation or an exception, and finally releases the observer's manager.
     */
    private suspend fun emitSnapshotValues(collector: FlowCollector<Any?>): Any? {
        val producer = fifth as () -> Any?
        val observer = df.b_2()
        observer.a = e3.h2_2()
        val changes = hq0.b_2.e(1, null, null, 6)
        try {
            var last = observer.x(changes, producer)
            collector.emit(last)
            while (true) {
                changes.f()
                val next = observer.x(changes, producer)
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            // The first block runs only when a manager is present; the second re-reads the field
            // and reports a disposed manager before using it.
            val manager = observer.a as d1.w_2?
            if (manager != null) {
                manager.d2(changes)
                manager.e2()
            }
            val current = observer.a as d1.w_2?
            if (current == null) {
                e3.p1_2.b("Called dispose on a manager that has been disposed of")
            }
            current!!.h2()
            // Clearing the field marks the observer as disposed after h2 has run.
            observer.a = null
        }
    }

    /**
     * Opens a WebSocket to the request's target and forwards every frame from the session channel
     * to it until a close frame arrives or the channel ends, then closes the socket with the
     * chosen reason.
     */
    private suspend fun sendWebSocketFrames(): Any? {
        val wsSession = fourth as en.i_2
        val client = wsSession.a
        val request = fifth as eu.i0
        // The listener must be available before the socket is built, so this suspends until the
        // session's deferred completes.
        val listener = wsSession.c.await() as en.i_2
        val webSocket = uu.e_2(client.D, request, listener, Random(), 0, client.B, client.A)
        // A caller-supplied Sec-WebSocket-Extensions header is refused: the socket is failed with
        // a ProtocolException and no upgrade call is made, though the frame loop below still runs.
        if (request.c.a("Sec-WebSocket-Extensions") != null) {
            uu.e_2.c(
                webSocket,
                ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"),
                null,
                6,
            )
        } else {
            // The upgrade uses a derived client with its own settings, leaving the shared client
            // unchanged.
            val builder = client.a()
            builder.e = f8.c_2(27)
            builder.a(uu.e_2.x)
            val upgradeClient = eu.f0_2(builder)
            val requestBuilder = request.a()
            // These headers form the upgrade handshake: version 13, the socket's generated key,
            // and an offer of permessage-deflate compression.
            requestBuilder.I("Upgrade", "websocket")
            requestBuilder.I("Connection", "Upgrade")
            requestBuilder.I("Sec-WebSocket-Key", webSocket.g)
            requestBuilder.I("Sec-WebSocket-Version", "13")
            requestBuilder.I("Sec-WebSocket-Extensions", "permessage-deflate")
            val upgradeRequest = eu.i0(requestBuilder)
            val call = iu.m_2(upgradeClient, upgradeRequest, true)
            // The call is stored on the socket before it starts, so the close path in finally can
            // cancel it.
            webSocket.h = call
            call.d(t.r1_2(3, webSocket, upgradeRequest))
        }
        var closeReason: io.ktor.websocket.f_2 = en.j_2.a
        try {
            for (frame in wsSession.f) {
                when (frame) {
                    is io.ktor.websocket.n_2 -> {
                        val data = frame.b
                        vu.b_2.e(data.size, 0, data.size)
                        // Binary frames are sent as a fresh copy of the whole payload with the
                        // WebSocket binary opcode 2.
                        webSocket.f(2, vu.j_2(data.copyOfRange(0, data.size)))
                    }
                    is io.ktor.websocket.s_2 -> {
                        val text = String(frame.b, Charsets.UTF_8)
                        // Text frames are decoded as UTF-8 and sent with the text opcode 1.
                        webSocket.f(1, t5.c_2.t(text))
                    }
                    is io.ktor.websocket.o_2 -> {
                        val reason = mergedhelpers.SharedHelpers.readCloseReason(frame)
                        // The close code is looked up from the frame's numeric code; an unknown
                        // code or CLOSED_ABNORMALLY keeps the default reason, any other code
                        // replaces it.
                        val code = io.ktor.websocket.e_2.a()[reason.a]
                        if (code != null && code != io.ktor.websocket.e_2.CLOSED_ABNORMALLY) {
                            closeReason = reason
                        }
                        break
                    }
                    else -> throw en.o_2(frame)
                }
            }
        } finally {
            try {
                // If closing fails, the underlying call is cancelled and the original error is
                // rethrown so it is not swallowed.
                webSocket.b(closeReason.a, closeReason.b)
            } catch (e: Throwable) {
                webSocket.h!!.cancel()
                throw e
            }
        }
        return Unit
    }

    /**
     * Forwards four slots plus the channel given to invoke to eo.h_2.a in the order it expects
     * them.
     */
    private suspend fun writeContent(channel: io.ktor.utils.io.i0): Any? {
        eo.h_2.a(second as eo.h_2, third as Flow<*>, fourth as gt.b_2, fifth as Charset, channel)
        return Unit
    }

    /**
     * An empty URL is treated as a failed upload: the photo is marked ERROR with a null URL and
     * the error callback in fifth gets a fixed message; any non-empty URL marks SUCCESS and calls
     * the callback in fourth.
     */
    private suspend fun onPhotoUploaded(url: String): Any? {
        val fileName = third as String
        val viewModel = second as photoprofile.PhotoProfileViewModel
        if (url.length <= 0) {
            viewModel.updatePhotoUrl(fileName, null, uploadstatus.UploadState.ERROR)
            (fifth as suspend (String) -> Any?)("Upload photo url is empty")
            return Unit
        }
        viewModel.updatePhotoUrl(fileName, url, uploadstatus.UploadState.SUCCESS)
        (fourth as suspend () -> Any?)()
        return Unit
    }

    /**
     * Converts a fetched act into the stored DeliveryActsInfo shape, carrying over checked counts
     * from items already held locally, then writes it through the acts DAO and calls the optional
     * callback in fourth.
     */
    private suspend fun saveEvreTro(act: actmodels.EvreTro): Any? {
        val params = third as app.coroutines3.UpsertDeliveryActsInfoParams
        val database = (second as app.coroutines3.EvreTroChecker).database
        val status = act.status
        val actStatus = actmodels.ActStatus(status.id, status.name, status.type, null)
        val existing = fifth as List<actmodels.ActItem>
        // Each new item takes checkedCount from the first existing item with the same id, or null
        // when none matches; for example an existing item 7 with checkedCount 3 gives the new item
        // 7 a checkedCount of 3 regardless of the fetched values.
        val items = act.items.map { item ->
            val previous = existing.firstOrNull { it.id == item.id }
            actmodels.ActItem(
                item.id,
                item.name,
                item.type,
                item.count,
                previous?.checkedCount,
                item.selected,
                item.tags,
            )
        }
        val documents = act.shipments.map { shipment ->
            actsinfo.ActDocument(
                "https://" + shipment.address,
                shipment.title,
                shipment.description,
                shipment.code,
                shipment.kind,
                shipment.state,
            )
        }
        // A null notes list stays null in the stored record rather than becoming empty.
        val notes = act.notes?.map { note ->
            actmodels.ActNote(note.id, note.text, note.type, note.author)
        }
        // Party, route name and car number come from the params in third, not from the act itself.
        val info = actsinfo.DeliveryActsInfo(
            act.id,
            actStatus,
            act.count,
            items,
            params.party,
            documents,
            notes,
            act.createdAt,
            act.updatedAt,
            params.routeName,
            params.carNumber,
        )
        database.actsDao().execute(dbops.DatabaseOperation(20, info))
        (fourth as (suspend () -> Any?)?)?.invoke()
        return Unit
    }

    /**
     * Copies the source channel into both target channels chunk by chunk through a pooled buffer
     * until the source is closed, then propagates any failure to all three channels and always
     * returns the buffer and calls k on both targets.
     */
    private suspend fun copyToChannels(): Any? {
        val source = third as io.ktor.utils.io.t_2
        val firstChannel = fourth as io.ktor.utils.io.m_2
        val secondChannel = fifth as io.ktor.utils.io.m_2
        val buffer = po.b_2.a.D() as ByteArray
        try {
            while (!source.i()) {
                val count = io.ktor.utils.io.l0_2.m(source, buffer, buffer.size)
                // A zero-byte read writes nothing; each chunk goes to the first channel and then
                // the second.
                if (count > 0) {
                    fo.c_2(firstChannel, buffer, count, null, 0)
                    fo.c_2(secondChannel, buffer, count, null, 0)
                    listOf<Deferred<Any?>>().awaitAll()
                }
            }
            // A source that closed with a cause is rethrown here so the catch below passes that
            // same cause to all three channels.
            val closedCause = source.c()
            if (closedCause != null) {
                throw closedCause
            }
        } catch (cause: Throwable) {
            source.b(cause)
            firstChannel.b(cause)
            secondChannel.b(cause)
        } finally {
            // The buffer goes back to the pool even on failure, so it must not be used after this
            // point.
            po.b_2.a.I0(buffer)
            firstChannel.k()
            secondChannel.k()
        }
        return Unit
    }

    /**
     * Runs the request in third and mirrors its outcome into the operation tracker when an
     * operation id is given: progress before the call, then a success or failure update after it,
     * returning the request result unchanged.
     */
    private suspend fun trackOperation(): Any? {
        val operation = second as operations.OperationId?
        if (operation != null) {
            operations.OperationTracker.update(operation, operationprogress.ProgressTransform(17))
        }
        // A result that is none of the three listed kinds fails the cast or the when, so the
        // request must return a RequestResult subtype handled below.
        val result = (third as suspend () -> Any?)() as results.RequestResult
        return when (result) {
            is results.SuccessResult -> {
                (fourth as (suspend (Any?) -> Any?)?)?.invoke(result.value)
                if (operation != null) {
                    operations.OperationTracker.update(operation, operationprogress.ProgressTransform(20))
                }
                result
            }
            is results.ConnectionError -> {
                if (operation != null) {
                    operations.OperationTracker.update(operation, operationfailures.FailureTransform(24, result))
                }
                result
            }
            is results.ErrorResult -> {
                (fifth as (suspend (Any?) -> Any?)?)?.invoke(result)
                if (operation != null) {
                    operations.OperationTracker.update(operation, operationfailures.FailureTransform(25, result))
                }
                result
            }
        }
    }

    /**
     * Marks the stored photos that the server reports as synced: each item whose id appears in the
     * synced list gets that entry's URL and SYNC_SUCCESS, keeping its own path; all others are
     * kept as is. The full list is saved under the key in fourth before the callback in fifth
     * runs.
     */
    private suspend fun markPhotosSynced(synced: List<photosync.PhotoItem>): Any? {
        val items = (second as List<photosync.PhotoItem>).map { item ->
            val match = synced.firstOrNull { it.id == item.id }
            if (match != null) {
                photosync.PhotoItem(item.id, match.url, item.path, photosync.PhotoSyncStatus.SYNC_SUCCESS)
            } else {
                item
            }
        }
        (third as photostore.PhotoStore).savePhotos(fourth as String, items)
        (fifth as suspend () -> Any?)()
        return Unit
    }

    /**
     * Loads offices in pages of 100 starting at the offset held in fourth, advancing that shared
     * offset by 100 after each full page, and publishes the collected list once a short page
     * arrives or 1000 entries have been gathered.
     */
    private suspend fun loadOffices(): Any? {
        val offset = fourth as kotlin.jvm.internal.x_2
        val viewModel = second as officelist.OfficeListViewModel
        val loadState = viewModel.loadState
        // Loading is signalled before the first request so the screen can show progress while
        // pages arrive.
        loadState.value = officelist.LoadState.Loading
        val loaded = ArrayList<officedata.OfficeEntry>()
        var result = viewModel.repository.loadOffices(
            third as Long,
            offset.a,
            100,
            false,
            fifth as models.OfficeType,
            null,
        )
        while (true) {
            when (result) {
                is results.SuccessResult -> {
                    val page = result.value as List<officedata.OfficeEntry>
                    loaded.addAll(page)
                    // Pages of 100, 100 and 40 stop after the third with 240 entries; ten full
                    // pages stop at 1000 with the offset advanced nine times.
                    if (page.size < 100 || loaded.size >= 1000) {
                        // Duplicates by id are dropped keeping the first occurrence, so the
                        // published list can be shorter than the number of entries loaded.
                        val unique = loaded.distinctBy { it.id }
                        viewModel.offices = unique
                        viewModel.items.value = unique.map { app.items.STRouteItem(it.number, it.id) }
                        loadState.value = officelist.LoadState.Loaded
                        return Unit
                    }
                    offset.a += 100
                    result = viewModel.repository.loadOffices(
                        third as Long,
                        offset.a,
                        100,
                        false,
                        fifth as models.OfficeType,
                        null,
                    )
                }
                is results.ErrorResult -> {
                    // An error discards every page loaded so far and publishes only the Error
                    // state; the offset keeps its advanced value.
                    loadState.value = officelist.LoadState.Error
                    return Unit
                }
            }
        }
    }

    /**
     * Runs the writer block against the channel under a child job of the calling scope, closes the
     * channel with the failure or cancellation cause when there is one, and waits for the child
     * job before the final channel.a call.
     */
    private suspend fun writeToChannel(scope: CoroutineScope): Any? {
        val channel = fifth as io.ktor.utils.io.m_2
        val job = Job(scope.coroutineContext.job)
        try {
            try {
                val writer = io.ktor.utils.io.x0_2(channel, scope.coroutineContext + job)
                (fourth as suspend (io.ktor.utils.io.x0_2) -> Any?)(writer)
                // Completing the job lets it finish once any coroutines started in the writer's
                // context are done, which join below waits for.
                job.complete()
                // A cancelled parent scope closes the channel with its cancellation exception even
                // when the block itself returned normally.
                if (scope.coroutineContext.job.isCancelled) {
                    channel.b(scope.coroutineContext.job.getCancellationException())
                }
            } catch (cause: Throwable) {
                // A failing block cancels the child job with a wrapping CancellationException and
                // closes the channel with the original cause.
                job.cancel(CancellationException("Exception thrown while writing to channel", cause))
                channel.b(cause)
            }
        } finally {
            job.join()
            try {
                // Errors from this final channel call are ignored so they cannot hide an exception
                // already thrown above.
                channel.a()
            } catch (ignored: Throwable) {
            }
        }
        return Unit
    }

    /**
     * Handles a scanned box during issuing: reports it, records its barcode, restarts the view
     * model's timer job, then sends either the all-scanned event or the next stage from
     * nextScanState.
     */
    private suspend fun onIssuingBoxScanned(box: models.ScannedBox): Any? {
        val scannedItems = fifth as List<Any?>
        val expectedItems = fourth as List<Any?>
        val viewModel = third as issuing.IssuingViewModel
        mergedhelpers.ScanReporter.reportScan(
            viewModel.settings.officeId,
            box.barcode,
            viewModel.boxStore,
            scancallbacks.ScanCallback(23),
        )
        val barcode = box.barcode
        viewModel.scannedBarcode.update { barcode }
        // The previous timer is cancelled before a new one is launched, so only one timer job is
        // held at a time.
        viewModel.timerJob?.cancel(null)
        viewModel.timerJob = androidx.lifecycle.u0_2.i(viewModel).launch(
            block = issuing.IssuingTimerTask(viewModel, null, 5),
        )
        // The next state is computed before the size check, and the check compares the list sizes
        // as they are after that call.
        val nextState = valueutils.ValueUtils.nextScanState(box, expectedItems, scannedItems)
        // When the counts match, the event sent is CanStartIssuingGoods but analytics records
        // AllItemsScanned, and the computed next state is ignored.
        if (scannedItems.size == expectedItems.size) {
            viewModel.send(issuing.IssuingEvent(scanstages.ScanStage.CanStartIssuingGoods, scanresults.ScanResult.BOX_SUCCESS))
            scananalytics.ScanAnalytics.trackScan(scanstages.ScanStage.AllItemsScanned, scanoutcomes.ScanOutcome.BOX_SUCCESS)
            return Unit
        }
        // A null next state sends no event and records no analytics.
        if (nextState == null) {
            return Unit
        }
        viewModel.send(issuing.IssuingEvent(nextState, scanresults.ScanResult.SUCCESS))
        scananalytics.ScanAnalytics.trackScan(nextState, scanoutcomes.ScanOutcome.SUCCESS)
        return Unit
    }

    /**
     * Null bytes are logged and nothing is saved or flagged.
     */
    private suspend fun saveQrCode(bytes: ByteArray?): Any? {
        if (bytes == null) {
            logs.Logger.log(6, "QR \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442", null)
            return Unit
        }
        val viewModel = fifth as qrcode.QrCodeViewModel
        val fileStore = viewModel.fileStore
        // With no current delivery the number becomes 0 through orZero, so the file name is still
        // built and the save goes ahead.
        val delivery = viewModel.deliveryRepository.currentDelivery() as deliveries.DeliveryDetails?
        fileStore.save(
            l2.a0_2.j(valueutils.ValueUtils.orZero(delivery?.number), "DOPP_"),
            storage.Directory.IMAGES,
            bytes,
        )
        // The saved flag is set only after the file store call returns.
        viewModel.saved.value = true
        return Unit
    }

    /**
     * Updates stored deliveries with an actual-state flag taken either from second, when given, or
     * from the delivery check API; failures of the database update are reported rather than
     * thrown.
     */
    private suspend fun updateDeliveries(items: List<Any?>): Any? {
        val repository = fifth as dataaccess.DeliveryRepository
        val delivery = fourth as deliveries.Delivery
        val forcedActual = second as Boolean?
        if (forcedActual != null) {
            try {
                repository.updateDeliveries(delivery, items, forcedActual)
            } catch (e: Exception) {
                val eventName = eventnames.EventNames.nameOf(analyticsevents.AnalyticsEvent.UpdateDeliveryInfo)
                errorreports.ErrorReporter.report(12, null, "DeliveryDataBase.update() error: " + e.message, eventName, null)
            }
            return Unit
        }
        // Exceptions thrown by checkDelivery itself are not caught here and reach the caller; only
        // database update failures are reported with code 12.
        val result = (third as deliveryinfo.DeliveryInfoApi).checkDelivery(delivery.id) as results.RequestResult
        when (result) {
            is results.SuccessResult -> {
                try {
                    repository.updateDeliveries(delivery, items, result.value as Boolean)
                } catch (e: Exception) {
                    val eventName = eventnames.EventNames.nameOf(analyticsevents.AnalyticsEvent.UpdateDeliveryInfo)
                    errorreports.ErrorReporter.report(12, null, "DeliveryDataBase.update() error: " + e.message, eventName, null)
                }
            }
            is results.ErrorResult -> {
                // An API error is reported with its URL, message and code, and the repository is
                // left unchanged.
                val url = result.getUrl()
                errorreports.ErrorReporter.report(4, null, result.errorMessage(), url, result.errorCode())
            }
        }
        return Unit
    }

    /**
     * Collects a flow built from the toggle action over the state in second into a state-machine
     * task, and always runs l2.p0.o on the state in first when collection stops, including on
     * cancellation.
     */
    private suspend fun collectTextFieldState(): Any? {
        val state = first as l2.t0_2
        try {
            e3.h_2.E(app.ui7.ToggleAction(second as MutableState<Any?>, 8)).collect(
                app.ui.StateMachineTask(state, third as k5.x_2, fourth as y2.r0_2, fifth as k5.k, 3),
            )
        } finally {
            l2.p0.o(state)
        }
        return Unit
    }

    /**
     * Works out the rectangle for the cursor position in the layout and passes it to the requester
     * in first.
     */
    private suspend fun bringCursorIntoView(): Any? {
        val requester = first as i2.c_2
        val value = second as k5.w_2
        val layoutState = (third as l2.t0_2).a
        val textLayout = (fourth as l2.q1_2).a
        val mapping = fifth as k5.q_2
        // The value's offset is converted through the mapping in fifth before any layout lookup.
        val offset = mapping.q(f5.o0_2.f(value.b))
        // An offset inside the text uses that character; one at or past the end uses the previous
        // character, so for text abc an offset of 3 uses index 2; offset 0 with no text uses the
        // fallback below.
        val rect = if (offset < textLayout.a.a.b.length) {
            textLayout.b(offset)
        } else if (offset != 0) {
            textLayout.b(offset - 1)
        } else {
            val size = l2.d1_2.b(layoutState.b, layoutState.g, layoutState.h)
            // The fallback rectangle is built from 0, 0, 1 and the low 32 bits of the packed value
            // returned above.
            a4.d_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(rect)
        return Unit
    }

    /**
     * Handles a scanned box on the box-scan screen: reports it, remembers its barcode, then sends
     * either AllItemsScanned or the next stage from nextScanState; unlike the issuing variant it
     * starts no timer.
     */
    private suspend fun onBoxScanned(box: models.ScannedBox): Any? {
        val scannedItems = fifth as ArrayList<Any?>
        val expectedItems = fourth as ArrayList<Any?>
        val viewModel = third as boxscan.BoxScanViewModel
        mergedhelpers.ScanReporter.reportScan(
            viewModel.settings.officeId,
            box.barcode,
            viewModel.boxStore,
            l2.r1_2(2),
        )
        viewModel.rememberBarcode(box.barcode)
        val nextState = valueutils.ValueUtils.nextScanState(box, expectedItems, scannedItems)
        // When the counts match the computed next state is ignored and AllItemsScanned with
        // BOX_SUCCESS is sent and tracked.
        if (scannedItems.size == expectedItems.size) {
            viewModel.send(boxscan.BoxScanEvent(scanstages.ScanStage.AllItemsScanned, scanresults.ScanResult.BOX_SUCCESS))
            scananalytics.ScanAnalytics.trackScan(scanstages.ScanStage.AllItemsScanned, scanoutcomes.ScanOutcome.BOX_SUCCESS)
            return Unit
        }
        if (nextState == null) {
            return Unit
        }
        viewModel.send(boxscan.BoxScanEvent(nextState, scanresults.ScanResult.SUCCESS))
        scananalytics.ScanAnalytics.trackScan(nextState, scanoutcomes.ScanOutcome.SUCCESS)
        return Unit
    }

    /**
     * Logs the request body between BODY START and BODY END markers; a body that cannot be read or
     * decoded with the charset in third is logged as [request body omitted].
     */
    private suspend fun logBody(): Any? {
        val logger = fifth as mn.h_2
        val builder = fourth as StringBuilder
        try {
            val text = try {
                val body = io.ktor.utils.io.l0_2.q(second as io.ktor.utils.io.m_2)
                i7.u_2.J(body as ct.m_2, third as Charset, 2)
            } catch (e: Throwable) {
                null
            }
            builder.append("BODY START")
                .append('\n')
                .append(text ?: "[request body omitted]")
                .append('\n')
                .append("BODY END")
        } finally {
            // The finally block logs whatever the builder holds and calls logger.a even if
            // appending throws.
            logger.c(builder.toString())
            logger.a()
        }
        return Unit
    }

    /**
     * Stores the account status in the profile, then acts by the status's enum position: 0, 1 and
     * 2 set DENIED, CREATED or CREATING; 3 opens the missing-documents step; 4 routes by the
     * stored registration data. Reordering the status enum changes which branch runs.
     */
    private suspend fun onAccountStatus(account: app.order.request.UserAccountStatus): Any? {
        val info = fifth as results.UserInfo
        val userId = fourth as Long?
        val viewModel = third as registration.RegistrationViewModel
        val appRouter = viewModel.router
        val profileManager = viewModel.profileManager
        val analyticsClient = viewModel.analytics
        val status = viewModel.status
        profileManager.update(app.ui7.LambdaAdapter(27, account))
        when (account.status.ordinal) {
            0 -> {
                // The analytics event is logged only when the status actually changes to DENIED,
                // so repeated DENIED updates log nothing.
                status.update { current ->
                    if (current != registration.RegistrationStatus.DENIED) {
                        // A null user id is sent as the text null, since toString on a nullable
                        // Long gives that string.
                        val userIdText = userId.toString()
                        val userType = helpers.UserTypeMapper.userTypeOf(info)
                        val legalForm = helpers.LegalFormMapper.legalFormOf(info)
                        val params = mapOf(
                            "user_id" to userIdText,
                            "user_type" to userType.toString(),
                            "legal_form" to legalForm.toString(),
                        )
                        val line = l2.a0_2.v(
                            analyticsClient,
                            "\ud83d\udcca Analytics Event: reg_rejected_view with params: ",
                            params,
                        )
                        println(line)
                        (analyticsClient.client.value as WBAnalytics2).logEvent("reg_rejected_view", params)
                    }
                    registration.RegistrationStatus.DENIED
                }
                return Unit
            }
            1 -> {
                // Same pattern as DENIED, but the CREATED event also carries step name
                // registration_step_9 and step id 9.
                status.update { current ->
                    if (current != registration.RegistrationStatus.CREATED) {
                        val userIdText = userId.toString()
                        val userType = helpers.UserTypeMapper.userTypeOf(info)
                        val legalForm = helpers.LegalFormMapper.legalFormOf(info)
                        val params = mapOf(
                            "user_id" to userIdText,
                            "user_type" to userType.toString(),
                            "legal_form" to legalForm.toString(),
                            "step_name" to "registration_step_9",
                            "step_id" to "9",
                        )
                        val line = l2.a0_2.v(
                            analyticsClient,
                            "\ud83d\udcca Analytics Event: reg_offer_read_view with params: ",
                            params,
                        )
                        println(line)
                        (analyticsClient.client.value as WBAnalytics2).logEvent("reg_offer_read_view", params)
                    }
                    registration.RegistrationStatus.CREATED
                }
                return Unit
            }
            2 -> {
                // The CREATING event carries step 8; moving to CREATING from the other status
                // branch below logs nothing.
                status.update { current ->
                    if (current != registration.RegistrationStatus.CREATING) {
                        val userIdText = userId.toString()
                        val userType = helpers.UserTypeMapper.userTypeOf(info)
                        val legalForm = helpers.LegalFormMapper.legalFormOf(info)
                        val params = mapOf(
                            "user_id" to userIdText,
                            "user_type" to userType.toString(),
                            "legal_form" to legalForm.toString(),
                            "step_name" to "registration_step_8",
                            "step_id" to "8",
                        )
                        val line = l2.a0_2.v(
                            analyticsClient,
                            "\ud83d\udcca Analytics Event: reg_profile_creating_view with params: ",
                            params,
                        )
                        println(line)
                        (analyticsClient.client.value as WBAnalytics2).logEvent("reg_profile_creating_view", params)
                    }
                    registration.RegistrationStatus.CREATING
                }
                return Unit
            }
            3 -> {
                appRouter.navigate(navigation.OpenRegistrationStep(app.quatalio.flow.RegistrationStep.FILLING_MISSING_DOCUMENTS))
                return Unit
            }
            4 -> {
                val registrationData = profileManager.load() as app.order.request.RegistrationData
                val fileStore = viewModel.fileStore
                val missingDocuments = registrationData.missingDocuments
                val rejectedDocuments = registrationData.rejectedDocuments
                // Any missing or rejected documents send the user to the missing-documents step;
                // only when both lists are null or empty is the next step computed from the data
                // and the file store.
                val handled = if (missingDocuments.isNullOrEmpty() && rejectedDocuments.isNullOrEmpty()) {
                    val step = errorreports.ErrorReporter.nextRegistrationStep(registrationData, fileStore)
                    if (step == null) {
                        false
                    } else {
                        appRouter.navigate(navigation.OpenRegistrationStep(step))
                        true
                    }
                } else {
                    appRouter.navigate(navigation.OpenRegistrationStep(app.quatalio.flow.RegistrationStep.FILLING_MISSING_DOCUMENTS))
                    true
                }
                // When no next step is found, the status falls back to CREATING without logging
                // analytics.
                if (!handled) {
                    status.update { registration.RegistrationStatus.CREATING }
                }
                return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun openSupportTicket(ticket: api.helpdesk.serializers.SupportTicket): Any? {
        // Only the first item that isOpenTicket accepts is opened; when none qualifies nothing
        // happens.
        val openItem = ticket.items.firstOrNull { mergedhelpers.SharedHelpers.isOpenTicket(it) }
        if (openItem != null) {
            supportflow.TicketFlow.openTicket(
                openItem,
                second as session.UserSession,
                fourth as support.TicketRepository,
                fifth as dataaccess.TicketDao,
            )
        }
        return Unit
    }

    /**
     * A confirm message opens a dialog with an action task and a dismiss action bound to the view
     * model; a toast message shows its title and text for 2000 ms and then clears both states; any
     * other event is ignored.
     */
    private suspend fun showMessage(event: dialogevents.DialogEvent): Any? {
        val textState = fourth as MutableState<Any?>
        val titleState = third as MutableState<Any?>
        if (event is messages.ConfirmMessage) {
            val text = event.text
            val dialogHost = second as dialoghost.DialogHost
            val viewModel = fifth as messages.MessageViewModel
            val dismiss = dialogactions.DismissAction(viewModel, 1)
            dialogHost.show(app.ui7.ActionTask(28, viewModel, event), dismiss, text)
        } else if (event is messages.ToastMessage) {
            titleState.value = event.title
            textState.value = event.text
            delay(2000L)
            titleState.value = null
            textState.value = null
        }
        return Unit
    }

    /**
     * Selects the box whose id is in second before processing, then runs the scan with the scanner
     * session and callback in fourth, and calls the callback in fifth only after processing
     * returns.
     */
    private suspend fun processScan(): Any? {
        val boxStore = first as boxes.BoxStore
        boxStore.select(second as String)
        deliveries.ScanProcessor.processBox(
            boxStore,
            third as scanner.ScannerSession,
            boxscan.ScanRequest(1, null, 7),
            fourth as suspend (Any?) -> Any?,
        )
        (fifth as suspend () -> Any?)()
        return Unit
    }

    /**
     * Uploads the cached image for the file name and stores the photo with the resulting status,
     * returning the request result so the caller sees the same outcome.
     */
    private suspend fun uploadPhoto(): Any? {
        val photo = fourth as models.PhotoDocument
        val uploader = second as photos.PhotoUploader
        val fileName = third as String
        val bytes = uploader.cache.read(fileName, storage.Directory.IMAGES)
        // A missing cached file produces a failure result without any network call.
        val result: results.RequestResult = if (bytes != null) {
            val endpoint = photos.PhotoApi.endpoint
            // The upload task runs on the IO dispatcher and its value must be a RequestResult for
            // the cast to hold.
            withContext(
                Dispatchers.IO,
                photouploads.PhotoUploadTask(uploader, endpoint, fileName, bytes, null, 9),
            ) as results.RequestResult
        } else {
            app.model3.Failure(28, null, "Photo upload error", "Please try taking the photo again", null)
        }
        // Only a success copies in the returned URL; every other result keeps the old URL and
        // marks the photo ERROR.
        val updated = if (result is results.SuccessResult) {
            photo.copy(url = result.value as String, status = models.PhotoStatus.SUCCESS)
        } else {
            photo.copy(status = models.PhotoStatus.ERROR)
        }
        (fifth as boxes.BoxStore).savePhotos(listOf(updated))
        return result
    }
}
