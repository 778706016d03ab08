/*
 * Drives the add-second-driver screen. handleEvent receives search text as OnSearch events and
 * driver picks as OnChooseSecondDriver events. Searching stores the text, then launches a lookup
 * whose result replaces the driver list. Because the previous job is cancelled first, only the
 * latest lookup can write results. Choosing a driver saves it, refreshes and shows a success
 * toast.
 */
package app.seconddriver

import androidx.lifecycle.viewModelScope
import app.address.model.LorvoTorModel
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.driver.request.HttpRequester
import assistant.findDrivers
import lorvotor.LorvoTorStoreRepository
import app.label.MessageKey
import app.launchmode.Navigator
import app.ui.common2.UiHelper
import app.variant.Variant
import app.claims.ClaimsCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import settings.SettingsStore

internal class AddSecondDriverViewModel(
    private val router: HttpRequester,
    private val driverRepository: SettingsStore,
    private val selectDriverUseCase: LorvoTorStoreRepository,
    private val navigator: Navigator,
) : BaseViewModel<AddSecondDriverViewState>(
    initialState = AddSecondDriverViewState(search = "", drivers = listOf()),
    stateKey = "AddSecondDriverScreenStateKey",
) {

    /**
     * Holds the running lookup so that a newer search or cleared text can cancel it; it is null
     * before the first search.
     */
    private var searchJob: Job? = null

    override suspend fun handleEvent(
        event: UiAction,
    ) {
        when (event) {
            is OnChooseSecondDriver -> selectSecondDriver(event.secondDriver)
            is OnSearch -> searchDrivers(event.search)
        }
    }

    private suspend fun searchDrivers(
        search: String,
    ) {
        updateState { copy(search = search) }
        if (search.isNotEmpty()) {
            // Each space-separated word passes through orMask before being rejoined, so "ann lee"
            // becomes orMask("ann") + " " + orMask("lee").
            val searchParams = search
                .split(" ")
                .joinToString(separator = " ", transform = String::orMask)
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                updateState { copy(drivers = router.findDrivers(searchParams)) }
            }
        } else {
            // Empty text clears results without a request; a search already in flight is
            // cancelled here.
            searchJob?.cancel()
            updateState { copy(drivers = listOf()) }
        }
    }

    /**
     * The back button of the search (WaybillScreens.DriverSearchBar): leaves the screen.
     */
    fun onBackClick() {
        navigator.popBackStack()
    }

    private suspend fun selectSecondDriver(
        driver: LorvoTorModel,
    ) {
        selectDriverUseCase.saveStore(model = driver)
        // The refresh follows the save, and the toast is shown only if both return without
        // throwing.
        refresh()
        UiHelper.postToastMessage(
            message = MessageKey.AssistantIsAdded,
            icon = ClaimsCategory.SUCCESS,
            iconStyle = Variant.SUCCESS,
        )
    }
}
