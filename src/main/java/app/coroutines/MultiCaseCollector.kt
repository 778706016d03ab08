/*
 * Routes each value collected from a flow to one of many behaviours, picked by the constructor's
 * case number. The two untyped constructor arguments serve as that case's state or targets and are
 * cast to the type the case expects. Most cases forward a converted, filtered or gated value to a
 * downstream collector held in primary. Others update shared state such as interaction lists,
 * counters, animation state or a Compose MutableState. Four cases delegate to the helper methods
 * at the end, which read primary and secondary the same way. Arguments of the wrong class for the
 * chosen case fail with ClassCastException at the first cast that meets them.
 */
package app.coroutines

import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.acceptance.AcceptanceViewModel
import app.animation.OffsetAnimationLambdas
import bank.details.BankDetailsViewModel
import app.bank.details.BankSearchField
import app.camera.CameraSurface
import app.camera.SurfaceTransformation
import app.veltavel.VeltaVelRepository
import app.veltavel.data.CashOrderEntity
import app.veltavel.mapping.CashOrderMapping
import app.effects.EffectViewModel
import app.inventory.InventoryViewModel
import app.loading.LoadingViewModel
import app.loading.ui.LoadingScreen
import app.location.Coordinates
import app.logging.AppLogger
import com.google.android.gms.location.LocationResult
import app.logistics.entities.LocationUpdate
import app.logistics.entities.MockedLocation
import app.map.events.CameraEventSink
import app.map.input.MoveReason
import app.model.GeoPoint
import app.model.TaskInfo
import app.navigator.tsp.CameraMoveEvent
import app.navigator.tsp.TspCameraController
import app.office.store.OfficeStoreViewModel
import app.preview.CropTransformation
import app.preview.PreviewTarget
import app.pup.unload.PupUnloadUiState
import app.pup.unload.PupUnloadViewModel
import app.records.RecordEntity
import app.records.mapping.RecordMapping
import app.records.types.RecordType
import app.returns.ReturnsViewModel
import app.route.checks.PointKindChecks
import app.route.model.RouteType
import app.route.ui.AcceptanceScreen
import app.route.ui.InventoryScreen
import app.route.ui.PupUnloadScreen
import app.route.ui.ReturnsScreen
import app.route.ui.TareDefectScreen
import app.routes.RouteTransforms
import android.bluetooth.le.ScanResult
import app.scanner.animation.ScannerAnimationLambdas
import app.scanner.animation.ScannerAnimationState
import app.schedule.ScheduleData
import app.schedule.model.ScheduleStatus
import app.session.SessionViewModel
import app.tare.defect.TareDefectViewModel
import app.tracking.LocationSender
import app.transforms.PagingTransforms
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import ru.wb.quatalio.LocationService

/**
 * Flow collector shared by many flows: [caseId] selects what a collected value does,
 * [primary] and [secondary] hold the objects that case works on.
 */
