/*
 * Bundles twenty-five suspend routines behind one function object. `invoke` switches on `kind` and
 * casts the captured `state`, `holder` and `owner` values, plus the argument, to whatever that
 * branch needs, so a given kind only works with the values its creator put in those slots. Kinds
 * 16 to 23 delegate to private helpers, any kind above 23 runs the pickup-code branch, and the
 * rest run inline. Many branches share one pattern: derive the remaining time from an end time and
 * the view model clock, push a countdown update each second, then push a finished state and
 * sometimes complete the session. `timestamp` serves as a time, an id, a packed offset or a size
 * depending on kind.
 */
package app.auth2

import app.flow.PressCancel
import app.flow.PressRelease
import app.flow.PressStart
import app.route.store.HistoryRequest
import app.coroutines2.LoginState
import app.checkout.flow.CountdownFinished
import app.checkout.flow.CountdownUpdate
import android.view.textclassifier.TextClassifier
import app.detail.ConnectionCountdownUpdate
import app.profile.ErrorBlock
import app.coroutine2.FailureBlock
import app.settings.PreferenceKey
import app.autorequest.detail.RentalTimerState
import com.google.android.gms.internal.measurement.j4_2
import app.request2.PushTokenBlock
import settings.AppPreferences
import app.flow5.RentalTimerViewModel
import app.state6.MutableValue
import app.tasks5.ChatComponents
import app.notices.ReservationTimerState
import app.gate.qr.ReservationTimerViewModel
import app.network2.AsyncUtils
import app.model.ConnectError
import app.model.ConnectResult
import app.model.ConnectSuccess
import app.model.LockStatus
import app.model.PermissionRequired
import app.model.WifiVerificationRequired
import app.coroutines3.ItemBlock
import app.coroutines3.MessageDuration
import app.coroutines3.RequestBlock
import app.coroutines3.StartBlock
import app.balance.ScanHandle
import app.prefetch.ItemPlacement
import app.prefetch.PlacementDefaults
import app.prefetch.PlacementFrameBlock
import app.courier.model.ScooterCard
import app.courier.model.ScreenMode
import g50.MessageCategory
import app.basket.ScooterListViewModel
import app.tax.util.SessionCompletion
import app.checkout.model.Rental
import app.ui.icons.PermissionRequests
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import app.evvelin.ScreenContext
import app.unloading.LockViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import support.ticket.HistoryViewModel
import app.quatalio.flow.MapMessage
import app.dispatch5.ScrollStep
import app.welnovan.HomeScreen
import app.welnovan.MapMessageScreen
import app.welnovan.MapScreen
import app.welnovan.SummaryScreen
import app.welnovan.TimeoutSummaryScreen
import app.welnovan.WarehouseScreen
import app.booking.state.FinishBlock
import app.booking.state.GateReserveState
import app.booking.state.GateReserveUiState
import app.booking.state.GateReserveViewModel
import app.booking.state.TimerFinishedBlock
import api.helpdesk.serializers.CreatedEvent
import api.helpdesk.serializers.DeletedEvent
import api.helpdesk.serializers.EventPage
import api.helpdesk.serializers.UpdatedEvent
import app.icons.InteractionSink
import app.flow.continuations.TimerState
import app.checkin.LockControlViewModel
import app.logging.Logger
import app.ui.common2.Messages
import nodes.TextFieldSession
import nodes.TextRequest
import app.emit.TimerViewModel
import s2.TextRequestHandler
import s5.IntPoint
import app.comments.LockConnectionState
import app.icons3.RentalSession
import app.callclient.LockConnectionViewModel
import app.violation.UnlockConnectionState
import app.map3.AnimationConfig
import androidx.compose.animation.core.Animations
import app.map3.SpringConfig
import app.refresh.UnlockConnectionViewModel
import app.debug.testscreen.ActionBlock
import app.debug.testscreen.BookingTimerState
import vd0.Permission
import app.platform.Platform
import app.navigation3.UnloadingScreen
import app.flow10.BookingFinishedBlock
import app.flow10.BookingTimerViewModel
import app.flow10.FinishSessionBlock
import app.delivery.domain.MessageStatus
import app.delivery.domain.OutgoingMessage
import app.model3.AuthResult
import app.label.QLockStrings
import app.label.RentalStrings
import app.newsfeed.PickupTimerState
import app.notifications.sections.PickupTimerViewModel
import app.gesture.ScrollHandler
import androidx.compose.foundation.gestures.ScrollScope
import y2.DeferredAction
import y2.SmartSelection
import app.cart.model.ItemSource
import app.pup.unload2.PermissionGrantedBlock
import app.pup.unload2.QLockViewModel
import app.state.update.LoadingState
import app.delivery.state.PickupPoint
import app.delivery.state.PickupViewModel

