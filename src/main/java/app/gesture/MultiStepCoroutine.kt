/*
 * Runs one of nineteen suspend routines picked by kind, each reading the constructor arguments and
 * the invoked value through casts fixed for that kind. Drag and fling kinds turn gesture data into
 * handler calls. Scroll kinds hand a dispatch scope to a block. The view model kinds run
 * countdowns, show and clear notices, reject or route shipments, and save sync records. One kind
 * binds a session lifecycle service. Nothing is shared between calls except what the captured
 * arguments hold, so each instance must be built with the argument layout its kind expects, or a
 * cast throws ClassCastException.
 */
package app.gesture

import android.content.Intent
import android.os.Messenger
import android.os.Process
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.actions.Actions
import app.arrival.ArrivalViewModel
import app.callbacks.ScrollCallback
import app.calls.CallRequest
import app.closing.ClosingViewModel
import app.codes.CodeCheckResult
import app.collect.ValueCollector
import app.contacts.Contact
import app.delivery.DeliveryViewModel
import app.delivery.Notice
import app.delivery.StateChange
import app.fling.FlingHandler
import app.focus.FocusHandle
import app.input.FlingRequest
import app.keyboard.KeyboardControl
import app.messages.Messages
import app.model.ShipmentEvent
import app.model.ShipmentEventType
import app.model.ShipmentInfo
import app.model.ShipmentStatus
import app.modes.DeliveryMode
import app.mvi.MviViewModel
import app.navigation.Command
import app.navigation.Commands
import app.notice.NoticeEffect
import app.onboarding.OnboardingViewModel
import app.records.SyncRecord
import app.model.SyncStatus
import app.refresh.Refresher
import app.reservation.ReservationViewModel
import app.returns.ReturnsState
import app.returns.ReturnsViewModel
import app.returns.ValueConfirmed
import app.returns.ValueSelected
import app.screens.ReservedShipmentScreen
import app.screens.ShipmentsScreen
import app.settings.SyncSettings
import app.shipment.ShipmentViewModel
import app.shipment.StateTransition
import app.snapshot.StateReader
import app.state.StateUpdate
import app.storage.PreferenceKey
import app.styles.MessageStyle
import app.sync.SyncManager
import app.texts.MessageText
import app.timer.RemainingTimeUpdate
import app.waiting.WaitingViewModel
import com.google.firebase.sessions.SessionLifecycleService
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Suspend block whose behaviour is selected by [kind]; each kind works on its own captured arguments.
 */
