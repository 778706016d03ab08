/*
 * Loads the driver list once, when the view model is created, and copies the loading flag and the
 * result into the state through the request callbacks. No intent is handled.
 */
package ru.wb.quatalio.domain.screens.drivers_by_supplier

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.request

class DriversBySupplierViewModel(services: ServicesContract) : BaseViewModel<DriversBySupplierViewState>(services, DriversBySupplierViewState()) {

    init {
        // Launched from init, so loading starts as soon as the view model exists, without waiting
        // for any intent.
        viewModelScope.launch {
            getData()
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
    }

    private suspend fun getData() {
        // Only onSuccess writes drivers, so on any other outcome the list keeps its previous
        // value, which starts empty.
        request(
            function = {
                services.customers.getDriversBySupplier()
            },
            onLoading = { isProgress ->
                updateState { it.copy(isProgress = isProgress) }
            },
            onSuccess = { result ->
                updateState { it.copy(drivers = result) }
            }
        )
    }

    companion object {
        const val stateKey = "DriversBySupplierViewModel"
    }
}
