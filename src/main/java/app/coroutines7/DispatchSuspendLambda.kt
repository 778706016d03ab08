/*
 * Implements a single suspend function object whose body is chosen by caseIndex when it is built:
 * each call casts the captured first and second values and the incoming argument to the types that
 * branch expects, then acts on them. Most branches update view-model state, emit to flows, save
 * preferences or collect flows. A mismatched capture or argument type fails with a
 * ClassCastException at the cast. Branches 11, 14 and 18 return a computed value and every other
 * branch returns Unit. Any caseIndex outside 0 to 28, negative ones included, runs the
 * map-settings branch.
 */
package app.coroutines7

import analytics.ErrorType
import android.view.textclassifier.TextClassifier
import base.Event
import batches.Batch
import claims.ClaimsSuspendLambda
import claims.ClaimsViewModel
import collectors.DashboardCollectLambda
import com.google.android.gms.internal.measurement.a4_2
import combiners.NotificationsCombineLambda
import consent.ConsentState
import dashboard.DashboardViewModel
import destinations.RouteDestination
import details.DetailsViewModel
import editor.EditorViewModel
import effects.EffectSuspendLambda
import errors.ErrorHandling
import flags.FlagsSuspendLambda
import flowutils.FlowCollectors
import groups.GroupViewModel
import handlers.HandlerSuspendLambda
import handling.EventHandler
import app.delivery.util.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ks.k
import loaders.LoaderSuspendLambda
import mappers.MapperSuspendLambda
import modules.AppModule
import notifications.NotificationsViewModel
import onboarding.OnboardingViewModel
import orders.OrderViewModel
import photos.PhotosJobLambda
import photos.PhotosUpdateLambda
import photos.PhotosViewModel
import prefs.UserPreferences
import profile.ProfileViewModel
import profiles.ProfileEntry
import profileui.ProfileItem
import reportdata.ReportDraft
import reporting.ErrorReporter
import reports.ReportViewModel
import requests.PhotoRequest
import requests.RequestSelection
import results.LoadFailure
import results.LoadResult
import results.LoadSuccess
import routes.RouteRequest
import s5.q_2
import sessions.SessionFlow
import settings.AppearanceSettingsViewModel
import settings.LanguageSettingsViewModel
import settings.MapSettingsViewModel
import settings.UnitsSettingsViewModel
import signals.Signals
import states.TargetState
import submissions.ReportSuspendLambda
import timers.TimerSuspendLambda
import timers.TimerViewModel
import timing.TimeOffset
import toggles.ToggleSuspendLambda
import tripmodel.TripDirection
import trips.TripViewModel
import uploads.UploadStatus
import app.ui.modifier.l1_2
import app.gesture.f2_2
import app.gesture.j1_2
import app.gesture.k1_2
import app.gesture.m1_2
import app.gesture.r1_2
import app.gesture.u_2

/**
 * Suspend block shared by several call sites; [caseIndex] selects the body, [first] and [second]
 * hold the values the block captured. The block's own argument arrives as the invoke parameter.
 */
class DispatchSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Used when a branch needs only one captured value; first is left null, so branches built this
     * way read only second.
     */
    constructor(second: Any?, caseIndex: Int) : this(null, second, caseIndex)

    /**
     * Fixes caseIndex at 14, so the classifier lands in first and the block in second, as branch
     * 14 reads them.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 14)

    /**
     * The unchecked casts to generic function types in branches 10 and 14 cannot be checked at
     * runtime, so a wrong block type only fails when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? = when (caseIndex) {
        0 -> {
            val batch = param as Batch
            // The batch items are passed together with two further dispatch objects (mapper case
            // 19, handler case 26); param must be a Batch.
            e_2.I(
                (second as BatchHandler).store,
                batch.items,
                MapperSuspendLambda(1, null, 19),
                HandlerSuspendLambda(2, null, 26)
            )
            Unit
        }
        1 -> {
            val viewModel = first as PhotosViewModel
            val request = second as PhotoRequest
            val repository = viewModel.repository
            // The load runs on the IO dispatcher and the call suspends until it finishes; the
            // result is cast to LoadResult, so other result types fail here.
            val result = withContext(
                Dispatchers.IO,
                LoaderSuspendLambda(repository, request.ownerId, request.photoId, null, 3)
            ) as LoadResult<*>
            when (result) {
                is LoadFailure -> Unit
                is LoadSuccess<*> -> {
                    val bytes = result.data as ByteArray
                    val photos = viewModel.state.value.photos.toMutableList()
                    // Selects the first slot whose status is EMPTY; for slots [UPLOADED, EMPTY,
                    // EMPTY] the index is 1, and only that slot is filled.
                    val index = photos.indexOfFirst { it.third == UploadStatus.EMPTY }
                    // Without an empty slot the list is passed on unchanged.
                    try {
                        // Keeps the slot's first component and replaces the data and status, so
                        // the slot order in the list is preserved.
                        photos[index] = Triple(photos[index].first, bytes, UploadStatus.UPLOADED)
                    } catch (e: Exception) {
                    }
                    // The list copy is handed to the state update even when no slot changed.
                    viewModel.setState(PhotosUpdateLambda(photos, viewModel, null, 2))
                }
            }
            Unit
        }
        2 -> {
            val pair = param as Pair<*, *>
            // Each flag is true only when that component equals TargetState; a null component
            // yields false.
            val firstIsTarget = pair.first == TargetState
            val secondIsTarget = pair.second == TargetState
            (second as PhotosViewModel).setState(FlagsSuspendLambda(firstIsTarget, secondIsTarget, null, 1))
            Unit
        }
        3 -> {
            (first as EventHandler).handle(second as Event)
            Unit
        }
        4 -> {
            val failure = param as LoadFailure
            (second as DetailsViewModel).postSideEffect(EffectSuspendLambda(2, null, 28))
            // The side effect is posted before the failure is passed on to the shared error
            // handling.
            ErrorHandling.handleFailure(failure)
            Unit
        }
        5 -> {
            val offset = param as TimeOffset
            val viewModel = second as TripViewModel
            val deadline = viewModel.deadline
            val millis = offset.millis
            // The deadline is the current clock time plus the offset; with now = 1000 and millis =
            // 500 it emits 1500.
            deadline.emit(viewModel.clock.now() + millis)
            Unit
        }
        6 -> {
            (first as TripViewModel).submit(second as RouteRequest, TripDirection.RETURN)
            Unit
        }
        7 -> {
            val viewModel = second as ClaimsViewModel
            viewModel.isLoading.value = true
            // The loading flag is cleared on every exit, also when an exception is thrown.
            try {
                val location = viewModel.currentLocation.value
                    ?: a4_2.h(viewModel.locationClient, viewModel.locationSettings)
                if (location == null) {
                    ErrorReporter.report(type = ErrorType.LocationError, module = AppModule.CLAIMS)
                } else {
                    // Requests route points with the value 1000L; an empty result is reported and
                    // nothing navigates.
                    val routePoints = ClaimsViewModel.loadRoutePoints(viewModel, 1000L)
                    if (routePoints.isEmpty()) {
                        ErrorReporter.report(type = ErrorType.NavigatorRoutePointsLoading, module = AppModule.CLAIMS)
                    } else {
                        // The current location is prepended, so for two route points the
                        // destination gets three locations and three labels, the first label null
                        // to keep both lists the same length.
                        val locations = listOf(location) + routePoints.map { it.location }
                        val labels = listOf(null) + routePoints.map { it.label }
                        viewModel.navigator.navigate(RouteDestination(locations, labels, true))
                    }
                }
            } finally {
                viewModel.isLoading.value = false
            }
            Unit
        }
        8 -> {
            // A null selection leaves the editor state unchanged.
            val selection = param as RequestSelection?
            if (selection != null) {
                val viewModel = second as EditorViewModel
                viewModel.setState(ClaimsSuspendLambda(viewModel, selection, null, 2))
            }
            Unit
        }
        9 -> {
            val scope = param as CoroutineScope
            val logic = second as j1_2
            try {
                // Loops until the scope is cancelled, so this call suspends for the life of the
                // scope.
                while (scope.coroutineContext.isActive) {
                    val event = logic.g.f()
                    val threshold = logic.c.X(k1_2.a)
                    val speed = logic.c.X(k1_2.b)
                    j1_2.c(logic, logic.a, event, threshold, speed)
                }
            } finally {
                // Clears h on any exit, including cancellation, so it never outlives the loop.
                logic.h = null
            }
            Unit
        }
        10 -> {
            (first as m1_2).a.f(l1_2.UserInput, second as suspend (Any?) -> Unit)
            Unit
        }
        11 -> {
            // The side job is launched as a child of the given scope, and the cancel below ends it
            // once f returns or throws.
            val job = (param as CoroutineScope).launch(block = PhotosJobLambda(2, null, 13))
            try {
                (second as k).f()
            } finally {
                job.cancel()
            }
        }
        12 -> {
            val fling = first as u_2
            // When b is true the sign is -1.0f, otherwise 1.0f; the sign is combined with a before
            // being applied with false.
            val sign = if (fling.b) -1.0f else 1.0f
            val logic = (second as f2_2).Q
            logic.b(q_2.f(fling.a, sign), false)
            Unit
        }
        13 -> {
            (first as Job).join()
            (second as r1_2).g()
            Unit
        }
        14 -> {
            val classifier = first as TextClassifier?
            if (classifier != null) {
                (second as suspend (TextClassifier) -> Any?).invoke(classifier)
            } else {
                null
            }
        }
        15 -> {
            (first as ReportViewModel).setState(ReportSuspendLambda(second as ReportDraft, null, 16))
            Unit
        }
        16 -> {
            val viewModel = second as DashboardViewModel
            val repository = viewModel.sessionRepository
            val sessionId = repository.currentSessionId()
            // The session flow is bound to the session id read once, when this branch starts.
            val sessions = SessionFlow(repository.database().sessions(), sessionId, 1)
            // Collects sessions, search query, sort order and selection together and suspends
            // while the collection runs.
            FlowCollectors.collectFour(
                sessions,
                viewModel.searchQuery,
                viewModel.sortOrder,
                viewModel.selection,
                DashboardCollectLambda(viewModel, null, 16)
            )
            Unit
        }
        17 -> {
            val viewModel = second as OnboardingViewModel
            val consent = param as ConsentState
            // The consent screen stays shown unless both flags are exactly true; terms true with
            // privacy null still gives true.
            viewModel.showConsent.update { consent.termsAccepted != true || consent.privacyAccepted != true }
            OnboardingViewModel.refresh(viewModel)
            Unit
        }
        18 -> {
            val entry = param as ProfileEntry
            (second as ProfileViewModel).selectedEntry.emit(entry)
            // After emitting the selected entry, the branch returns a display item built from it,
            // with the id turned into a string.
            ProfileItem(entry.title, entry.subtitle, entry.description, entry.id.toString(), entry.enabled)
        }
        19 -> {
            val viewModel = second as OrderViewModel
            val details = viewModel.details
            // Details are loaded by the order id from the view model's args and emitted once.
            val loaded = viewModel.detailsLoader.load(viewModel.args.orderId)
            details.emit(loaded)
            Unit
        }
        20 -> {
            val items = param as List<*>
            (second as OrderViewModel).items.emit(items)
            Unit
        }
        21 -> {
            val members = param as List<*>
            val viewModel = second as GroupViewModel
            // The members are written under a single-element list holding the group id.
            viewModel.membersRepository.updateMembers(listOf(viewModel.args.groupId), members)
            Unit
        }
        22 -> {
            GroupViewModel.openRoute(first as GroupViewModel, second as RouteRequest)
            Unit
        }
        23 -> {
            // A null value is passed unchanged to the toggle update.
            val enabled = param as Boolean?
            (second as NotificationsViewModel).setState(ToggleSuspendLambda(enabled, null, 3))
            Unit
        }
        24 -> {
            val viewModel = second as NotificationsViewModel
            val store = viewModel.preferencesStore
            val enabled = store.enabledFlow()
            val schedule = store.scheduleFlow()
            // Collects the enabled flag and schedule together and suspends while the collection
            // runs.
            FlowCollectors.collectTwo(enabled, schedule, NotificationsCombineLambda(viewModel, null, 2))
            Unit
        }
        25 -> {
            // The reset signal is emitted before the timer starts, so listeners see the reset
            // first.
            Signals.reset.emit(null)
            val viewModel = first as TimerViewModel
            // Second must be a LoadSuccess whose data is a TimeOffset, otherwise the cast fails
            // before the timer starts.
            val offset = (second as LoadSuccess<*>).data as TimeOffset
            TimerViewModel.start(viewModel, offset, TimerSuspendLambda(viewModel, null, 1))
            Unit
        }
        26 -> {
            val preferences = param as UserPreferences
            (second as AppearanceSettingsViewModel).preferencesStore.save(preferences)
            Unit
        }
        27 -> {
            val preferences = param as UserPreferences
            (second as LanguageSettingsViewModel).preferencesStore.save(preferences)
            Unit
        }
        28 -> {
            val preferences = param as UserPreferences
            (second as UnitsSettingsViewModel).preferencesStore.save(preferences)
            Unit
        }
        else -> {
            // Reached for caseIndex 29 or above and for negative values.
            val preferences = param as UserPreferences
            (second as MapSettingsViewModel).preferencesStore.save(preferences)
            Unit
        }
    }
}
