/*
 * Three constructors each pick a kind (0, 1 or 2) and store their arguments in shared untyped
 * fields, and invoke dispatches on that kind to a runner that casts the same fields back to the
 * types its constructor stored. The same field means different things per kind, so each runner may
 * read only what its own constructor wrote. Kind 0 hands its stored repositories and two actions
 * to j4_2.U. Kind 1 mounts a Compose composition onto a MapLibre map and holds it until
 * cancellation. Kind 2 merges nine request statuses with the odometer state and settings for the
 * odometer view model.
 */
package app.workers

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import app.request3.RequestType
import app.office.store.AvailableBoxRepository
import com.google.android.gms.internal.measurement.j4_2
import data.ProfileRepository
import app.veltavel.SyncStore
import documents.DocumentRepository
import app.courier.data.DownloadRepository
import flows.FlowCombiner
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import app.connectivity.LoadingDataSource
import logging.AppLog
import mapcompose.ContentMeasurer
import mapcompose.MapApplier
import mapcompose.MapContentState
import mapcompose.MapListenerRegistration
import mapcompose.MapNodeRoot
import app.ui7.ToggleAction
import mapevents.MapEventHandlers
import app.map4.MapHolder
import app.launchmode.Navigator
import app.odometer.OdometerViewModel
import okio.FileSystem
import okio.Path
import okio.buffer
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import requests.RequestStatusTracker
import settings.SettingsStore
import app.request2.SyncRepository
import clock.ClockProvider

// Kinds 0-2 of the R8-merged BackgroundTaskCoroutine (the navigation runner, the map content and
// the odometer statuses), moved unchanged beside kind 3 (the file download) that
// BackgroundTaskCoroutine.kt builds with the shared fields; out of the build (see build-excluded.txt).
class BackgroundTaskCoroutine {
    /**
     * Each argument goes to a fixed shared field, and runNavigation casts the fields back in the
     * same pairing, so moving an argument here means changing the matching cast there.
     */
    constructor(
        navigator: Navigator,
        syncRepository: SyncRepository,
        profileRepository: ProfileRepository,
        availableBoxRepository: AvailableBoxRepository,
        downloadRepository: DownloadRepository,
        loadingDataSource: LoadingDataSource,
        syncStore: SyncStore,
        settingsStore: SettingsStore,
        clockProvider: ClockProvider,
        firstAction: suspend () -> Unit,
        secondAction: suspend () -> Unit
    ) {
        kind = 0
        mapContext = navigator
        dispatcher = syncRepository
        loader = profileRepository
        fetcher = availableBoxRepository
        request = downloadRepository
        repository = loadingDataSource
        session = syncStore
        client = settingsStore
        tracker = clockProvider
        callback = firstAction
        params = secondAction
    }

    /**
     * In this kind, fetcher holds the MapView, request the event handlers, repository the holder,
     * session the toggle, client the parent context, tracker the state, callback the measurer and
     * params the content; runMap reads them back under these meanings.
     */
    constructor(
        view: MapView,
        eventHandlers: MapEventHandlers,
        holder: MapHolder,
        toggle: ToggleAction,
        parent: CompositionContext,
        state: MapContentState,
        measurer: ContentMeasurer,
        content: @Composable () -> Unit
    ) {
        kind = 1
        fetcher = view
        request = eventHandlers
        repository = holder
        session = toggle
        client = parent
        tracker = state
        callback = measurer
        params = content
    }

    /**
     * Only params is set, so only runOdometer may run for this instance.
     */
    constructor(viewModel: OdometerViewModel) {
        kind = 2
        params = viewModel
    }

