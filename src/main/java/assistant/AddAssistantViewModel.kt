/*
 * Lets the user search drivers by text and pick one as an assistant. Each OnSearch stores the text
 * and starts a lookup whose result replaces the drivers list. OnChooseAssistant saves the model,
 * closes the screen and shows a success toast.
 */
package assistant

import androidx.lifecycle.viewModelScope
import lorvotor.LorvoTorStoreRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.label.MessageKey
import app.address.model.LorvoTorModel
import app.launchmode.Navigator
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.driver.request.HttpRequester
import settings.SettingsStore
import app.claims.ClaimsCategory
import app.ui.common2.UiHelper

class AddAssistantViewModel(
    private val dataSource: HttpRequester,
    private val driverUseCase: SettingsStore,
    private val assistantRepository: LorvoTorStoreRepository,
    private val navigator: Navigator,
) : BaseViewModel<AddAssistantViewState>(
    AddAssistantViewState("", listOf()),
    "AddAssistantScreenStateKey"
) {
    /**
     * Holds the latest launched lookup. It is null until the first non-empty search.
     */
    private var searchJob: Job? = null

    /**
     * Any other event type falls through and is ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnChooseAssistant -> addAssistant(event.assistant)
            is OnSearch -> searchDrivers(event.search)
        }
    }

    private suspend fun searchDrivers(search: String) {
        // The text is stored first, so the field shows the input even when it is empty.
        updateState { copy(search = search) }
        if (search.isNotEmpty()) {
            // Each space-separated piece is trimmed, so "ab\t cd" becomes "ab cd". Runs of spaces
            // stay as they are.
            val query = search.split(" ").joinToString(" ") { it.trim() }

            // Only the latest search keeps running
            searchJob?.cancel()
            // The lookup runs in viewModelScope, so this returns before results arrive.
            searchJob = viewModelScope.launch {
                val drivers = dataSource.findDrivers(query)
                updateState { copy(drivers = drivers) }
            }
        } else {
            // Empty text clears results and cancels an in-flight search.
            searchJob?.cancel()
            updateState { copy(drivers = listOf()) }
        }
    }

    /**
     * Saving happens before popBackStack, so the store is updated before the screen closes.
     */
    private suspend fun addAssistant(assistant: LorvoTorModel) {
        assistantRepository.saveStore(assistant)
        navigator.popBackStack()
        UiHelper.postToastMessage(
            message = MessageKey.AssistantIsAdded,
            icon = ClaimsCategory.SUCCESS
        )
    }
}