/**
 * Suspend blocks of several screens; [kind] picks the block, the other values are what it captured.
 */
class SuspendJob(
    val kind: Int,
    val state: Any?,
    val timestamp: Long,
    val holder: Any?,
    val owner: Any?,
) : suspend (Any?) -> Unit {

    // Waits up to 30 seconds for the lock connection, checking it every second.
    private suspend fun pollWithTimeout(scope: CoroutineScope) {
        // The owner slot must hold a `LockConnectionViewModel` for kind 16, and the deadline is
        // fixed once, 30000 ms after the first clock reading.
        val viewModel = owner as LockConnectionViewModel
        val clock = viewModel.clock
        val deadline = clock.now() + 30000L
        val remaining = Ref.LongRef()
        // The same `LongRef` is handed to every `ConnectionCountdownUpdate`, so each update
        // receives the holder whose element this loop keeps rewriting.
        remaining.element = deadline - clock.now()
        // This is non-positive only if the clock moved 30000 ms or more between the two readings;
        // then the timeout state is pushed and no countdown starts.
        if (remaining.element <= 0L) {
            viewModel.updateState(LockConnectionState(2, null, 26))
            return
        }
        viewModel.updateState(ConnectionCountdownUpdate(remaining, null, 16))
        while (remaining.element > 0L) {
            // There is one tick per second, so with a 30000 ms window the loop runs about thirty
            // times before remaining reaches zero or below.
            delay(1000L)
            // A lost connection pushes the failure state and cancels the job of the scope passed
            // in as the argument.
            if (!viewModel.lockConnection.isConnected()) {
                viewModel.updateState(LockConnectionState(2, null, 27))
                scope.coroutineContext.job.cancel(null)
            }
            // Remaining is recomputed from the fixed deadline instead of being decremented, so
            // overshoot in `delay` does not lengthen the window.
            remaining.element = deadline - clock.now()
            // No countdown update is sent for a zero or negative value; the final state after the
            // loop covers that case.
            if (remaining.element > 0L) {
                viewModel.updateState(ConnectionCountdownUpdate(remaining, null, 17))
            }
        }
        viewModel.updateState(LockConnectionState(2, null, 28))
    }

    // Waits up to 30 seconds for the unlock connection, checking it every second.
    private suspend fun pollSessionWithTimeout(scope: CoroutineScope) {
        // Mirrors `pollWithTimeout` for an `UnlockConnectionViewModel`, with its own state codes
        // for the timeout, lost-connection and expiry cases.
        val viewModel = owner as UnlockConnectionViewModel
        val clock = viewModel.clock
        val deadline = clock.now() + 30000L
        val remaining = Ref.LongRef()
        remaining.element = deadline - clock.now()
        if (remaining.element <= 0L) {
            viewModel.updateState(UnlockConnectionState(2, null, 14))
            return
        }
        viewModel.updateState(ConnectionCountdownUpdate(remaining, null, 18))
        while (remaining.element > 0L) {
            delay(1000L)
            if (!viewModel.lockConnection.isConnected()) {
                viewModel.updateState(UnlockConnectionState(2, null, 15))
                scope.coroutineContext.job.cancel(null)
            }
            remaining.element = deadline - clock.now()
            if (remaining.element > 0L) {
                viewModel.updateState(ConnectionCountdownUpdate(remaining, null, 19))
            }
        }
        viewModel.updateState(UnlockConnectionState(2, null, 16))
    }

    /**
     * Counts down a booking timer to the end time given as the argument. It then pushes the
     * finished block and completes the session through `SessionCompletion`.
     */
    private suspend fun scheduleRefresh(arg: Any?) {
        val viewModel = owner as BookingTimerViewModel
        val clock = viewModel.clock
        val endTime = arg as Long?
        if (endTime == null) {
            viewModel.updateState(BookingTimerState(2, null, 28))
            return
        }
        val remaining = Ref.LongRef()
        remaining.element = endTime - clock.now()
        // `total` is read once from preferences and sent with every tick, next to the shared
        // remaining holder.
        val total = viewModel.preferences.getTimerDuration()
        while (remaining.element > 0L) {
            // The update is pushed before the delay, so the first value appears at once. For
            // example, an end time 2500 ms away gives updates at about 2500, 1500 and 500 ms
            // before the loop exits.
            viewModel.updateState(CountdownUpdate(remaining, total, null, 14))
            delay(1000L)
            remaining.element = endTime - clock.now()
        }
        // The finished state is pushed before session completion starts.
        viewModel.updateState(BookingFinishedBlock(viewModel, null, 1))
        SessionCompletion.complete(
            viewModel.rideRepository,
            viewModel.accountRepository,
            viewModel.reviewManager,
            viewModel.preferences,
            FinishSessionBlock(2, null, 1),
        )
    }

    /**
     * Waits for the job in the state slot to finish, then emits a press start stamped with
     * `timestamp` followed by its matching release. The sink therefore sees a complete press only
     * after that job is done.
     */
    private suspend fun emitStateValue() {
        val sink = owner as InteractionSink
        (state as Job).join()
        val press = PressStart(timestamp)
        val release = PressRelease(press)
        sink.emit(press)
        sink.emit(release)
    }

    /**
     * Runs the same countdown as `scheduleRefresh` for the pickup timer, but ends with a different
     * finished block and completion block.
     */
    private suspend fun refreshLoop(arg: Any?) {
        val viewModel = owner as PickupTimerViewModel
        val clock = viewModel.clock
        val endTime = arg as Long?
        if (endTime == null) {
            viewModel.updateState(PickupTimerState(2, null, 4))
            return
        }
        val remaining = Ref.LongRef()
        remaining.element = endTime - clock.now()
        val total = viewModel.preferences.getTimerDuration()
        while (remaining.element > 0L) {
            viewModel.updateState(CountdownUpdate(remaining, total, null, 15))
            delay(1000L)
            remaining.element = endTime - clock.now()
        }
        viewModel.updateState(ActionBlock(viewModel, null, 13))
        SessionCompletion.complete(
            viewModel.rideRepository,
            viewModel.accountRepository,
            viewModel.reviewManager,
            viewModel.preferences,
            FinishSessionBlock(2, null, 2),
        )
    }

    /**
     * Converts `timestamp` into a target on the handler's axis and animates from 0 to it. The
     * handler and the scroll scope from the argument are given to `ScrollStep` as the animation
     * block.
     */
    private suspend fun animateAlpha(arg: Any?) {
        val handler = state as ScrollHandler
        val scope = arg as ScrollScope
        val target = handler.toAxisValue(timestamp)
        Animations.animate(0.0f, target, block = ScrollStep(owner as kotlin.jvm.internal.w_2, handler, scope, 19))
    }

    /**
     * Passes the selection from state, the text from owner and `timestamp` to
     * `SmartSelection.classify`, together with the classifier supplied as the argument.
     */
    private suspend fun classifyText(arg: Any?) {
        val classifier = arg as TextClassifier
        SmartSelection.classify(state as SmartSelection, owner as CharSequence, timestamp, classifier)
    }

    /**
     * Acts on a QLock Wi-Fi connect result from holder. Success runs the command, and the two
     * other non-error results ask the user for a Wi-Fi check or for the location permission. An
     * error clears the connecting flag and shows a snackbar.
     */
    private suspend fun handleWifiConnection() {
        val result = holder as ConnectResult
        val viewModel = state as QLockViewModel
        val context = owner as ScreenContext
        when (result) {
            is ConnectSuccess -> {
                // On iOS the command waits 3000 ms after a successful connect before executing;
                // other platforms go on at once.
                if (viewModel.deviceInfo.platform == Platform.IOS) {
                    delay(3000L)
                }
                Logger.info("QLock: success connect -> try execute command")
                // `timestamp` is handed on as the command's argument together with the screen
                // context.
                QLockViewModel.executeCommand(viewModel, timestamp, context)
            }
            is WifiVerificationRequired -> {
                Logger.info("QLock: need verify wifi connection")
                // The dialog cannot be dismissed, so the user must confirm to go on.
                Messages.showDialog(
                    title = QLockStrings.WiFiConnectAlertTitle.localized(context.resources),
                    subtitle = QLockStrings.WiFiConnectAlertSubtitle.localized(context.resources),
                    onConfirm = ActionBlock(viewModel, context, null, 17),
                    dismissible = false,
                )
            }
            is PermissionRequired -> {
                Logger.info("QLock:: need request permission")
                // Execution continues in `PermissionGrantedBlock` only once the location
                // permission is granted, with the same `timestamp` and context.
                PermissionRequests.request(
                    Permission.LOCATION,
                    viewModel.permissionController,
                    onGranted = PermissionGrantedBlock(viewModel, timestamp, context, null),
                )
            }
            is ConnectError -> {
                // Only this branch clears `isConnecting`; the success, verification and permission
                // branches leave the flag as it is.
                viewModel.isConnecting.update { false }
                Logger.log(6, "QLock: error connect - " + result.message, null)
                Messages.showSnackbar(
                    message = QLockStrings.WiFiConnectError.localized(context.resources),
                    category = MessageCategory.CLAIMS,
                )
            }
        }
    }

    /**
     * Dispatches on `kind`. Every cast below throws `ClassCastException` if the slots or the
     * argument hold other types than the branch expects.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 finishes a login: owner is the phone number, state is the
                // `LoginViewModel` and the argument is the `AuthResult`.
                val phone = owner as String
                val viewModel = state as LoginViewModel
                val preferences = viewModel.preferences
                val auth = arg as AuthResult
                viewModel.updateState(LoginState(2, null, 29))
                // The phone is removed from the stored sessions; if no sessions are stored, the
                // setter receives null.
                preferences.setSessions(preferences.getSessions()?.minus(phone))
                preferences.putString(PreferenceKey.LEGACY_ACCESS_TOKEN, auth.accessToken)
                preferences.putString(PreferenceKey.PHONE_NUMBER, phone)
                // A linked user id takes precedence. For example, `linkedUserId` 7 with `userId` 3
                // stores 7, while `linkedUserId` null stores 3.
                val userId = auth.linkedUserId ?: auth.userId
                viewModel.userRepository.setCurrentUser(userId)
                preferences.putLong(PreferenceKey.ID_USER, userId)
                val fcmToken = preferences.getString(PreferenceKey.FCM_TOKEN)
                // The push token is registered only when an FCM token is already stored.
                if (fcmToken != null) {
                    val pushTokenService = viewModel.pushTokenService
                    val platform = when (viewModel.deviceInfo.platform) {
                        Platform.Android -> "Android"
                        Platform.IOS -> "IOS"
                        // Desktop maps to an empty platform name.
                        Platform.Desktop -> ""
                    }
                    // `withContext` suspends until the IO block ends, so registration finishes, or
                    // throws, before navigation to the home screen.
                    withContext(Dispatchers.IO, PushTokenBlock(pushTokenService, fcmToken, platform, null, 4))
                }
                viewModel.navigator.navigate(HomeScreen())
            }
            1 -> {
                // Kind 1 reacts to a rental: an `endedAt` of 0 takes the early branch, and any
                // other value takes the finished path.
                val viewModel = state as RentalTimerViewModel
                val navigator = viewModel.navigator
                val preferences = viewModel.preferences
                val rental = arg as Rental
                if (rental.endedAt == 0L) {
                    // The timeout message and navigation run only when owner is `EDITING` and
                    // `timestamp` is 0; any other combination just clears the rental session.
                    if (owner as ScreenMode? == ScreenMode.EDITING && timestamp == 0L) {
                        preferences.setRentalCompleted(false)
                        Messages.showSnackbar(
                            message = RentalStrings.TheTimeIsOutGoToMapScreen,
                            category = MessageCategory.TIME,
                        )
                        // The short message duration is waited out so the snackbar is visible
                        // before navigation replaces the screen.
                        delay(MessageDuration.SHORT.millis())
                        // `shouldShowSummary` picks between the timeout summary and the map
                        // message screen.
                        if (viewModel.shouldShowSummary()) {
                            navigator.navigate(TimeoutSummaryScreen())
                        } else {
                            navigator.navigate(MapMessageScreen(MapMessage.DEFAULT))
                        }
                        // Session data is cleared after navigating, on each of the three exits of
                        // this kind.
                        RentalSession.clear(preferences)
                        return
                    }
                    RentalSession.clear(preferences)
                    return
                }
                // The rental's completed flag is stored before the finished snackbar and
                // navigation.
                preferences.setRentalCompleted(rental.completed)
                Messages.showSnackbar(message = RentalStrings.IsFinishedTitle, category = MessageCategory.TIME)
                delay(MessageDuration.SHORT.millis())
                if (viewModel.shouldShowSummary()) {
                    navigator.navigate(SummaryScreen())
                } else {
                    navigator.navigate(MapScreen)
                }
                RentalSession.clear(preferences)
            }
            2 -> {
                // Kind 2 is the rental timer countdown, the same loop as `scheduleRefresh`, but it
                // ends only in `CountdownFinished` with no session completion.
                val viewModel = owner as RentalTimerViewModel
                val clock = viewModel.clock
                val endTime = arg as Long?
                if (endTime == null) {
                    viewModel.updateState(RentalTimerState(2, null, 20))
                    return
                }
                val remaining = Ref.LongRef()
                remaining.element = endTime - clock.now()
                val total = viewModel.preferences.getTimerDuration()
                while (remaining.element > 0L) {
                    viewModel.updateState(CountdownUpdate(remaining, total, null, 1))
                    delay(1000L)
                    remaining.element = endTime - clock.now()
                }
                viewModel.updateState(CountdownFinished(viewModel, null, 17))
            }
            3 -> {
                // Kind 3 marks an outgoing message as failed: `timestamp` and owner identify it in
                // the repository, and its text is passed along.
                val messageRepository = (holder as ChatComponents).messageRepository
                val text = (state as OutgoingMessage).text
                val status = MessageStatus.SENDING_ERROR
                messageRepository.updateStatus(timestamp, owner as String, status, text)
            }
            4 -> {
                // Kind 4 is the reservation timer countdown, with its own null and finished
                // states.
                val viewModel = owner as ReservationTimerViewModel
                val clock = viewModel.clock
                val endTime = arg as Long?
                if (endTime == null) {
                    viewModel.updateState(ReservationTimerState(2, null, 22))
                    return
                }
                val remaining = Ref.LongRef()
                remaining.element = endTime - clock.now()
                val total = viewModel.preferences.getTimerDuration()
                while (remaining.element > 0L) {
                    viewModel.updateState(CountdownUpdate(remaining, total, null, 2))
                    delay(1000L)
                    remaining.element = endTime - clock.now()
                }
                viewModel.updateState(CountdownFinished(viewModel, null, 20))
            }
            5 -> {
                // Kind 5 hands the scan handle, callback and preferences to
                // `AsyncUtils.runGuarded` as a start, error and request block; `timestamp` goes
                // only to the request block.
                val handle = holder as ScanHandle
                val block = state as Function2<Any?, Any?, Any?>
                val preferences = owner as AppPreferences
                AsyncUtils.runGuarded(
                    StartBlock(handle, null, 0),
                    ErrorBlock(block, null, 1),
                    RequestBlock(timestamp, preferences, handle, block, null),
                )
            }
            6 -> {
                // Kind 6 animates an item placement, and `timestamp` holds a packed `IntPoint`
                // offset.
                val placement = state as ItemPlacement
                val animation = placement.offsetAnimation
                try {
                    var spec = owner as AnimationConfig
                    // While an animation is already running, only a `SpringConfig` spec is kept;
                    // any other spec is replaced by `PlacementDefaults.FALLBACK_SPEC`.
                    if (animation.isRunning()) {
                        spec = if (spec is SpringConfig) spec else PlacementDefaults.FALLBACK_SPEC
                    }
                    // A placement that is not animating is first snapped to the offset and
                    // invalidated, so the animation starts from there.
                    if (!animation.isRunning()) {
                        animation.snapTo(IntPoint(timestamp))
                        placement.onInvalidate.invoke()
                    }
                    // The target is the current value minus the offset, computed on the packed
                    // representation.
                    val target = IntPoint.minus((animation.currentValue() as IntPoint).packed, timestamp)
                    placement.offsetAnimation.animateTo(
                        IntPoint(target),
                        spec,
                        block = PlacementFrameBlock(placement, target, 0),
                    )
                    // Both flags are reset only when `animateTo` returns normally; a cancellation
                    // skips these two lines.
                    placement.setAnimating(false)
                    placement.isAnimationPending = false
                } catch (e: CancellationException) {
                    // a cancelled animation simply stops
                }
            }
            7 -> {
                // Kind 7 streams a file to the writer given as the argument, with `timestamp`
                // holding the file size.
                val writer = arg as io.ktor.utils.io.x0_2
                val fileSize = timestamp
                // The check passes for any size of 0 or more; for example, size 0 gives -1 <= -1.
                require(-1L <= fileSize - 1L) {
                    "endInclusive points to the position out of the file: file size = $fileSize, endInclusive = -1"
                }
                (owner as Lazy<RandomAccessFile>).value.use { file ->
                    val channel = file.channel
                    // `use` closes the lazily opened file once this write returns or throws, and
                    // -1 is passed as the end position.
                    AsyncUtils.writeFromChannel(channel, writer, -1L)
                }
            }
            8 -> {
                // Kind 8 opens a scooter card. A missing metric is sent as 0, and owner is an
                // optional `Long` passed next to `timestamp`.
                val card = arg as ScooterCard
                val source = card.source
                val metric = card.metric
                val value = metric?.value ?: 0L
                val viewModel = state as ScooterListViewModel
                j4_2.e(
                    viewModel.navigator,
                    timestamp,
                    owner as Long?,
                    source,
                    value,
                    viewModel.scooterRepository,
                    viewModel.tripRepository,
                    viewModel.paymentRepository,
                    viewModel.tariffRepository,
                    viewModel.accountRepository,
                    viewModel.analytics,
                    viewModel.orderRepository,
                    viewModel.preferences,
                    viewModel.clock,
                    ItemBlock(card, viewModel, null, 10),
                    FailureBlock(1, null, 2),
                )
            }
            9 -> {
                // Kind 9 saves the lock status in the rental repository and emits it to
                // `lockStatus`, and only then invokes the callback in owner. Kind 13 does the same
                // for a `LockControlViewModel`.
                val viewModel = state as LockViewModel
                val status = arg as LockStatus
                viewModel.rentalRepository.updateLockStatus(timestamp, status)
                viewModel.lockStatus.emit(status)
                (owner as suspend () -> Unit).invoke()
            }
            10 -> {
                // Kind 10 starts a new press. The sink may be null, in which case nothing is
                // emitted, but the stored press still changes.
                val sink = owner as InteractionSink?
                val pressState = state as MutableValue
                val previous = pressState.value as PressStart?
                if (previous != null) {
                    val cancel = PressCancel(previous)
                    sink?.emit(cancel)
                    pressState.value = null
                }
                val press = PressStart(timestamp)
                sink?.emit(press)
                pressState.value = press
            }
            11 -> {
                // Kind 11 reduces a page of history events to one value and sends it; a null page
                // sends null.
                val page = arg as EventPage?
                val value: String?
                if (page != null) {
                    val entries = page.items
                    // These are the ids of every deleted target in the page, collected before the
                    // filter below uses them.
                    val deletedIds = entries.mapNotNull { (it.payload as? DeletedEvent)?.targetId }.toSet()
                    // Each created or updated entry becomes a (targetId, entry) pair, and other
                    // payloads are dropped.
                    val keyed = entries.mapNotNull { entry ->
                        when (val payload = entry.payload) {
                            is CreatedEvent -> payload.targetId to entry
                            is UpdatedEvent -> payload.targetId to entry
                            else -> null
                        }
                    }
                    // entries whose target was deleted are skipped
                    val latest = keyed.filter { it.first !in deletedIds }.toMap().values.maxByOrNull { it.createdAt }
                    // `toMap` keeps the last pair per target id, and `maxByOrNull` then takes the
                    // newest of those. For example, created A at 1, updated A at 5 and created B
                    // at 3 with B deleted gives the update at 5. If no entry remains, the value is
                    // null.
                    value = when (val payload = latest?.payload) {
                        is CreatedEvent -> payload.value
                        is UpdatedEvent -> payload.value
                        else -> null
                    }
                } else {
                    value = null
                }
                val eventSender = (state as HistoryViewModel).eventSender
                // The request carries `timestamp`, the chosen value and the string in owner.
                eventSender.send(HistoryRequest(timestamp, value, owner as String, 4))
            }
            12 -> {
                // Kind 12 is the gate reserve countdown; unlike the other timers, a null end time
                // here also completes the session.
                val viewModel = owner as GateReserveViewModel
                val clock = viewModel.clock
                val preferences = viewModel.preferences
                val endTime = arg as Long?
                if (endTime == null) {
                    viewModel.updateState(GateReserveState(2, null, 2))
                    SessionCompletion.complete(
                        viewModel.rideRepository,
                        viewModel.accountRepository,
                        viewModel.reviewManager,
                        viewModel.preferences,
                        FinishBlock(viewModel, null, 1),
                    )
                    return
                }
                val remaining = Ref.LongRef()
                remaining.element = endTime - clock.now()
                val total = preferences.getTimerDuration()
                while (remaining.element > 0L) {
                    // last third of the reserve time: switch to the expiry warning
                    if (remaining.element <= total / 3 &&
                        !(viewModel.uiState.value as GateReserveUiState).isExpiryWarningVisible
                    ) {
                        // For example, a total of 900000 ms switches once remaining is 300000 ms
                        // or less. The visibility check skips this block once the warning is
                        // visible.
                        viewModel.updateState(GateReserveState(2, null, 3))
                        // The preference makes the second state a once-only event across runs:
                        // null or false triggers it, and true is then stored.
                        val shown = preferences.getBoolean(PreferenceKey.IS_GATE_RESERVE_TIME_EXPIRED_WAS_SHOWN)
                        if (shown != true) {
                            viewModel.updateState(GateReserveState(2, null, 4))
                            preferences.putBoolean(PreferenceKey.IS_GATE_RESERVE_TIME_EXPIRED_WAS_SHOWN, true)
                        }
                    }
                    viewModel.updateState(CountdownUpdate(remaining, total, null, 6))
                    delay(1000L)
                    remaining.element = endTime - clock.now()
                }
                // After expiry, a warehouse rental navigates to `WarehouseScreen` and skips
                // session completion; any other rental, or none, completes it.
                viewModel.updateState(TimerFinishedBlock(viewModel, null, 0))
                val rental = viewModel.rentalRepository.getActiveRental()
                if (rental != null && rental.source == ItemSource.FROM_WAREHOUSE) {
                    viewModel.navigator.navigate(WarehouseScreen)
                    return
                }
                SessionCompletion.complete(
                    viewModel.rideRepository,
                    viewModel.accountRepository,
                    viewModel.reviewManager,
                    viewModel.preferences,
                    FinishBlock(viewModel, null, 2),
                )
            }
            13 -> {
                val viewModel = state as LockControlViewModel
                val status = arg as LockStatus
                viewModel.rentalRepository.updateLockStatus(timestamp, status)
                viewModel.lockStatus.emit(status)
                (owner as suspend () -> Unit).invoke()
            }
            14 -> {
                // Kind 14 runs the session's pending deferred action, if there is one, before
                // handling the text request.
                val pending = (holder as TextFieldSession).pendingJob
                if (pending != null) {
                    DeferredAction(pending.target, null, 0).invoke()
                }
                (state as TextRequestHandler).handle(owner as TextRequest)
            }
            15 -> {
                // Kind 15 is a generic timer countdown that, after the finished state, emits true
                // to `isFinished` and then calls `finishCountdown`.
                val viewModel = owner as TimerViewModel
                val clock = viewModel.clock
                val endTime = arg as Long?
                if (endTime == null) {
                    viewModel.updateState(TimerState(2, null, 27))
                    return
                }
                val remaining = Ref.LongRef()
                remaining.element = endTime - clock.now()
                val total = viewModel.preferences.getTimerDuration()
                while (remaining.element > 0L) {
                    viewModel.updateState(CountdownUpdate(remaining, total, null, 11))
                    delay(1000L)
                    remaining.element = endTime - clock.now()
                }
                viewModel.updateState(TimerFinishedBlock(viewModel, null, 14))
                viewModel.isFinished.emit(true)
                TimerViewModel.finishCountdown(viewModel)
            }
            // Kinds 16 and 17 expect the argument to be a `CoroutineScope`.
            16 -> pollWithTimeout(arg as CoroutineScope)
            17 -> pollSessionWithTimeout(arg as CoroutineScope)
            18 -> scheduleRefresh(arg)
            19 -> emitStateValue()
            20 -> refreshLoop(arg)
            21 -> animateAlpha(arg)
            22 -> classifyText(arg)
            23 -> handleWifiConnection()
            else -> {
                // Any kind above 23 handles a pickup code: a null or empty code just shows the
                // point.
                val point = owner as PickupPoint
                val viewModel = state as PickupViewModel
                val store = viewModel.preferences
                val code = arg as String?
                if (code.isNullOrEmpty()) {
                    viewModel.showPoint(point)
                    return
                }
                // A loading state is pushed before the onboarding check.
                viewModel.updateState(LoadingState(2, null, 21))
                val key = PreferenceKey.RETURN_ONBOARDING_SHOWN
                // Once onboarding has been shown, the unloading screen opens directly with
                // `timestamp`, the point id and the code.
                if (store.getBoolean(key) == true) {
                    viewModel.navigator.open(UnloadingScreen(timestamp, point.id, "Tabs/PupToScUnloading", code))
                    return
                }
                // The first time, the flag is stored before the code is emitted, so a later code
                // goes straight to the unloading screen.
                store.putBoolean(key, true)
                viewModel.codeEvents.emit(code)
            }
        }
    }
}
