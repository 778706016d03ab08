/*
 * Runs many small coroutine bodies through one SuspendLambda class, with the body picked by an
 * integer kind. A caller goes through invoke, which builds a fresh instance with create and runs
 * invokeSuspend on it once with a success result, so the instance invoke is called on acts as a
 * template. Most kinds map a screen state (the receiver) to a copy with one field refreshed from
 * the captured view model, such as a timer reading, a file path or a flash flag. The others act:
 * they filter job offers, launch coroutines, sync navigator history, load a WebView or build fuel
 * station markers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.booking.state

import android.webkit.WebView
import androidx.lifecycle.p_2
import app.arrival.ArrivalSelection
import app.arrival.selection.ArrivalSelectionViewModel
import app.assistant.model.Assistant
import app.assistant.task.TaskDetailsViewState
import app.camera.CameraMode
import app.camera.view.CameraViewState
import app.claims.ClaimsCategory
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.model.StatusLevel
import app.core.model.StateHolderValue
import app.core.state.CoreState
import app.dispatch7.ProviderFactory
import app.disputes.situations.DisputableSituationItemViewState
import app.disputes.situations.DisputableSituationsViewModel
import app.disputes.situations.SituationStatus
import app.disputes.situations.SituationTimer
import app.emit.BasketSession
import app.emit.ScanLoadingViewModel
import app.launchmode.Navigator
import app.launchmode.NavigatorState
import app.flow.continuations.ScToPupLoadingViewModel
import app.flow.continuations.ScToPupLoadingViewState
import app.format.formatRemainingTime
import app.integrity.Challenge
import app.order.request.JobOffer
import app.order.request.RequestStatus
import app.joboffers.ui.JobOffersViewModel
import app.label.MessageKind
import app.loading.ScToPupLoadingQrViewModel
import app.loading.ScToPupLoadingQrViewState
import app.locale2.Language
import app.logging.Log
import app.main.AppAction
import app.banner.model.AppScreenViewModel
import app.banner.model.AppViewState
import app.menu.model.ScToPupToScUnloadingReserveViewModel
import app.menu.model.ScToPupToScUnloadingReserveViewState
import app.navigator.azs.AzsService
import navigator.azs.AzsStationUi
import navigator.azs.AzsViewState
import navigator.azs.NavigatorAzsDetailsUi
import app.navigator.azs.StationSelected
import app.navigator.markers.buildStationMarkers
import app.permissions.PermissionsController
import app.permissions.launch.PermissionsLambda
import photo.PhotoScreenViewModel
import photo.PhotoScreenViewState
import app.profile3.ProfileScreenViewModel
import app.profile3.ProfileViewState
import app.prompt.PromptState
import app.courier.model.CheckQrModel
import app.reserve.ReserveViewModel
import app.reserve.ScToScUnloadingReserveViewState
import app.reserve2.ReserveRequestViewModel
import app.reserve2.ReserveRequestViewState
import app.seconddriver.OnSearch
import app.seconddriver.SearchQueryChanged
import app.settings.ConfigKey
import app.status.StatusState
import app.sync.collect.BufferCollectLambda
import app.sync.emit.BufferEmitLambda
import app.ui.common2.UiHelper
import app.unload.qr.ScToScUnloadingQRViewModel
import app.unload.qr.ScToScUnloadingQRViewState
import app.validation.ValidateModel
import app.violation2.ViolationDriverByShipmentDomain
import app.violation2.ViolationsShipmentsStatus
import e3.b1_2
import ks.u_2
import app.account.model.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Suspend lambda bodies grouped in one class. [kind] selects the body that [invokeSuspend] runs;
 * [receiver] is the lambda's argument and [captured] the value it closes over.
 */
class SuspendDispatchLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch in create, invoke and invokeSuspend; a value with no branch of its own in
     * invokeSuspend falls to its last branch, the reserve timer copy.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because create sets it after construction for the kinds that take invoke's first
     * argument.
     */
    @JvmField
    var receiver: Any?

    @JvmField
    val captured: Any?

    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        // Used by create for the kinds that keep the template's receiver, so invoke's first
        // argument is dropped for them.
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Leaves receiver null; create fills it from invoke's first argument straight after.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = null
        this.captured = captured
    }

    /**
     * Each call gets its own instance, so an argument never overwrites the template's receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // These bodies keep the receiver they were built with instead of taking the new argument.
        9, 10, 11, 17, 18, 21, 24, 27 ->
            SuspendDispatchLambda(receiver, captured, completion as Continuation<Any?>, kind)
        else ->
            SuspendDispatchLambda(captured, completion as Continuation<Any?>, kind).also { it.receiver = value }
    } as Continuation<Unit>

    /**
     * The body runs to its end at once, because invokeSuspend is not itself suspending. The kinds
     * listed first return Unit whatever the body gave; the others hand back the body's value, for
     * example the copied state or, for kind 8, the launched Job.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as SuspendDispatchLambda
        return when (kind) {
            6, 9, 10, 11, 13, 15, 16, 17, 18, 21, 24, 28 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            12 -> {
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Rethrows the failure a resumption carries; invoke here always passes success.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        return when (kind) {
            // Kind 0: the PUP loading state with loadingTimer read again from the provider's
            // clock.
            0 -> {
        val state = receiver as PupLoadingViewState
        val appState = captured as ScScProvider
        state.copy(
            loadingTimer = appState.clock.now()
        )
    }
    // Kind 1: copies the view model's current timer state into the unloading QR state.
    1 -> {
        val state = receiver as ScToScUnloadingQRViewState
        state.copy(
            appState = (captured as ScToScUnloadingQRViewModel).timerState.value
        )
    }
    // Kind 2: fills filePath with the value the reserve view model's deviceStore holds now.
    2 -> {
        val state = receiver as ScToScUnloadingReserveViewState
        state.copy(
            filePath = (captured as ReserveViewModel).deviceStore.value(),
        )
    }
    // Kind 3: the app state's action is rebuilt around a ProviderFactory of kind 4 that holds this
    // view model.
    3 -> {
        val appState = receiver as AppViewState
        val vm = captured as AppScreenViewModel
        appState.copy(
            appState = AppAction(ProviderFactory(4, vm)))
    }
    // Kinds 4 and 5 do the same timer refresh for the QR loading state and the reserve request
    // state.
    4 -> {
        val state = receiver as ScToPupLoadingQrViewState
        state.copy(
            loadingTimer = (captured as ScToPupLoadingQrViewModel).timerProvider.now()
        )
    }
    5 -> {
        val state = receiver as ReserveRequestViewState
        state.copy(
            timer = (captured as ReserveRequestViewModel).timeProvider.now()
        )
    }
    // Kind 6: publishes only the offers still NEW, in their order; of three offers of which one is
    // NEW, the view model ends up with that one alone.
    6 -> {
        val offersList = receiver as List<JobOffer>
        (captured as JobOffersViewModel).offers.value =
            offersList
                .filter { it.status == RequestStatus.NEW }
        Unit
    }
    // Kind 7: refreshes the SC-to-PUP loading timer from the view model's clock.
    7 -> {
        val state = receiver as ScToPupLoadingViewState
        state.copy(
            loadingTimer = (captured as ScToPupLoadingViewModel).clock.now()
        )
    }
    // Kind 8: starts PermissionsLambda kind 9 for the controller in the receiving scope; the
    // launched Job is what invoke returns.
    8 -> {
        val it = receiver as CoroutineScope
        val hasPermissions = captured as PermissionsController
        it.launch(block = PermissionsLambda(hasPermissions, null, 9) as suspend CoroutineScope.() -> Unit)
    }
    // Kind 9: the owner is assigned before start, so start runs with it in place.
    9 -> {
        val model = receiver as PromptState
        model.owner = captured as p_2
        model.start()
        Unit
    }
    // Kind 10: with no search handler nothing happens; otherwise the captured holder's current
    // value, which must be a String, goes out as a new search query.
    10 -> {
        val it = receiver as OnSearch?
        if (it != null) {
            val value = (captured as b1_2<*>).value as String
            it.onEvent(SearchQueryChanged(value))
        }
        Unit
    }
    // Kind 11: the status is true only when the flash is on and the camera can be switched.
    11 -> {
        val it = receiver as StatusState
        val state = captured as CameraViewState
        it.set(state.isFlash && state.isSwitchCameraAvailable)
        Unit
    }
    // Kind 12 has no body but this throw, so invoking it always ends in a NullPointerException.
    12 -> {
        throw NullPointerException()
    }
    // Kind 13: an allowed unloading goes on to onSuccess; a refused one shows a claims toast
    // naming the settings' office id, and onSuccess is not called.
    13 -> {
        val model = captured as ValidateModel
        when {
            (receiver as CheckQrModel).unloadingAllowed -> {
                model.onSuccess()
            }

            else -> {
                UiHelper.postToastMessage(
                    message = MessageKind.LocationOfficeNotEquals.format(model.settings.office.id.toString()),
                    category = ClaimsCategory.CLAIMS
                )
            }
        }
        Unit
    }
    // Kind 14: refreshes the basket session's timerTitle from the scan view model's clock.
    14 -> {
        val state = receiver as BasketSession
        state.copy(
            timerTitle = (captured as ScanLoadingViewModel).clock.now()
        )
    }
    // Kind 15: the two coroutines share one Mutex and one list; one fills the list from the
    // captured source and the other emits from it into the receiver. Both are launched before this
    // body returns, and neither is awaited.
    15 -> {
        val receive = receiver as u_2
        val channel = ArrayList<Any?>()
        val mutex = Mutex()
        receive.launch(
            block = BufferCollectLambda(captured as h_2, mutex, channel, null, 22) as suspend CoroutineScope.() -> Unit
        )
        receive.launch(
            block = BufferEmitLambda(mutex, channel, receive, null, 2) as suspend CoroutineScope.() -> Unit
        )
        Unit
    }
    // Kind 16: logs the navigator state and makes the history equal to the visible entries.
    16 -> {
        val state = receiver as NavigatorState
        Log.d("Navigator ---> $state")
        val history = (captured as Navigator).history
        // Back stack of the parent key followed by the back stack of the current key.
        val entries = state.parentKeys[state.currentKey]?.let { state.backStacks[it] }.orEmpty() +
                state.backStacks[state.currentKey].orEmpty()
        if (entries.isNotEmpty()) {
            val size = entries.size
            history.addAll(entries)
            // Appending first and then cutting the old head leaves exactly the new entries:
            // history A, B with entries C, D, E grows to A, B, C, D, E and then loses its first
            // two. With no entries the history is left alone.
            history.removeRange(0, history.size - size)
        }
        Unit
    }
    // Kind 17: clears pendingFile only when it is still this very object (identity, not equality),
    // so a file set later is kept.
    17 -> {
        val model = receiver as DisputableDetailSituationSpeedingViewModel
        if (model.pendingFile === captured) model.pendingFile = null
        Unit
    }
    // Kind 18: shows the challenge's HTML as UTF-8 text/html with its baseUrl as the page's base,
    // so relative links resolve against it; no history URL is given.
    18 -> {
        val view = receiver as WebView
        val data = captured as Challenge
        view.loadDataWithBaseURL(
            data.baseUrl,
            data.html,
            "text/html",
            "utf-8",
            null,
        )
        Unit
    }
    // Kind 19: the flash flag is whatever mediaSaver holds for CAMERA mode; the local name shadows
    // the field.
    19 -> {
        val state = receiver as PhotoScreenViewState
        val captured = captured as PhotoScreenViewModel
        state.copy(isFlashEnabled = captured.mediaSaver.get(CameraMode.CAMERA))
    }
    // Kind 20: refreshes the full-time shift timer from the stats repository.
    20 -> {
        val state = receiver as ProfileViewState
        state.copy(
            fullTimeShiftTimer = (captured as ProfileScreenViewModel).statsRepository.now()
        )
    }
    // Kind 21: stores the language's name under LANGUAGE; a null language stores null.
    21 -> {
        val vm = receiver as ProfileScreenViewModel
        val lang = captured as Language?
        vm.userSettings[ConfigKey.LANGUAGE] = lang?.name
        Unit
    }
    // Kind 22: the first assistant is the main one and the rest are the others, so A, B, C gives A
    // plus B, C, and an empty list gives null and no others. routeId is empty while the core state
    // holds no value.
    22 -> {
        val state = receiver as TaskDetailsViewState
        val assistants = captured as List<Assistant>
        state.copy(
            routeId = (CoreState.state.value as StateHolderValue?)?.routeId ?: "",
            assistant = assistants.getOrNull(0),
            otherAssistants = assistants.takeIf { it.isNotEmpty() }?.subList(1, assistants.size) ?: emptyList(),
        )
    }
    // Kind 24: forwards the station's id and coordinates as a selection.
    24 -> {
        val model = receiver as AzsService
        val station = captured as AzsStationUi
        model.onEvent(StationSelected(station.id, station.latitude, station.longitude))
        Unit
    }
    // Kinds 25 and 26 replace the station set or the selected station's details.
    25 -> {
        val state = receiver as AzsViewState
        state.copy(
            stations = captured as Set<String>,
        )
    }
    26 -> {
        val state = receiver as AzsViewState
        state.copy(
            selectedStationDetails = captured as NavigatorAzsDetailsUi?,
        )
    }
    // Kind 27: builds the markers for the stations near the visible centre, plus the selected one.
    27 -> {
        val model = receiver as AzsService
        val m = captured as List<AzsStationUi>
        val center = model.visibleCenter
        // With no visible centre every station is kept.
        val visible = if (center == null) {
            m
        } else {
            val latitude = center.latitude
            // Visible span in degrees for the zoom level; the longitude span widens away from the equator.
            val latitudeSpan = 360.0 / (2.0.pow(model.zoomLevel) * 512.0) * 2160.0
            val cos = cos(Math.PI * latitude / 180.0)
            // The cosine floor of 0.2 caps the widening at five times. At zoom 10 the latitude
            // span is 360 / (1024 × 512) × 2160 ≈ 1.48 degrees; at latitude 60 the cosine is 0.5,
            // so the longitude span is about 2.97 degrees.
            val longitudeSpan = latitudeSpan / (if (cos < 0.2) 0.2 else cos)
            m.filter {
                abs(it.latitude - latitude) <= latitudeSpan && abs(it.longitude - center.longitude) <= longitudeSpan
            }
        }
        // The selected station stays on the map even when it is outside the visible area.
        val selectedId = (model.state.value as AzsViewState).selectedStation?.id
        // The selected station is added only when the filter dropped it and it is still among all
        // the stations; otherwise nothing is added, so it never appears twice.
        val selected = if (selectedId != null) {
            if (visible.any { it.id == selectedId }) {
                emptyList()
            } else {
                listOfNotNull(m.firstOrNull { it.id == selectedId })
            }
        } else {
            emptyList()
        }
        // Focus prefers a pending centre over the user's location; with neither, the markers are
        // built with no focus.
        val focus = model.pendingCenter ?: model.userLocation
        buildStationMarkers(visible + selected, model.zoomLevel, focus?.let { Pair(it.latitude, it.longitude) })
    }
    // Kind 28: hands the chosen arrival to the view model.
    28 -> {
        val model = captured as ArrivalSelectionViewModel
        model.handleSelection(receiver as ArrivalSelection)
        Unit
    }
    else -> {
        // Every other kind: refreshes the reserve state's full timer from the clock.
        val state = receiver as ScToPupToScUnloadingReserveViewState
        state.copy(
            timerFull = (captured as ScToPupToScUnloadingReserveViewModel).clock.now(),
        )
    }
        }
    }
}