    /**
     * The scope argument is not read. Kinds 0 and 2 return Unit, kind 1 never returns normally,
     * and any other kind throws IllegalStateException.
     */
    suspend operator fun invoke(scope: Any?): Any? = when (kind) {
        0 -> runNavigation()
        1 -> runMap()
        2 -> runOdometer()
        else -> throw IllegalStateException("Unknown kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runNavigation(): Any {
        val firstAction = callback as suspend () -> Unit
        val secondAction = params as suspend () -> Unit
        // The stored actions are wrapped in fresh suspend lambdas rather than passed as they are.
        j4_2.U(
            mapContext as Navigator,
            dispatcher as SyncRepository,
            loader as ProfileRepository,
            fetcher as AvailableBoxRepository,
            request as DownloadRepository,
            repository as LoadingDataSource,
            session as SyncStore,
            client as SettingsStore,
            tracker as ClockProvider,
            { firstAction() },
            { secondAction() }
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runMap(): Nothing {
        val mapView = fetcher as MapView
        // The registration is created before the try, so the finally block can remove its
        // listeners even when cancellation arrives while the map or style is still awaited.
        val listeners = MapListenerRegistration(mapView, request as MapEventHandlers)
        var composition: Composition? = null
        try {
            // getMapAsync's callback resumes the coroutine with the map.
            val map = suspendCoroutine<MapLibreMap> { continuation ->
                mapView.getMapAsync { continuation.resume(it) }
            }
            val holder = repository as MapHolder
            // Loading the style needs the map, so this waits until the first step has finished.
            val style = suspendCoroutine<Style> { continuation ->
                holder.loadStyle(map) { loaded: Style -> continuation.resume(loaded) }
            }
            // The applier needs the map, the view and the loaded style, so the composition can
            // only be built after both waits.
            val applier = MapApplier(MapNodeRoot(), map, mapView, style, session as ToggleAction)
            // Composition stays null until this line, which is why the finally block disposes it
            // only when it exists.
            composition = Composition(applier, client as CompositionContext)
            val state = tracker as MapContentState
            val measurer = callback as ContentMeasurer
            val content = params as @Composable () -> Unit
            composition.setContent { state.Content(map, measurer, style, content) }
            // The view is made visible only after its content has been set.
            mapView.visibility = View.VISIBLE
            val parent: ViewParent? = mapView.parent
            (parent as? ViewGroup)?.clipChildren = true
            // Keeps the composition alive until the coroutine is cancelled.
            awaitCancellation()
        } finally {
            // This runs on cancellation out of awaitCancellation or on any earlier failure, and it
            // detaches all eight listeners held by the registration from the view stored in it.
            val view = listeners.mapView
            view.removeOnStyleImageMissingListener(listeners.onStyleImageMissing)
            view.removeOnCanRemoveUnusedStyleImageListener(listeners.onCanRemoveUnusedStyleImage)
            view.removeOnDidFinishLoadingMapListener(listeners.onDidFinishLoadingMap)
            view.removeOnDidFinishLoadingStyleListener(listeners.onDidFinishLoadingStyle)
            view.removeOnDidFinishRenderingFrameListener(listeners.onDidFinishRenderingFrame)
            view.removeOnDidFinishRenderingMapListener(listeners.onDidFinishRenderingMap)
            view.removeOnDidFailLoadingMapListener(listeners.onDidFailLoadingMap)
            view.removeOnWillStartLoadingMapListener(listeners.onWillStartLoadingMap)
            composition?.dispose()
        }
    }

    private suspend fun runOdometer(): Any {
        val viewModel = params as OdometerViewModel
        val odometerRepository = viewModel.repository
        // The nine status flows, followed by state and settingsChanges, reach onStatusesChanged in
        // the order they are listed in the combineAndCollect call, so that order must match the
        // handler's parameters.
        val commercialRequestClose = RequestStatusTracker.statusOf(RequestType.COMMERCIAL_REQUEST_CLOSE)
        val currentWaybill = RequestStatusTracker.statusOf(RequestType.GET_CURRENT_WAYBILL)
        val closePrileRia = RequestStatusTracker.statusOf(RequestType.CLOSE_WAY_SHEET)
        val unloadingClose = RequestStatusTracker.statusOf(RequestType.UNLOADING_CLOSE)
        val overrunStatus = RequestStatusTracker.statusOf(RequestType.CHECK_OVERRUN_STATUS)
        val surveyLink = RequestStatusTracker.statusOf(RequestType.GET_SURVEY_LINK)
        val surveyStatus = RequestStatusTracker.statusOf(RequestType.CHECK_SURVEY_STATUS)
        val fmsCompletePrileRia = RequestStatusTracker.statusOf(RequestType.FMS_COMPLETE_WAY_SHEET)
        val deliveryHeader = RequestStatusTracker.statusOf(RequestType.REQUEST_GET_DELIVERY_HEADER)
        val state = odometerRepository.observeState()
        // The map call passes each settings change on unchanged.
        val settingsChanges = odometerRepository.settings().changes().map { it }
        // This suspends while collecting, and Unit is returned only after the collection ends.
        FlowCombiner.combineAndCollect(
            commercialRequestClose,
            currentWaybill,
            closePrileRia,
            unloadingClose,
            overrunStatus,
            surveyLink,
            surveyStatus,
            fmsCompletePrileRia,
            deliveryHeader,
            state,
            settingsChanges,
            viewModel::onStatusesChanged
        )
        return Unit
    }

}
