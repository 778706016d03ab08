package app.routes2

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.details.SelectedRouteHolder
import app.domain.VehiclePassStatus
import app.filter.gate.GatesFilterViewState
import app.launchmode.Navigator
import app.locale2.SingleTextTranslations
import app.navigation3.ReadyRouteDetailScreen
import app.navigation3.ScToPupReadyRoutesScreen
import app.pages.PageCache
import app.welnerex.InternalWelneRexScreen
import app.welnerex.PassStatus
import kotlinx.coroutines.launch

/**
 * The ready routes from one office (SC to PUP), opened from the departure map with the office and
 * the task type. What stands in the tree: its state (ScToPupReadyRoutesViewState), its route events
 * (the list's EventDispatchFunction sends OnClickRouteDetail with the tapped position) and the
 * passes badge drawn from hasInactiveWelneRex. The list's paging, basket, favourites, gate filter
 * and the automatic request's timer are R8 pieces in app/routes2, app/favorites, app/fuel/ui and
 * app/suspend that wait on classes no file holds.
 */
internal class ScToPupReadyRoutesViewModel(
    val args: ScToPupReadyRoutesScreen,
    val navigator: Navigator,
    private val passesRepository: PageCache,
) : BaseViewModel<ScToPupReadyRoutesViewState>(
    initialState = ScToPupReadyRoutesViewState(
        countTargetsInBasket = 0,
        gate = "",
        taskType = args.taskType,
        gatesFilterState = GatesFilterViewState(),
        showBasketButton = false,
        basketButtonSubtitle = SingleTextTranslations(""),
        addRouteToBasketProgress = "",
        routesIdsInBasket = emptyList(),
        favoriteRouteIds = emptyList(),
        isWelneRexAvailable = false,
        hasInactiveWelneRex = false,
    ),
    stateKey = "ScToPupReadyRoutesScreenStateKey"
) {

    init {
        // The vehicle passes the passes screen stores (PageCache): the button shows once any are
        // known, and its badge while one of them is not active (expired or not registered).
        viewModelScope.launch {
            passesRepository.observeVehiclePasses().collect { passes ->
                updateState {
                    copy(
                        isWelneRexAvailable = !passes.isNullOrEmpty(),
                        hasInactiveWelneRex = passes.orEmpty().any { it.status != VehiclePassStatus.ACTIVE },
                    )
                }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnClickRouteDetail -> {
                // The detail screen reads the route from the shared holder, so it is set first.
                SelectedRouteHolder.route = event.route
                navigator.navigate(ReadyRouteDetailScreen(args.taskType, false))
            }

            // The passes screen opens on its inactive tab while the badge shows, else on the
            // active one.
            is OnClickWelneRex -> navigator.navigate(
                InternalWelneRexScreen(if (state.value.hasInactiveWelneRex) PassStatus.INACTIVE else PassStatus.ACTIVE)
            )

            else -> Unit
        }
    }
}