class MultiStepCoroutine(
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * Leaves receiver null, so it only fits kinds that never read receiver.
     */
    constructor(firstArg: Any?, secondArg: Any?, kind: Int) : this(null, firstArg, secondArg, kind)

    /**
     * Puts the view model in secondArg and leaves firstArg null, which matches kinds that read
     * their view model from secondArg.
     */
    constructor(viewModel: MviViewModel, kind: Int) : this(null, null, viewModel, kind)

    /**
     * Always builds kind 4, with the job to wait for in firstArg and the block to run afterwards
     * in secondArg.
     */
    constructor(job: Job, block: suspend (CoroutineScope) -> Unit) : this(null, job, block, 4)

    /**
     * The suppression covers the casts to generic function types and to MutableState<Any?>, which
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val node = firstArg as DragGestureNode
                // Multiplying by 1.0f leaves the velocity unchanged. Only the component on the
                // node's drag axis is passed on, so a vertical node with velocity (3, -120)
                // reports -120.
                val velocity = (secondArg as DragStopped).velocity.times(1.0f)
                val speed = if (node.orientation == Orientation.Vertical) velocity.y else velocity.x
                node.onDragStopped(value as CoroutineScope, speed)
            }
            1 -> {
                val scope = value as DispatchScope
                val block = firstArg as ScrollBlock
                val controller = secondArg as ScrollController
                // The dispatch scope and scroll controller are wrapped in a ScrollCallback, and
                // the block receives only that callback.
                block.invoke(ScrollCallback(6, scope, controller))
            }
            2 -> {
                val controller = firstArg as ScrollController
                // The target has to be stored on the controller before the block runs, so calls
                // made through dispatchScope act on this target.
                controller.scrollScope = value as ScrollTarget
                val block = secondArg as suspend (DispatchScope) -> Unit
                block(controller.dispatchScope)
            }
            3 -> {
                val handler = receiver as FlingHandler
                val target = firstArg as FlingTarget
                val velocity = (secondArg as FlingRequest).velocity
                // The fling handler is called as a function with the target and the requested
                // velocity.
                handler(target, velocity)
            }
            4 -> {
                val scope = value as CoroutineScope
                (firstArg as Job).join()
                val block = secondArg as suspend (CoroutineScope) -> Unit
                block(scope)
            }
            5 -> {
                val scope = value as CoroutineScope
                // snapshotFlow re-reads the state when snapshot values it read change, and emits
                // only values that differ from the last one. The collect call does not return
                // until the coroutine is cancelled.
                snapshotFlow(StateReader(firstArg, 8)).collect(ValueCollector(25, secondArg, scope))
            }
            6 -> {
                val viewModel = secondArg as OnboardingViewModel
                val repository = viewModel.shipmentRepository
                val tracker = viewModel.analyticsTracker
                // getCurrentShipment is called once for each id. A missing shipment, driver or
                // user id becomes an empty string, so the event is still logged with all three
                // keys.
                val driverId = repository.getCurrentShipment()?.driver?.id ?: ""
                val shipmentId = repository.getCurrentShipment()?.id ?: ""
                val userId = viewModel.preferences.getLong(PreferenceKey.ID_USER)?.toString() ?: ""
                val params = mapOf(
                    "driver_id" to driverId,
                    "shipment_id" to shipmentId,
                    "user_id" to userId,
                )
                // The same parameters are printed to standard output before the event is sent to
                // analytics.
                println("\ud83d\udcca Analytics Event: onboarding_seller_view with params: $params")
                tracker.analytics.value.logEvent("onboarding_seller_view", params)
            }
            7 -> {
                val viewModel = secondArg as ReservationViewModel
                val clock = viewModel.clock
                // A null deadline means there is no countdown: one state update is made and the
                // routine returns.
                val deadline = value as Long?
                if (deadline == null) {
                    viewModel.updateState(StateUpdate(2, null, 18))
                    return
                }
                // The same LongRef is passed to every RemainingTimeUpdate. For a deadline 2,500 ms
                // ahead, the updates carry about 2,500, 1,500 and 500. The next value is at or
                // below zero, so the loop stops. A deadline that has already passed skips the loop
                // and goes straight to the final update.
                val remaining = Ref.LongRef()
                remaining.element = deadline - clock.currentTimeMillis()
                while (remaining.element > 0L) {
                    viewModel.updateState(RemainingTimeUpdate(remaining, null, 24))
                    // delay is a cancellation point. Cancelling here ends the countdown without
                    // the final state update.
                    delay(1000L)
                    remaining.element = deadline - clock.currentTimeMillis()
                }
                viewModel.updateState(StateUpdate(2, null, 19))
            }
            8 -> {
                val state = value as ReturnsState
                // The selected value is written into the returns state before ValueConfirmed is
                // sent.
                state.selectedValue.value = (firstArg as ValueSelected).value
                (secondArg as ReturnsViewModel).sendEffect(ValueConfirmed())
            }
            9 -> {
                val manager = receiver as SyncManager
                // The record is saved with status SYNC_SUCCESS, and the settings' isForced flag is
                // passed along with it.
                val record = (firstArg as SyncRecord).copy(status = SyncStatus.SYNC_SUCCESS)
                manager.saveRecord(record, (secondArg as SyncSettings).isForced)
            }
            10 -> {
                val viewModel = secondArg as WaitingViewModel
                val clock = viewModel.clock
                val deadline = value as Long?
                if (deadline == null) {
                    viewModel.setState(StateUpdate(2, null, 27))
                    return
                }
                // A future deadline counts down and then finishes waiting. A deadline that is now
                // or already past counts overdue time upward instead.
                if (deadline > clock.currentTimeMillis()) {
                    val remaining = Ref.LongRef()
                    remaining.element = deadline - clock.currentTimeMillis()
                    while (remaining.element > 0L) {
                        viewModel.setState(RemainingTimeUpdate(remaining, null, 25))
                        delay(1000L)
                        remaining.element = deadline - clock.currentTimeMillis()
                    }
                    viewModel.setState(StateUpdate(2, null, 28))
                    // finishWaiting runs only after a full countdown, never on the null path or
                    // the overdue path.
                    viewModel.finishWaiting()
                } else {
                    // once the deadline has passed, the elapsed time keeps counting up
                    val overdue = Ref.LongRef()
                    overdue.element = clock.currentTimeMillis() - deadline
                    // This loop has no exit condition. It stops only when the coroutine is
                    // cancelled during delay. For example, 4,200 ms past the deadline it reports
                    // about 4,200, then 5,200, and so on.
                    while (true) {
                        viewModel.setState(RemainingTimeUpdate(overdue, null, 26))
                        delay(1000L)
                        overdue.element = clock.currentTimeMillis() - deadline
                    }
                }
            }
            11 -> {
                val messageState = secondArg as MutableState<Any?>
                val titleState = firstArg as MutableState<Any?>
                val effect = value
                // Any value that is not a NoticeEffect is ignored, and both states stay as they
                // were.
                if (effect !is NoticeEffect) {
                    return
                }
                titleState.value = effect.title
                messageState.value = effect.message
                // The notice stays visible for two seconds. If the coroutine is cancelled during
                // this delay, the clearing lines never run and the notice stays set.
                delay(2000L)
                titleState.value = null
                messageState.value = null
            }
            12 -> {
                val viewModel = firstArg as DeliveryViewModel
                val contact = value as Contact
                // This state change happens before the connectivity check, so it applies both
                // online and offline.
                viewModel.setState(StateChange(2, null, 2))
                // When connected, the contact is called right away. When offline, the captured
                // CallRequest is scheduled and a warning is shown instead.
                if (viewModel.connectivity.isConnected()) {
                    Actions.call(contact)
                } else {
                    viewModel.scheduleCall(secondArg as CallRequest)
                    Messages.show(text = MessageText.WarningAldaVex, style = MessageStyle.WARNING)
                }
            }
            13 -> {
                val viewModel = secondArg as DeliveryViewModel
                val repository = viewModel.shipmentRepository
                val rejectArgs = viewModel.rejectArgs
                val result = value as CodeCheckResult
                // The state is changed before the validity check, so an invalid code still causes
                // this update before the error message and return.
                viewModel.setState(StateChange(2, null, 3))
                if (!result.isValid) {
                    Messages.showShort(MessageText.ClientCodeIsInvalid)
                    return
                }
                val state = viewModel.state
                // The return-goods notice needs all three conditions at once. Otherwise the
                // wording depends only on whether the reject arguments say withCode.
                val notice = if (state.value.hasReturns && state.value.canTakeReturns &&
                    state.value.mode == DeliveryMode.TAKE_RETURNS
                ) {
                    Notice(MessageText.RejectDeliverySnackBar, MessageStyle.RETURN_GOOD)
                } else if (rejectArgs.withCode) {
                    Notice(MessageText.RejectSnackBar, MessageStyle.WARNING)
                } else {
                    Notice(MessageText.RejectWithoutCodeToast, MessageStyle.WARNING)
                }
                // The order is: reject, refresh the shipment cache, pop two screens, then show the
                // notice chosen above.
                repository.reject(rejectArgs.id, rejectArgs.comment)
                Refresher.refresh(viewModel.shipmentCache, repository)
                viewModel.router.navigate(arrayOf<Command>(Commands.pop, Commands.pop))
                Messages.show(text = notice.text, style = notice.style)
            }
            14 -> {
                // The focus request waits 300 ms after this routine starts.
                delay(300.milliseconds)
                val focus = secondArg as FocusHandle
                // Any throwable from the focus request is swallowed, so the keyboard is still
                // shown. A null keyboard control skips that step.
                try {
                    FocusHandle.request(focus)
                } catch (e: Throwable) {
                    // a failed focus request is ignored
                }
                val keyboard = firstArg as KeyboardControl?
                keyboard?.show()
            }
            15 -> {
                val viewModel = secondArg as ArrivalViewModel
                val clock = viewModel.clock
                val deadline = value as Long?
                if (deadline == null) {
                    viewModel.updateState(StateChange(2, null, 7))
                    return
                }
                // This is the same countdown as kind 7, but it uses StateChange for its null and
                // final updates and takes its clock from the arrival view model.
                val remaining = Ref.LongRef()
                remaining.element = deadline - clock.currentTimeMillis()
                while (remaining.element > 0L) {
                    viewModel.updateState(RemainingTimeUpdate(remaining, null, 27))
                    delay(1000L)
                    remaining.element = deadline - clock.currentTimeMillis()
                }
                viewModel.updateState(StateChange(2, null, 8))
            }
            16 -> {
                val sessions = receiver as zh.n_2
                val settings = sessions.b
                val subscribers = ai.c_2.a.b().values
                // If no subscriber has data collection enabled, nothing is bound. This includes
                // the case where there are no subscribers at all, because none is true on an empty
                // collection.
                if (subscribers.none { it.isDataCollectionEnabled }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return
                }
                settings.b()
                // The first non-null of the two lookups wins. When both are null, the SDK counts
                // as enabled.
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val backgroundContext = firstArg as CoroutineContext
                    val client = mq.e_2(backgroundContext)
                    val binder = secondArg as zh.o0_2
                    val messenger = Messenger(j.e_2(backgroundContext))
                    val connection = client.e as androidx.room.r_2
                    val context = binder.a
                    val intent = Intent(context, SessionLifecycleService::class.java)
                    Log.d("LifecycleServiceBinder", "Binding service to application.")
                    // The explicit intent names the service class and this app's package. It
                    // carries this process's pid as its action and the callback messenger as an
                    // extra.
                    intent.action = Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.setPackage(context.packageName)
                    // A SecurityException from bindService is logged and treated the same as a
                    // false result.
                    val bound = try {
                        context.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // After a failed bind, the connection is still unbound. The
                    // IllegalArgumentException this can throw is logged, and the failure is logged
                    // at info level either way.
                    if (!bound) {
                        try {
                            context.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    zh.p0.c = client
                    // The flag is cleared before the call, so each time the flag is set, Q(1) is
                    // called once.
                    if (zh.p0.b) {
                        zh.p0.b = false
                        client.Q(1)
                    }
                    val app = sessions.a
                    app.a()
                    app.j.add(y2.t_2(11))
                }
            }
            17 -> {
                val viewModel = firstArg as ShipmentViewModel
                val event = value as ShipmentEvent
                // The event is saved and the state is changed before the stores are reset and any
                // navigation is chosen.
                viewModel.shipmentStore.save(event)
                viewModel.setState(StateTransition(2, null, 1))
                val info = secondArg as ShipmentInfo
                val router = viewModel.router
                Actions.reset(
                    viewModel.taskStore,
                    viewModel.routeStore,
                    viewModel.orderStore,
                    viewModel.pointStore,
                    viewModel.shipmentStore,
                    viewModel.paymentStore,
                    viewModel.noticeStore,
                )
                if (info.details != null && listOf<ShipmentStatus>().contains(event.status)) {
                    router.navigateTo(ShipmentsScreen)
                } else if (info.number.length > 0) {
                    val shipmentId = info.id
                    if (shipmentId != 0L && event.status == ShipmentStatus.RESERVED) {
                        router.navigateTo(ReservedShipmentScreen(shipmentId))
                    }
                }
            }
            18 -> {
                val viewModel = secondArg as ClosingViewModel
                val clock = viewModel.clock
                val deadline = value as Long?
                if (deadline == null) {
                    viewModel.updateState(StateTransition(2, null, 8))
                    return
                }
                // This is the same countdown as kind 7, using StateTransition updates. It calls
                // finishClosing only after the countdown reaches zero, never when the deadline is
                // null.
                val remaining = Ref.LongRef()
                remaining.element = deadline - clock.currentTimeMillis()
                while (remaining.element > 0L) {
                    viewModel.updateState(RemainingTimeUpdate(remaining, null, 28))
                    delay(1000L)
                    remaining.element = deadline - clock.currentTimeMillis()
                }
                viewModel.updateState(StateTransition(2, null, 9))
                viewModel.finishClosing()
            }
            else -> {
                // Any kind outside 0 to 18 is handled here.
                val viewModel = firstArg as ClosingViewModel
                val deadline = viewModel.deadline
                val event = value as ShipmentEvent
                val timeout = event.timeoutMillis
                // A positive timeout on a PRE_CLOSE_SHIPMENT event emits an absolute deadline and
                // returns. For example, now 1,000,000 plus timeout 30,000 emits 1,030,000.
                if (timeout > 0L && event.type == ShipmentEventType.PRE_CLOSE_SHIPMENT) {
                    deadline.emit(viewModel.clock.currentTimeMillis() + timeout)
                    return
                }
                (secondArg as Ref.BooleanRef).element = false
                deadline.emit(null)
                viewModel.finishClosing()
            }
        }
    }
}