class MultiCaseCollector(val caseId: Int, val primary: Any?, val secondary: Any?) : FlowCollector<Any?> {
    /**
     * Dispatches on caseId on every call, and each branch casts value, primary and secondary
     * afresh, so this object keeps no state beyond what those references point to.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 expects a Pair whose first element is the preview target and whose second
                // is the surface transformation. The state written below combines them with the
                // camera surface held in secondary.
                val (motionEvent, rect) = value as Pair<*, *>
                val target = motionEvent as PreviewTarget
                val transformation = rect as SurfaceTransformation
                // The integer crop rectangle is widened to floats for CropTransformation, with
                // rotation and mirroring passed on as they are. A whole new PreviewState replaces
                // the previous one rather than fields being changed in place.
                val cropRect = transformation.cropRect
                (primary as MutableState<PreviewState>).value = PreviewState(
                    secondary as CameraSurface,
                    target,
                    CropTransformation(
                        cropRect.left.toFloat(),
                        cropRect.top.toFloat(),
                        cropRect.right.toFloat(),
                        cropRect.bottom.toFloat(),
                        transformation.rotation,
                        transformation.isMirrored,
                    ),
                )
                return
            }

            // Case 1 adds each Focus and removes the Focus an Unfocus refers to, so the list holds
            // the focus interactions still open. The component is only touched when the list's
            // emptiness changes.
            1 -> {
                val event = value as Interaction
                val visibilityHolders = primary as ArrayList<Interaction>
                if (event is FocusInteraction.Focus) {
                    visibilityHolders.add(event)
                } else if (event is FocusInteraction.Unfocus) {
                    // An Unfocus whose Focus was never added leaves the list unchanged, because
                    // ArrayList.remove simply returns false.
                    visibilityHolders.remove(event.focus)
                }
                val isVisible = visibilityHolders.isNotEmpty()
                val component = secondary as a3.z3_2
                // Checking the stored flag first means events that leave visibility as it was do
                // not call X0.
                if (isVisible != component.v) {
                    component.v = isVisible
                    component.X0()
                }
                return
            }

            // Case 2 counts open presses: Press adds one, Release and Cancel each subtract one,
            // and any other interaction is ignored. For example, Press, Press, Release leaves 1,
            // so the flag stays true until the second Release.
            2 -> {
                val event = value as Interaction
                val visibilityCounter = primary as Ref.IntRef
                if (event is PressInteraction.Press) {
                    visibilityCounter.element = (visibilityCounter.element + 1)
                } else if (event is PressInteraction.Release) {
                    visibilityCounter.element = (visibilityCounter.element - 1)
                } else if (event is PressInteraction.Cancel) {
                    visibilityCounter.element = (visibilityCounter.element - 1)
                }
                val isVisible = visibilityCounter.element > 0
                val component = secondary as a3.m9_2
                // Only a change of the flag writes r and calls n, so repeated events with the same
                // outcome do nothing more.
                if (component.r != isVisible) {
                    component.r = isVisible
                    u4.l_2.n(component)
                }
                return
            }

            // Case 3 keeps each candidate from secondary for which W reports a match with at least
            // one collected value. A candidate matching several values still appears once because
            // the result is a set.
            3 -> {
                val actualPermissions = primary as FlowCollector<Any?>
                val requiredPermissions = value as Set<String>
                val candidates = secondary as Array<String>
                val destination = buildSet {
                    for (p in candidates) {
                        for (r in requiredPermissions) {
                            if (bs.v_2.W(p, r)) {
                                add(p)
                            }
                        }
                    }
                }
                // An empty result is not emitted, so downstream only ever receives non-empty sets.
                if (destination.isNotEmpty()) {
                    actualPermissions.emit(destination)
                }
                return
            }

            // Case 4 replaces each Press with a new Press built from its position and the holder's
            // a field. The map remembers which replacement belongs to which original.
            4 -> {
                val deltaHolder = secondary as b3.q0_2
                val deltaMap = deltaHolder.b
                val originalCollector = primary as FlowCollector<Any?>
                val t = value as Interaction
                val event: Interaction = if (t is PressInteraction.Press) {
                    val addDelta = Offset.e(t.pressPosition, deltaHolder.a)
                    val eventUpdated = PressInteraction.Press(addDelta)
                    // The map is keyed by the original Press because later Release and Cancel
                    // events refer to that original. Without this entry they could not be matched
                    // to the rewritten Press.
                    deltaMap[t] = eventUpdated
                    eventUpdated
                } else if (t is PressInteraction.Cancel) {
                    // Removing the entry both finds the rewritten Press and drops it from the map.
                    // If no entry was stored, the Cancel is passed on unchanged.
                    val prevEvent = deltaMap.remove(t.press) as PressInteraction.Press?
                    val newEvent = prevEvent?.let { PressInteraction.Cancel(it) } ?: t
                    newEvent
                } else if (t is PressInteraction.Release) {
                    // Same lookup for Release, so downstream sees a Release paired with the Press
                    // it was actually given.
                    val prevEvent = deltaMap.remove(t.press) as PressInteraction.Press?
                    val newEvent = prevEvent?.let { PressInteraction.Release(it) } ?: t
                    newEvent
                } else t

                // Interactions other than the three press kinds reach downstream unmodified.
                originalCollector.emit(event)
            }

            // Case 5 passes each paging value through ma.m_2.c together with a PagingTransforms
            // built from the effect view model, then emits what comes back.
            5 -> {
                val originalCollector = primary as FlowCollector<Any?>
                val pagingData = value as ma.j1_2
                val sharedEffect = secondary as EffectViewModel
                val processedPagingData = ma.m_2.c(pagingData, PagingTransforms(sharedEffect, null, 19))
                originalCollector.emit(processedPagingData)
                return
            }

            // Case 6 looks the collected string up by BIC and emits only non-null results, so a
            // code with no match produces nothing downstream.
            6 -> {
                val downstream = primary as FlowCollector<Any?>
                val bic = value as String
                val presetId = secondary as BankDetailsViewModel
                val filter = presetId.lookup(bic, BankSearchField.BIC)
                if (filter != null) {
                    downstream.emit(filter)
                }
                return
            }

            // Case 7 keeps the entities whose type equals the RecordType in secondary, maps each
            // to a record and emits the list, even when it is empty.
            7 -> {
                val originalCollector = primary as FlowCollector<Any?>
                val fullYears = value as List<*>
                val filteredYears = fullYears.filter { (it as RecordEntity).type == secondary as RecordType }
                originalCollector.emit(filteredYears.map { RecordMapping.toRecord(it as RecordEntity) })
                return
            }

            // Case 8 maps every cash order entity to its model, lets the repository arrange the
            // list and emits the arranged result.
            8 -> {
                val orderInfo = primary as FlowCollector<Any?>
                val orderList = value as List<*>
                val uiOrderList = secondary as VeltaVelRepository
                val list = orderList.map { CashOrderMapping.toModel(it as CashOrderEntity) }
                val resultOrder = uiOrderList.arrange(list)
                orderInfo.emit(resultOrder)
                return
            }

            // Case 9 forwards the value only while the navigator shows an AcceptanceScreen. Values
            // collected on any other screen are dropped, not buffered.
            9 -> {
                val collector = primary as FlowCollector<Any?>
                val route = secondary as AcceptanceViewModel
                if (route.navigator.state.value.currentScreen() is AcceptanceScreen) {
                    collector.emit(value)
                }
                return
            }

            // Case 10 expects a Triple of scroll amount, optional coordinates and optional move
            // reason, and sends one camera event per value.
            10 -> {
                val b0Pair = value as Triple<*, *, *>
                val dpadScrollDelta = (b0Pair.first as Number).toDouble()
                val dpadGeoPosition = b0Pair.second as Coordinates?
                val dpadGestureState = b0Pair.third as MoveReason?
                val userGeoPosition: CameraEventSink = primary as TspCameraController

                // Missing coordinates become latitude and longitude 0.0. The boolean is true only
                // for GESTURE or UNKNOWN, so a null reason gives false.
                userGeoPosition.onEvent(
                    CameraMoveEvent(
                        dpadScrollDelta,
                        GeoPoint(
                            dpadGeoPosition?.latitude ?: 0.0,
                            dpadGeoPosition?.longitude ?: 0.0,
                        ),
                        dpadGestureState == MoveReason.GESTURE || dpadGestureState == MoveReason.UNKNOWN,
                    ),
                )
                // The counter rises by one after every event whatever it contained, so observers
                // see one increment per collected triple.
                val counter = secondary as MutableState<Int>
                counter.value = counter.value + 1
                return
            }

            // Case 11 keeps a list of open hover, focus and press interactions, removing each one
            // when its matching end event arrives.
            11 -> {
                val window = value as Interaction
                val tabs = secondary as l2.u0_2
                val windowMode = primary as MutableObjectList<Interaction>

                when (window) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> windowMode.add(window)

                    is HoverInteraction.Exit -> windowMode.remove(window.enter)
                    is FocusInteraction.Unfocus -> windowMode.remove(window.focus)
                    is PressInteraction.Release -> windowMode.remove(window.press)
                    is PressInteraction.Cancel -> windowMode.remove(window.press)
                }

                // Bit set of the active interactions: 1 focus, 2 hover, 4 press.
                var missingBlob = 0
                // The bits are rebuilt from the whole list each time rather than toggled, so
                // several open presses keep bit 4 until the last one ends. For example, an open
                // focus plus a press gives 1 or 4 = 5.
                windowMode.forEach { event ->
                    if (event is HoverInteraction.Enter) {
                        missingBlob = missingBlob or 2
                    } else if (event is FocusInteraction.Focus) {
                        missingBlob = missingBlob or 1
                    } else if (event is PressInteraction.Press) {
                        missingBlob = missingBlob or 4
                    }
                }

                // The combined bit set is passed to i on every event, even when it has not
                // changed.
                tabs.b.i(missingBlob)
                return
            }

            // Case 12 updates the scanner animation state from press and hover interactions and
            // ignores any other interaction.
            12 -> {
                val update = secondary as CoroutineScope
                val windowScope = value as Interaction
                val state = primary as ScannerAnimationState
                if (windowScope is PressInteraction.Press) {
                    state.isHovered.value = false
                    state.isPressed.value = true
                    state.pressStarted.value = true
                    state.pressPosition.value = windowScope.pressPosition
                    // Both jobs are cancelled before a new press job starts, so a release job
                    // still running cannot overlap the new press job.
                    state.releaseJob?.cancel(null)
                    state.pressJob?.cancel(null)
                    state.pressJob = update.launch(block = ScannerAnimationLambdas(state, null, 0))
                    return
                }

                // Release and Cancel are handled alike: the press job is not cancelled here, and
                // only the previous release job is replaced.
                if (windowScope is PressInteraction.Release || windowScope is PressInteraction.Cancel) {
                    state.isHovered.value = false
                    state.isPressed.value = false
                    state.releaseJob?.cancel(null)
                    state.releaseJob = update.launch(block = ScannerAnimationLambdas(state, null, 1))
                    return
                }

                if (windowScope is HoverInteraction.Enter) {
                    state.isHovered.value = true
                    return
                }

                if (windowScope is HoverInteraction.Exit) {
                    state.isHovered.value = false
                    return
                }

                return
            }

            // Case 13 stores any throwable from the downstream collector in the ObjectRef before
            // rethrowing it. Code holding the same ObjectRef can then see which failure came from
            // downstream.
            13 -> try {
                (primary as FlowCollector<Any?>).emit(value)
                return
            } catch (t: Throwable) {
                (secondary as Ref.ObjectRef<Any?>).element = t
                throw t
            }

            // Case 14 runs the suspend action from secondary on the value first and emits the same
            // value only after the action returns. If the action throws, nothing is emitted.
            14 -> {
                (primary as FlowCollector<Any?>).let { block ->
                    (secondary as suspend (Any?) -> Any?).invoke(value)
                    block.emit(value)
                }
                return
            }

            15 -> {
                // Case 15 treats the value as a count, which startCollection acts on.
                startCollection((value as Number).toInt())
                return
            }

            16 -> {
                ma.b1_2.b(primary as ma.b1_2, secondary as ma.z_2, value as ma.n_2)
                return
            }

            17 -> {
                // Case 17 logs each load state when the Paging tag allows verbose output (level
                // 2). It then runs the sc_2 block in the accessor's b context, suspending until
                // that block finishes.
                val loadState = value as ma.l0_2
                if (Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $loadState", null)
                }
                val remoteMediatorAccessor = primary as na.a_2
                val context = remoteMediatorAccessor.b
                val pagingData = secondary as ma.j1_2
                withContext(context, kn0.sc_2(loadState, remoteMediatorAccessor, pagingData, null, 14))
                return
            }

            18 -> {
                val originalCollector = primary as FlowCollector<Any?>
                // Case 18 uses the same screen gate as case 9, with TareDefectScreen. The value
                // must be a ScanResult because that cast runs before the check.
                if (((value as ScanResult).let { (secondary as TareDefectViewModel).navigator.state.value.currentScreen() }) is TareDefectScreen) {
                    originalCollector.emit(value)
                    return
                }

                return
            }

            19 -> {
                val originalCollector = primary as FlowCollector<Any?>
                // Case 19 uses the same gate for the returns flow, with ReturnsScreen.
                if ((secondary as ReturnsViewModel).navigator.state.value.currentScreen() is ReturnsScreen) {
                    originalCollector.emit(value)
                    return
                }

                return
            }

            20 -> {
                // Case 20 appends the whole list under the shared mutex.
                appendAll(value as List<Any?>)
                return
            }

            // Case 21 emits the status for the Long in secondary. It emits NONE when the value,
            // its schedule or the looked-up status is null.
            21 -> {
                (primary as FlowCollector<Any?>).emit((value as ScheduleData?)?.schedule?.statusFor(secondary as Long) ?: ScheduleStatus.NONE)
                return
            }

            22 -> {
                val collector = primary as FlowCollector<Any?>
                val event = secondary as LoadingViewModel
                // Case 22 uses the same screen gate, with LoadingScreen.
                if (event.navigator.state.value.currentScreen() is LoadingScreen) {
                    collector.emit(value)
                    return
                }

                return
            }

            23 -> {
                // Case 23 hands the LocationResult to sendLocation.
                sendLocation(value as LocationResult)
                return
            }

            24 -> {
                val originalCollector = primary as FlowCollector<Any?>
                // Case 24 uses the same screen gate, with InventoryScreen.
                if ((secondary as InventoryViewModel).navigator.state.value.currentScreen() is InventoryScreen) {
                    originalCollector.emit(value)
                    return
                }

                return
            }

            25 -> {
                val scale = value as Offset
                val animatable = primary as u1.b_2

                // A change of the vertical position between two known offsets is animated, anything else is applied at once.
                if ((animatable.d() as Offset).isSpecified && scale.isSpecified && (animatable.d() as Offset).y != scale.y) {
                    (secondary as CoroutineScope).launch(block = OffsetAnimationLambdas(animatable, scale, null, 8))
                } else {
                    // This branch also covers a move such as (10, 20) to (30, 20): y is unchanged,
                    // so f is called directly and nothing is launched.
                    animatable.f(scale)
                }
                return
            }

            26 -> {
                // Case 26 passes the collected Boolean to setFlag.
                setFlag(value as Boolean)
                return
            }

            27 -> {
                // Case 27 works like case 5, but with a RouteTransforms built from the office
                // store view model.
                val offlineSequencePaging = value as ma.j1_2
                val routeUiModel = secondary as OfficeStoreViewModel

                val targetPaging = ma.m_2.c(offlineSequencePaging, RouteTransforms(routeUiModel, null, 18))
                (primary as FlowCollector<Any?>).emit(targetPaging)
                return
            }

            // Case 28 sends each scan to the regular or return handler according to the current
            // route type, along with the command list from secondary. Any other route type throws
            // NoWhenBranchMatchedException.
            28 -> {
                val listener = value as ScanResult
                val routeCommands = secondary as List<*>
                val estimatedPointsParams = primary as PupUnloadViewModel
                when ((estimatedPointsParams.uiState.value as PupUnloadUiState).routeType) {
                    RouteType.REGULAR -> {
                        estimatedPointsParams.handleRegularRoute(listener, routeCommands)
                        return
                    }

                    RouteType.RETURN -> {
                        estimatedPointsParams.handleReturnRoute(listener, routeCommands)
                        return
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Every case number not listed above lands here, including negative ones. The
                // value is forwarded only while the pup unload screen is shown.
                val originalCollector = primary as FlowCollector<Any?>
                if ((secondary as PupUnloadViewModel).navigator.state.value.currentScreen() is PupUnloadScreen) {
                    originalCollector.emit(value)
                    return
                }

                return
            }
        }
    }

    /**
     * Emits SharingCommand.START on the first positive count only. This method sets the BooleanRef
     * but never clears it, so later counts, and counts of zero or below, emit nothing here.
     */
    suspend fun startCollection(count: Int) {
        if (count > 0) {
            val isObserving = primary as Ref.BooleanRef
            if (!isObserving.element) {
                isObserving.element = true
                (secondary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Adds the items while holding the mutex, so appenders that lock the same Mutex never
     * interleave their additions. The finally block releases the lock even when addAll throws.
     */
    suspend fun appendAll(items: List<Any?>) {
        val mutex = primary as Mutex
        val target = secondary as ArrayList<Any?>
        mutex.lock(null)
        try {
            target.addAll(items)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Drops the result once the scope's Job is cancelled. A scope with no Job in its context
     * counts as active.
     */
    suspend fun sendLocation(locationResult: LocationResult) {
        val job = (primary as CoroutineScope).coroutineContext[Job]
        if (job != null && job.isCancelled) {
            return
        }
        // A real update stamps the current wall-clock time before sending, so the stamp changes
        // even if sending fails. Send exceptions are reported and not rethrown, so collection
        // carries on.
        when (locationResult) {
            is LocationUpdate -> {
                (secondary as LocationService).lastLocationTime = System.currentTimeMillis()
                try {
                    ((secondary as LocationService).locationSender.value as LocationSender).send(locationResult)
                } catch (e: Exception) {
                    AppLogger.report(4, "LocationService: error sending location", e)
                }
                return
            }

            is MockedLocation -> {
                // Mocked locations are only logged and are never sent.
                AppLogger.log("LocationService: received mocked location from flow", null, 6)
                return
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Stores the flag, pushes it into flagState and calls onFlagEnabled only when the flag has
     * just become true and the current task's point kind is not final.
     */
    suspend fun setFlag(flag: Boolean) {
        val flagRef = primary as Ref.ObjectRef<Any?>
        val viewModel = secondary as SessionViewModel
        val booleanValue = flag
        // The change is measured against the ObjectRef's previous element, so an initial null
        // followed by true counts as a change.
        val shouldNotifySize = flagRef.element != booleanValue
        flagRef.element = booleanValue
        viewModel.flagState.update { booleanValue }
        // A missing task, or any missing link through request, details or pointKind, counts as not
        // final and does not stop onFlagEnabled.
        val parentTask = viewModel.taskProvider.current() as TaskInfo?
        val isSourceValid = parentTask?.request?.details?.pointKind?.let { PointKindChecks.isFinal(it) } ?: false
        if (shouldNotifySize && !isSourceValid && booleanValue) {
            SessionViewModel.onFlagEnabled(viewModel)
            return
        }

        return
    }
}
