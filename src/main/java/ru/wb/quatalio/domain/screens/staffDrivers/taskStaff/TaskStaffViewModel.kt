/*
 * Drives a driver task screen: on creation it loads the driver's transport from the logistics
 * service, then uses that transport's route ids to load route details, and finally fills in the
 * user's name from the local user database. Each step writes into TaskStaffViewState through
 * updateState with copy, so each one changes only its own fields. Route loading runs only from the
 * transport request's success callback, so without transport data no routes are fetched. A route
 * click is the only intent handled, and it opens the details screen.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaff

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.DriverTransportModel
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request

internal class TaskStaffViewModel(
    services: ServicesContract,
) : BaseViewModel<TaskStaffViewState>(
    services = services,
    initViewState = TaskStaffViewState(),
) {

    companion object {
        const val stateKey = "TaskRegularViewModel"
    }

    init {
        viewModelScope.launch {
            // Called before the name lookup in the same coroutine; the name lookup does not depend
            // on its result.
            getTransportInfo()
            updateState { state ->
                val userDataBase = services.userDataBase
                val userId = getUserId()
                val model = userDataBase.getUserInfo(userId)
                val userName = model?.info?.userName
                state.copy(
                    fio = userName.orEmpty()
                )
            }
        }
    }

    private suspend fun getTransportInfo() {
        // Missing values get defaults: ids become 0, text becomes empty and isNeedTowed becomes
        // false. towedBodyVolume becomes text, so 82.5 gives "82.5" and null gives "".
        request(
            function = {
                services.logistics.getTransport()
            },

            onSuccess = { model ->
                updateState { state ->
                    state.copy(
                        transport = TransportItem(
                            carId = model.vehicleId ?: 0,
                            carName = model.vehicleName.orEmpty(),
                            carNumber = model.vehicleNumberPlate.orEmpty(),
                            towedId = model.towedId ?: 0,
                            towedName = model.towedName.orEmpty(),
                            towedNumber = model.towedNumberPlate.orEmpty(),
                            towedVolume = model.towedBodyVolume?.toString().orEmpty(),
                            zentaDorId = model.zentaDorId ?: 0,
                            zentaDorName = model.zentaDorName.orEmpty(),
                            isNeedTowed = model.isNeedTowed ?: false
                        )
                    )
                }

                getRoutes(model)
            }
        )
    }

    /**
     * Route ids are sent as strings, for example 15 becomes "15"; a null id list sends an empty
     * list.
     */
    private suspend fun getRoutes(
        transportItem: DriverTransportModel
    ) {
        request(
            function = {
                services.logistics.getDriverRoutesDetailsForRegular(
                    routeIds = transportItem.routeIds?.map { it.toString() } ?: emptyList()
                )
            },
            onSuccess = { model ->
                updateState { state ->
                    state.copy(
                        routes = model.data?.map {
                            // A null details list gives a route with no offices, and a null data
                            // list leaves routes empty.
                            RoutesItem(
                                id = it.routeId.toString(),
                                offices = it.details?.map { model->
                                    OfficeItem(
                                        id = model.officeId.toString(),
                                        name = model.officeName.orEmpty(),
                                        distance = model.distance
                                    ) } ?: emptyList()
                            )
                        } ?: emptyList()
                    )
                }
            }
        )

    }

    override suspend fun reducer(intent: ViewIntent) {
        // Only route clicks are handled; any other intent passes through without effect.
        when (intent) {
            is TaskStaffViewIntent.OnRouteClick -> {
                navigateToDetails(intent.routesItem)
            }
        }


    }

    private suspend fun navigateToDetails(
        routesItem: RoutesItem
    ) {
        // The clicked route item is passed whole to the details screen.
        navigate(to = NavRouts.TaskMainDetailsScreen(
            routesItem = routesItem
        )


        )
    }

}
