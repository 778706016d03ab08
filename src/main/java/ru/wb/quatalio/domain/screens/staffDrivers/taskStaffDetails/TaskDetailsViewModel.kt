package ru.wb.quatalio.domain.screens.staffDrivers.taskStaffDetails

import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenData
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.staffDrivers.taskStaff.RoutesItem
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.setBackStackType

class TaskDetailsViewModel(
    services: ServicesContract,
    val routesItem: RoutesItem
) : BaseViewModel<TaskDetailsViewState>(
    services, TaskDetailsViewState(
        distance = (routesItem.offices.lastOrNull()?.distance?.div(1000))?.toString() ?: ""
    )
) {
    companion object {
        /**
         * Key under which this screen's state is registered.
         */
        const val stateKey = "TaskDetailsViewModel"
    }

    override fun back() {
        // Back does not navigate directly; it switches the back-stack type to TasksStaff.
        viewModelScope.launch {
            setBackStackType(NavigationBackStackType.TasksStaff)
        }
    }

    /**
     * Route data is reapplied on every visibility; offices[0] is the start and the rest are
     * destinations; an empty offices list keeps the current start office and no destinations.
     */
    override suspend fun onVisible() {
        updateState {
            it.copy(
                routeId = routesItem.id,
                shipmentOffice = routesItem.offices.firstOrNull() ?: it.shipmentOffice,
                deliveryOffices = routesItem.offices.drop(1)
            )
        }

        // The collection is bound to visibleViewModelScope, so it stops when the screen is hidden
        // and restarts on the next onVisible. A deleted assistant comes as a model with null fields
        // (the flow emits no null), which clears the assistant in state (id 0).
        services.assistantDataBase.getAssistantFlow(getUserId()).onEach { assistantModel ->
            if (assistantModel != null) {
                Napier.e(assistantModel.name ?: "")
                updateState {
                    it.copy(
                        assistant = AssistantItem(
                            assistantModel.id ?: 0,
                            assistantModel.name ?: "",
                            assistantModel.phoneNumber ?: ""
                        )
                    )
                }
            }
        }.launchIn(visibleViewModelScope)
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is TaskDetailsViewIntent.OpenAddAssistantScreen -> navigate(NavRouts.AddAssistantScreen)
            is TaskDetailsViewIntent.OnDeleteAssistant -> services.assistantDataBase.delete(getUserId())
            is TaskDetailsViewIntent.TakeTask -> openPrileRia()
        }
    }

    /**
     * Two chained requests: transport is fetched first because its vehicle, fuel card and trailer
     * ids feed the way-sheet open call; a missing id is sent as 0.
     */
    private suspend fun openPrileRia() {
        request(
            function = {
                services.logistics.getDriverTransport()
            },
            onSuccess = { transport ->
                request(
                    function = {
                        services.logistics.openPrileRiaRegular(
                            PrileRiaOpenData(
                                vehicleId = transport.vehicleId ?: 0,
                                routeId = routesItem.id.toLong(),
                                zentaDorId = transport.zentaDorId ?: 0,
                                towedVehicleId = transport.towedId ?: 0,
                                // an assistant id of 0 means no assistant is selected
                                secondDriverFreelancerId = if (viewState.value.assistant.id == 0) null else viewState.value.assistant.id
                            )
                        )
                    },
                    { isLoading ->
                        updateState { it.copy(isProgress = isLoading) }
                    },
                    onSuccess = {
                        setBackStackType(NavigationBackStackType.ShipmentStaff)
                    }
                )
            }
        )
    }
}
