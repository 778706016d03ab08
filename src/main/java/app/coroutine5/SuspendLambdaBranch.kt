/*
 * Runs one of many suspend bodies chosen by index, with field1 and field2 holding the values each
 * body reads. Callers build an instance and call invoke. invoke then calls create, which builds a
 * fresh instance for the same index and copies, drops or replaces field1 with the argument as that
 * index needs. invokeSuspend runs on that copy, so the receiver's own fields stay unchanged. The
 * bodies run flow collections, polling loops, timer restore logic and view model updates.
 */
package app.coroutine5

import accounts.AccountSettings
import actions.EventAction
import adapters.FlowAdapter
import androidx.lifecycle.viewModelScope
import blocks.ScopedBlock
import channels.ChannelScope
import channels.ResultSink
import checks.TicketCheck
import app.favorites.ForwardingCollector
import commonlambdas.ErrorLambdas
import commonlambdas.LoadLambdas
import countdown.CountdownBlock
import courier.CourierViewModel
import courier.StatusRequest
import datastore.TimerStore
import entities.UserRole
import events.EventsViewModel
import flowblocks.FlowCombiner
import flowblocks.TransactionBlock
import flows.FlowOps
import flows.IndexedCollector
import flows.SharedFlows
import flows.StateSource
import flows.TransformedFlow
import flowsources.ChannelSource
import kotlinx.coroutines.flow.internal.SendingCollector
import flowsources.SharedSource
import forwarders.ValueForwarder
import gatedata.GateController
import gates.GateAction
import gates.GateDetails
import gestures.Gestures
import helpdesk.DetailsLoaded
import helpdesk.DetailsMapper
import helpdesk.HelpDeskCallback
import helpdesk.HelpDeskRequest
import helpdesk.HelpDeskViewModel
import helpers.Helpers
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import itemcollectors.ItemCollector
import app.common.state.RequestKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mapping.Mappers
import mappers.MappingBlock
import model.TimerInfo
import model.UiEvent
import observables.ObservableValue
import offices.OfficeViewModel
import paging.ItemSink
import paging.PagedOwner
import paging.PagingEvent
import paging.PagingFlows
import androidx.paging.PagingState
import paging.PagingStep
import paginglocal.PagingMediator
import pointer.PointerScope
import polling.PollRequest
import polling.PollingViewModel
import androidx.datastore.preferences.core.Preferences
import requests.Requests
import reserve.ReserveViewModel
import scanner.ScannerViewModel
import android.bluetooth.le.ScanResult
import screens.ScreenViewModel
import settings.SettingsHolder
import signals.Signals
import stages.StageFlow
import streams.EventStream
import tasks.TaskStatusRequest
import tasks.TaskStatusViewModel
import kotlin.time.Clock
import timer.TimerViewModel
import timerdata.SavedTimer
import timerstate.TimerState
import touch.TouchState
import viewlambdas.ViewLambdas

// Suspend lambda bodies, one per index; field1 and field2 hold what each body captures.
class SuspendLambdaBranch(var field1: Any?, val field2: Any?, val index: Int) {

	/**
	 * Only this constructor produces index 10, with the sink in field1 and the block in field2;
	 * create uses it to rebuild an index 10 instance.
	 */
	constructor(sink: ResultSink, block: suspend (Any?) -> Any?) : this(sink, block, 10)

	/**
	 * field1 starts null; for the indexes that read the argument, create fills it right after
	 * construction.
	 */
	constructor(field2: Any?, index: Int) : this(null, field2, index)

