/*
 * Ends a trip session and leaves the user on the main screen. endSession clears the unloading
 * flags, the stored trip id and the trip data, then either hands over to closeTrip or runs the
 * after-close tasks and navigates itself. closeUnloading either reports a trip that is already
 * closed or starts a tracked close action. closeTrip asks for the FNS status on the IO dispatcher,
 * runs the after-close tasks, navigates, and may then open the FNS service. Whether every
 * unloading item synced decides between telling the main screen the trip is over and asking it to
 * reopen the way sheet.
 */
package app.coroutines3

import actions.runTrackedAction
import analytics.AnalyticsEvent
import callbacks.UnloadingResultCallback
import app.veltavel.CashOrderSyncer
import checks.isClosed
import cleanup.clearTripData
import closeactions.CloseUnloadingAction
import app.headers.LazyComponents
import events.LoadingStateEvent
import events.NavigateEvent
import events.OpenServiceEvent
import fns.FnsStatusRequest
import fnsmodel.FnsStatus
import indicators.ProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.veltavel.LocationRepository
import app.model.SyncStatus
import model.UnloadingStage
import app.launchmode.Navigator
import app.settings.PreferenceStore
import app.veltavel.JobStateStore
import app.model3.LinkItem
import app.connectivity.LoadingDataSource
import app.review.ReviewPrompt
import app.route.ui.RouteUiUtils
import repository.UnloadingRepository
import reset.resetTripState
import app.cargo2.ResponseParser
import screens.MainScreen
import screens.ServiceType
import settings.SettingsStore
import state.UnloadingState
import status.StatusChecker
import app.request2.SyncRepository
import tracking.Tracker
import trackingparams.TrackingParams
import app.model3.RequestResult
import app.model3.RequestSuccess
import trip.TaskStage
import trip.TripAction
import trip.TripEndReason
import app.model.UserModel

class TripSessionManager(
    val eventBus: Navigator,
    val tripStore: PreferenceStore,
    val settings: SettingsStore,
    val clock: ReviewPrompt,
    val sessionHandler: UnloadingRepository,
    val eventSource: UserModel,
    val profileSource: LinkItem,
    val routeSource: RouteUiUtils,
    val vehicleState: ResponseParser,
    val locationProvider: LocationRepository,
    val statusChecker: StatusChecker,
    val mapSource: LoadingDataSource,
    val mapRenderer: CashOrderSyncer,
    val resumeSource: JobStateStore,
    val taskQueue: SyncRepository,
    val userSession: LazyComponents
) {
    suspend fun endSession() {
        // Items are read before the clearing calls below, so allSynced comes from the items stored
        // when endSession starts.
        val items = sessionHandler.getItems(UnloadingStage.ScToPupUnloading)
        // true when every unloading item has been synced (also for an empty list)
        val allSynced = items.all { it.status == SyncStatus.SYNC_SUCCESS }
        // Unloading is marked as stopped and a null is emitted on closedEvents before any stored
        // state is reset.
        UnloadingState.isRunning = false
        UnloadingState.closedEvents.emit(null)
        tripStore.reset()
        settings.setTripId(0L)
        clearTripData(clock, sessionHandler, eventSource, profileSource, routeSource)
        resetTripState(vehicleState, locationProvider, sessionHandler, statusChecker, mapSource, settings, mapRenderer)
        // closeTrip also runs the after-close tasks and sends the navigation event, so the early
        // return keeps them from running twice.
        if (resumeSource.isTripFinished()) {
            closeTrip(allSynced)
            return
        }
        taskQueue.runTasks(TaskStage.AFTER_CLOSE_TASK)
        // Example: if every item is SYNC_SUCCESS, the event carries TRIP_IS_OVER and no action;
        // with one unsynced item it carries no reason and REOPEN_WAY_SHEET.
        eventBus.send(
            NavigateEvent(
                MainScreen,
                if (allSynced) TripEndReason.TRIP_IS_OVER else null,
                if (allSynced) null else TripAction.REOPEN_WAY_SHEET,
            )
        )
    }

    suspend fun closeUnloading(
        tripId: Long,
        onResult: ((Any?) -> Unit)? = null,
        indicator: ProgressIndicator? = null,
    ) {
        val trip = resumeSource.getCurrentTrip()
        // A trip that is already closed is only logged and the loading state turned off; no close
        // action runs.
        if (isClosed(trip)) {
            Tracker.log(AnalyticsEvent.UNLOADING_CLOSE, TrackingParams(21))
            eventBus.send(LoadingStateEvent(false))
        } else {
            runTrackedAction(
                AnalyticsEvent.UNLOADING_CLOSE,
                CloseUnloadingAction(this, tripId, null, 7),
                androidx.lifecycle.l0_2(indicator, null, 1),
                UnloadingResultCallback(this, onResult, null, 25),
            )
        }
    }

    suspend fun closeTrip(tripOver: Boolean) {
        val trip = resumeSource.getCurrentTrip()
        val prileRia = trip?.details?.prileRia
        // The FnsStatusRequest block runs on Dispatchers.IO and this call suspends until its
        // RequestResult is ready; prileRia is null when there is no current trip or it has no
        // details.
        val result: RequestResult = withContext(Dispatchers.IO, FnsStatusRequest(prileRia, userSession, null))
        taskQueue.runTasks(TaskStage.AFTER_CLOSE_TASK)
        val event = NavigateEvent(
            MainScreen,
            if (tripOver) TripEndReason.TRIP_IS_OVER else null,
            if (tripOver) null else TripAction.REOPEN_WAY_SHEET,
        )
        eventBus.send(event)
        // Only a successful request can open the FNS screen; any other result stops after
        // navigation.
        if (result is RequestSuccess) {
            // A null flag counts as not set, so registered=true with confirmed=null still opens
            // the screen.
            val status = result.data as FnsStatus
            // the FNS screen is opened unless both flags are set
            if (status.registered != true || status.confirmed != true) {
                eventBus.send(OpenServiceEvent(ServiceType.FNS))
            }
        }
    }
}
