/*
 * Turns typed search text into a debounced driver lookup and turns a chosen driver into a saved
 * assistant. Intents arrive through reducer and go to either the search path or the save path.
 * Each keystroke stores the raw text in state, title-cases each word and restarts a background job
 * that queries drivers after 500 ms. The job writes the results into state. The shared searchJob
 * lets each new input or an emptied field cancel the previous job. Choosing a driver shows a
 * snackbar, stores the driver under the current user id and navigates back.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.addAssistant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.TimeMessage
import ru.wb.quatalio.domain.entities.model.LorvoTorModel
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar

class AddAssistantViewModel(
    services: ServicesContract
) : BaseViewModel<AddAssistantViewState>(
    services = services,
    initViewState = AddAssistantViewState()
) {
    companion object {
        const val stateKey = "AddAssistantViewModel"
    }

    /**
     * Holds the latest debounced search; any earlier job still in its delay is cancelled, so stale
     * queries from older keystrokes do not overwrite newer results.
     */
    private var searchJob: Job? = null

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is AddAssistantViewIntent.OnChooseAssistant -> saveAssistantAndNavigate(viewIntent.assistant)
            is AddAssistantViewIntent.OnSearch -> onChangeSearch(viewIntent.search)
        }
    }

    private suspend fun onChangeSearch(search: String) {
        updateState {
            copy(search = search)
        }
        // Clearing the list on empty input also cancels a running search.
        if (search.isNotEmpty()) {
            val capitalizedSearch = capitalizeWords(search)
            searchFromApi(capitalizedSearch)
        } else {
            searchJob?.cancel()
            updateState {
                copy(drivers = emptyList())
            }
        }
    }

    /**
     * Only the first character of each space-separated word changes, e.g. "ivan petROV" becomes
     * "Ivan PetROV"; repeated spaces give empty words that pass through, so spacing is kept.
     */
    private fun capitalizeWords(text: String): String {
        return text.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase() else it.toString()
            }
        }
    }

    private suspend fun searchFromApi(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // debounce: wait before querying so a newer input can cancel this job
            withContext(Dispatchers.IO) {
                delay(500)
            }

            // State is updated only in the success callback; the drivers list is left as is
            // otherwise.
            request({ services.logistics.getDriversByParam(query) }, onSuccess = { drivers ->
                updateState {
                    copy(drivers = drivers)
                }
            })
        }
    }

    private suspend fun saveAssistantAndNavigate(assistant: LorvoTorModel) {
        showSnackbar("Второй водитель добавлен", isError = false, time = TimeMessage.SHORT)
        println("sdkjhbsjhcbdj assistant = ${assistant}")
        // Saves under the current user's id, and only then calls back(), so the record is stored
        // before leaving the screen.
        services.assistantDataBase.save(userId = getUserId(), model = assistant)
        back()
    }
}