	/**
	 * Each branch returns a new instance. For example, index 13 called with value v yields a copy
	 * whose field1 is v. Indexes 11, 18, 20, 21 and 27 discard the argument, and 0, 6, 8, 9, 14,
	 * 16, 23, 25, 26 and 28 ignore it and keep both fields. Any unlisted index becomes 29, which
	 * invokeSuspend handles in its else branch.
	 */
	fun create(value: Any?): SuspendLambdaBranch = when (index) {
		1, 2, 3, 4, 5, 7, 12, 13, 15, 17, 19, 22, 24 -> SuspendLambdaBranch(field2, index).also { it.field1 = value }
		10 -> SuspendLambdaBranch(field1 as ResultSink, field2 as suspend (Any?) -> Any?)
		11, 18, 20, 21, 27 -> SuspendLambdaBranch(field2, index)
		0, 6, 8, 9, 14, 16, 23, 25, 26, 28 -> SuspendLambdaBranch(field1, field2, index)
		else -> SuspendLambdaBranch(field1, field2, 29)
	}

	/**
	 * Whatever the body produces is dropped and Unit is returned; exceptions from the body
	 * propagate to the caller.
	 */
	suspend fun invoke(value: Any?): Any? {
		create(value).invokeSuspend()
		return Unit
	}

