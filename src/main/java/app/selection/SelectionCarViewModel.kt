/*
 * Drives a two-pass vehicle picker. Confirm in the first pass opens this same screen again with
 * the chosen vehicle. If that vehicle is a Van or Tractor, the second pass picks a trailer and
 * returns both. In onStart, the private flows and the search request state from StateCache are
 * combined into the view state. A second coroutine debounces the query and reruns the search. UI
 * events only write these flows, navigate or emit the final OnResult on screenStateChannel, keyed
 * by forResultViewModelKey.
 */
package app.selection

import androidx.lifecycle.viewModelScope
import app.common.state.DefaultSetting
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.dispatch.endpoints.ServiceHolder
import app.welnovan.NotificationCenter
import app.request.executeRequest
import app.quatalio.flow.NotificationCenterSteps
import kotlinx.coroutines.flow.combine
import app.launchmode.Navigator
import app.navigation3.SelectionCarScreen
import app.request3.RequestType
import vehicle.Vehicle
import vehicle.VehicleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class SelectionCarViewModel(
    private val args: SelectionCarScreen,
    private val router: Navigator,
    private val navigator: ServiceHolder,
) : BaseViewModel<SelectionCarViewState>(
    SelectionCarViewState(
        // a car already chosen means this screen now picks the trailer
        type = when (args.selectedVehicle?.type) {
            /**
             * Only Van and Tractor switch to trailer mode; a null or any other type keeps truck
             * mode.
             */
            VehicleType.Van, VehicleType.Tractor -> VehicleKind.TRAILER
            else -> VehicleKind.TRUCK
        },
        searchList = null,
        vehicles = emptyList()
    ), "SelectionCarScreenStateKey"
) {

    // Raw text from Search events; Select resets it to an empty string.
    private val searchQuery = MutableStateFlow("")
    private val selectedTrailer = MutableStateFlow<Vehicle?>(null)
    // Starts as an empty list, not null, and is replaced only by search results.
    private val searchList = MutableStateFlow<List<Vehicle>?>(emptyList())
    private val selectedVehicle = MutableStateFlow<Vehicle?>(null)

    init {
        // Initial load with a null number; later, onStart's collector also searches once with the
        // empty initial query after the debounce.
        viewModelScope.launch {
            searchVehicles(null)
        }
    }

    suspend fun onResume() {
        // Clears both button spinners that Confirm and Skip turn on.
        updateState { copy(isLoadingSkipButton = false, isLoadingConfirmButton = false) }
    }

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            // Any emission from the five sources rebuilds the state from their latest values, and
            // isProgress is true while the request state is DefaultSetting. The empty collect only
            // keeps the combine running.
            combine(
                searchQuery,
                selectedTrailer,
                searchList,
                selectedVehicle,
                StateCache.getOrCreateFlow(RequestType.SEARCH_VEHICLES)
            ) { query, _, list, selected, requestState ->
                updateState {
                    copy(
                        searchQuery = query,
                        searchList = list,
                        selectedVehicle = selected,
                        isProgress = requestState is DefaultSetting
                    )
                }
            }.collect {}
        }
        CoroutineScope(screenJob).launch {
            // Waits for 300 ms without typing, drops repeats, and collectLatest cancels a search
            // still running when a newer query arrives. For example, typing "AB" then "ABC" within
            // 300 ms searches only "ABC".
            searchQuery
                .debounce { 300.milliseconds }
                .distinctUntilChanged()
                .collectLatest { searchVehicles(it) }
        }
    }

    suspend fun searchVehicles(number: String?) {
        executeRequest<List<Vehicle>>(
            RequestType.SEARCH_VEHICLES,
            request = { navigator.searchVehicles(number) },
            onSuccess = { searchList.value = it }
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        if (event is Search) {
            searchQuery.value = event.number
        } else if (event is Select) {
            selectedVehicle.value = event.vehicle
            // Clearing a non-empty query after a pick triggers a fresh empty-string search once
            // debounced.
            searchQuery.value = ""
        } else if (event is Close) {
            router.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
        } else if (event is Confirm) {
            updateState { copy(isLoadingConfirmButton = true) }
            // In trailer mode, Confirm with nothing selected emits nothing, so the confirm spinner
            // stays on until onResume clears it. Otherwise this screen opens again with the pick,
            // which may be null, and the key and ids are carried forward.
            when (args.selectedVehicle?.type) {
                VehicleType.Van, VehicleType.Tractor -> {
                    // если выбрали трейлер, переходим на предыдущий экран
                    if (selectedVehicle.value != null) sendResult()
                }
                else -> router.navigate(
                    SelectionCarScreen(
                        selectedVehicle = selectedVehicle.value,
                        forResultViewModelKey = args.forResultViewModelKey,
                        routeIds = args.routeIds,
                        officeIds = args.officeIds
                    )
                )
            }
        } else if (event is Skip) {
            updateState { copy(isLoadingSkipButton = true) }
            // Returns the car with whatever trailer is selected, possibly null.
            sendResult()
        }
    }

    private fun sendResult() {
        // With no car from the earlier pass, nothing is emitted.
        val selectedVehicle = args.selectedVehicle ?: return
        screenStateChannel.tryEmit(
            Pair(
                OnResult(
                    car = selectedVehicle,
                    trailer = this.selectedVehicle.value
                ),
                args.forResultViewModelKey
            )
        )
    }
}
