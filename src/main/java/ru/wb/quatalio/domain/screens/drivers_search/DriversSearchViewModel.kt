/*
 * Loads the drivers list once when the view model is created and keeps two copies in state:
 * totalDrivers as the full set and visibleDrivers as what the search filter currently shows.
 * Intents pass through reducer: typing a search filters totalDrivers into visibleDrivers, and
 * tapping a driver asks for confirmation before sending that driver an offer. Both network calls
 * go through request, which toggles isProgress while they run.
 */
package ru.wb.quatalio.domain.screens.drivers_search

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showCancelYesDialog
import ru.wb.quatalio.domain.useCases.showSnackbar

class DriversSearchViewModel(
    services: ServicesContract,
    ): BaseViewModel <DriversSearchViewState>(services, DriversSearchViewState()) {

    companion object {
        const val stateKey = "DriversSearchViewModel"
    }


    /**
     * If a search is typed before this load succeeds, the success handler replaces visibleDrivers
     * with the full list and drops that filter.
     */
    init {
        viewModelScope.launch {
            getData()
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is DriversSearchViewIntent.OnClickTryGetOffer -> tryGetOffer(driverItem = viewIntent.driverItem)
            is DriversSearchViewIntent.OnChangeSearchValue -> changeSearchValue(viewIntent.newSearch)
        }
    }

    private suspend fun changeSearchValue(newSearch: String) {
        updateState {
            it.copy(search = newSearch)
        }
        // The query is lowercased once here, so searchInDriversList lowercases only the driver
        // fields before comparing.
        searchInDriversList(newSearch.lowercase())
    }

    private suspend fun searchInDriversList(search: String) {
        // An empty query shows the full list again; otherwise "ива" keeps a driver named "Иванов",
        // whose lowercased name contains it.
        if (search.isNotEmpty()){
           val drivers = mutableListOf<ItemDriverFromExchangeModel>()
            // Match by driver name or phone number, case-insensitive
            viewState.value.totalDrivers.forEach { driver ->
                if (
                    driver.driverName.lowercase().contains(search) ||
                        driver.phoneNumber.lowercase().contains(search)
                ) drivers.add(driver)
            }
            updateState {
                it.copy(visibleDrivers = drivers)
            }
        } else {
            updateState {
                it.copy(visibleDrivers = viewState.value.totalDrivers)
            }
        }
    }

    /**
     * createOffer runs only when the dialog reports a yes answer; cancelling sends nothing.
     */
    private suspend fun tryGetOffer(driverItem: ItemDriverFromExchangeModel) {
        showCancelYesDialog(
            title = "Предложить оффер?",
            message = "Уверены, что хотите выслать оффер на водителя " +
                    "${driverItem.driverName}?"
        ) { yesResult -> if (yesResult) createOffer(driverId = driverItem.driverId) }
    }

    /**
     * On success a snackbar confirms the offer was sent; the lists in state are left unchanged.
     */
    private suspend fun createOffer(driverId: Long) {
        request(
            function = { services.customers.createOffer(driverId = driverId) },
            onLoading = { loading -> updateState { it.copy(isProgress = loading) } },
            onSuccess = { showSnackbar("Оффер успешно отправлен") }
        )
    }

    private suspend fun getData() {
        request(
            function = { services.customers.getDriversFromExchange() },
            onLoading = { loading -> updateState { it.copy(isProgress = loading) } },
            onSuccess = { response ->
                updateState {
                    // Both lists start as the same response, so filtering always works from the
                    // complete set.
                    it.copy(
                        visibleDrivers = response,
                        totalDrivers = response
                    )
                }
            }
        )
    }
}