	/**
	 * Every branch casts its fields to fixed types, so a field of another type throws
	 * ClassCastException at the cast.
	 */
	suspend fun invokeSuspend() {
		when (index) {
			0 -> {
				Gestures.detect(field1 as PointerScope, onTap = TapHandler(field2 as TouchState, 1))
			}
			1 -> {
				val viewModel = field2 as EventsViewModel
				val scope = field1 as CoroutineScope
				viewModel.events.asFlow().collect(ForwardingCollector(12, viewModel, scope))
			}
			2 -> {
				(field2 as ScreenViewModel).runAction(EventAction(field1 as UiEvent, null, 1))
			}
			3 -> {
				(field2 as Flow<Any?>).collect(ValueForwarder(10, field1 as ChannelScope))
			}
			4 -> {
				val collector = field1 as FlowCollector<Any?>
				val emitted = Ref.BooleanRef()
				// The boolean ref starts false and is shared with the collector for the whole
				// collection.
				SharedFlows.collectShared(field2 as SharedSource, ForwardingCollector(15, emitted, collector))
			}
			5 -> {
				val collector = field1 as FlowCollector<Any?>
				val lastIndex = Ref.IntRef()
				// The ref starts at Int.MIN_VALUE so the collector can tell that no item has been
				// seen yet; the ref at index 6 instead starts at 0.
				lastIndex.element = Int.MIN_VALUE
				val state = (field2 as SettingsHolder).state as StateSource
				val transformed = TransformedFlow(state, ViewLambdas(2, null, 21), 3)
				transformed.collect(IndexedCollector(lastIndex, collector))
			}
			6 -> {
				val flow = field1 as Flow<Any?>
				val forwarder = ValueForwarder(13, field2 as SettingsHolder)
				flow.collect(IndexedCollector(forwarder, Ref.IntRef()))
			}
			7 -> {
				val owner = field2 as PagedOwner
				val sink = field1 as ItemSink
				val stream = owner.source.stream as EventStream
				// The page stream is transformed, combined with an owner mapping, staged, turned
				// into a paging flow and collected into the sink, in that order.
				val transformed = TransformedFlow(LoadLambdas(2, null, 10), stream)
				val combined = FlowCombiner(transformed, MappingBlock(owner, null, 14), null, 20)
				val stage = StageFlow(FlowAdapter(combined), 11)
				val flow = PagingFlows.build(PagingStep(stage, MappingBlock(null, owner, 15), null, 1))
				flow.collect(ItemCollector(1, sink))
			}
			8 -> {
				FlowOps.wrap((field1 as PagingState).updates).collect(ValueForwarder(15, field2 as ItemSink))
			}
			9 -> {
				(field1 as PagingState).changes.collect(ValueForwarder(16, field2 as ResultSink))
			}
			10 -> {
				val sink = field1 as ResultSink
				// A failure of the scoped block reports onCancelled and returns, so onCompleted is
				// skipped. If onCompleted itself throws, that error also goes to onCancelled.
				// Because Throwable is caught, cancellation exceptions take the same path.
				try {
					coroutineScope(ScopedBlock(sink, field2 as suspend (Any?) -> Any?, null))
				} catch (e: Throwable) {
					sink.onCancelled(e, false)
					return
				}
				try {
					sink.onCompleted(null)
				} catch (e: Throwable) {
					sink.onCancelled(e, false)
				}
			}
			11 -> {
				val viewModel = field2 as PollingViewModel
				val active = Ref.BooleanRef()
				// The loop runs until active becomes false. Only the success block receives the
				// ref; nothing else in this loop clears it.
				active.element = true
				while (active.element) {
					Requests.execute(
						request = PollRequest(viewModel, null, 1),
						onError = ErrorLambdas(2, null, 3),
						onSuccess = ScopedBlock(viewModel, active, null, 18),
					)
					// The wait happens every round, whatever Requests.execute did, so a failing
					// request is retried 15000 later.
					delay(15000L)
				}
			}
			12 -> {
				val result = field1 as ScanResult
				(field2 as ScannerViewModel).runAction(ViewLambdas(2, null, 24))
				Helpers.handleScan(result)
			}
			13 -> {
				val result = field1 as ScanResult
				(field2 as suspend (String, Int?) -> Any?)(result.code(), result.count())
			}
			14 -> {
				val channel = field2 as ByteWriteChannel
				(field1 as OutgoingContent.WriteChannelContent).writeTo(channel)
				// close runs only after writeTo returns; if writeTo throws, the channel is not
				// closed here.
				channel.close()
			}
			15 -> {
				(field2 as ChannelSource).collectTo(field1 as FlowCollector<Any?>)
			}
			16 -> {
				(field1 as Flow<Any?>).collect(field2 as SendingCollector)
			}
			17 -> {
				(field2 as FlowCollector<Any?>).emit(field1)
			}
			18 -> {
				val viewModel = field2 as TimerViewModel
				val session = viewModel.session
				val storage = viewModel.storage
				// When nothing is saved, load can yield null, which makes savedId null and sends
				// the code to the restart branch.
				val saved = (storage.store.value as TimerStore).load()
				val now = Clock.now()
				val currentId = session.id
				val savedId = saved?.id
				val savedAt = saved?.startedAt
				// A saved timer of the same session keeps counting down from five minutes
				val state = if (savedId == currentId && savedAt != null) {
					val elapsed = now - savedAt
					// Negative elapsed counts as 0 and the result is floored at 0. Elapsed 120000
					// gives 180000, elapsed -5000 gives 300000, and elapsed 400000 gives 0.
					val remaining = 300000L - (if (elapsed < 0L) 0L else elapsed)
					TimerState(false, if (remaining < 0L) 0L else remaining)
				} else {
					// A different session or a missing start time restarts with the full 300000.
					TimerState(true, 300000L)
				}
				if (!state.restart) {
					val remaining = state.remaining
					// At zero, 0 is emitted, any running countdown is stopped and no new one
					// starts; nothing is saved.
					if (remaining == 0L) {
						viewModel.remainingTime.emit(0L)
						viewModel.countdownJob?.cancel()
						viewModel.countdownJob = null
						return
					}
					// Cancelling first leaves this view model with a single countdown job from
					// this code.
					viewModel.countdownJob?.cancel()
					viewModel.countdownJob = viewModel.viewModelScope.launch(block = CountdownBlock(remaining, viewModel, null, 6))
					return
				}
				(storage.store.value as TimerStore).save(SavedTimer(now, session.id))
				viewModel.countdownJob?.cancel()
				viewModel.countdownJob = viewModel.viewModelScope.launch(block = CountdownBlock(state.remaining, viewModel, null, 6))
			}
			19 -> {
				val event = field1 as PagingEvent
				val store = (field2 as PagingMediator).store
				store.database.runInTransaction(TransactionBlock(store, event, null, 27))
			}
			20 -> {
				val viewModel = field2 as CourierViewModel
				val profile = viewModel.profileRepository.getProfile()
				// A null profile yields null role, so isStaffDriver becomes false.
				viewModel.isStaffDriver = profile?.role == UserRole.DRIVER_STAFF
				val settings = viewModel.settingsRepository.getSettings() as AccountSettings?
				if (settings != null) {
					// When settings are null, isDisabled keeps its previous value.
					viewModel.isDisabled = !settings.isEnabled
				}
			}
			21 -> {
				val viewModel = field2 as CourierViewModel
				val active = Ref.BooleanRef()
				active.element = true
				while (active.element) {
					Requests.execute(
						request = StatusRequest(viewModel, null, 0),
						onError = ErrorLambdas(2, null, 4),
						onSuccess = ScopedBlock(viewModel, active, null, 22),
					)
					delay(15000L)
				}
			}
			22 -> {
				val viewModel = field2 as HelpDeskViewModel
				val request = field1 as HelpDeskRequest?
				viewModel.isLoading.value = false
				if (request != null) {
					val subject = request.subject
					val description = request.description
					val category = request.category
					// Both callbacks receive the same new copy built from the three request
					// fields.
					val copy = HelpDeskRequest(subject, description, category)
					Requests.execute(
						RequestKey.HELP_DESK_CREATION_CHECK,
						TicketCheck(viewModel, subject, description, category, null, 14),
						HelpDeskCallback(viewModel, copy, null, 0),
						HelpDeskCallback(viewModel, copy, null, 1),
					)
				}
			}
			23 -> {
				val viewModel = field1 as HelpDeskViewModel
				// A null result returns without sending anything.
				val details = viewModel.gateRepository.loadDetails(field2 as GateDetails, DetailsMapper(0)) ?: return
				viewModel.send(DetailsLoaded(details))
			}
			24 -> {
				val viewModel = field2 as ReserveViewModel
				val timer = field1 as TimerInfo
				viewModel.isWaiting = false
				viewModel.waitingState.emit(false)
				// The deadline becomes the clock's current time plus the timer duration.
				viewModel.deadline.set(viewModel.clock.now() + timer.duration)
			}
			25 -> {
				val settings = field1 as AccountSettings?
				val viewModel = field2 as ReserveViewModel
				// A non-null settings with a non-zero id only refreshes. Null settings or id 0
				// also stop the timer and clear the deadline.
				if (settings != null && settings.id != 0L) {
					viewModel.gateService.refresh(onFailure = ErrorLambdas(2, null, 5))
					return
				}
				viewModel.gateService.refresh(onFailure = ErrorLambdas(2, null, 6))
				viewModel.timer.stop()
				Preferences.clear(viewModel.deadline)
			}
			26 -> {
				val viewModel = field1 as TaskStatusViewModel
				Requests.execute(
					RequestKey.REQUEST_GET_TASK_STATUS,
					TaskStatusRequest(viewModel, null, 0),
					LoadLambdas(2, null, 18),
					ScopedBlock(viewModel, field2 as List<*>, null, 23),
				)
			}
			27 -> {
				val viewModel = field2 as TaskStatusViewModel
				val active = Ref.BooleanRef()
				active.element = true
				while (active.element) {
					Helpers.runRequest(
						TaskStatusRequest(viewModel, null, 4),
						onSuccess = ScopedBlock(active, viewModel, null, 24),
						onError = ErrorLambdas(2, null, 8),
					)
					// The status refresh runs after each request and before the 15000 wait.
					TaskStatusViewModel.refreshStatus(viewModel)
					delay(15000L)
				}
			}
			28 -> {
				val controller = field1 as GateController
				val isReserving = field2 as ObservableValue<Boolean>
				// The flag is read once per round, so the loop stops at the first check after it
				// turns false, up to 1500 after the change.
				while (isReserving.value) {
					controller.send(GateAction.GateReserve)
					delay(1500L)
				}
			}
			else -> {
				// Reached for index 29 or any other unlisted index; null is emitted before the
				// reservation call.
				Signals.refreshRequests.emit(null)
				val service = (field1 as OfficeViewModel).reservationService
				val timer = field2 as TimerInfo
				service.reserve(timer.duration, Mappers.toPayload(timer))
			}
		}
	}
}
