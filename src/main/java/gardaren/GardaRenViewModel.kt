package gardaren

import app.auth4.LazyClients
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.navigation3.GardaRenScreen

/**
 * The GardaRen screen's view model: the screen's result key and task category, the navigator
 * that leaves it and the API clients (app.di2.ComponentFactory kind 8 builds it). Its state
 * (ScreenHost kind 12) starts from the screen's task category.
 */
class GardaRenViewModel(
    val screen: GardaRenScreen,
    val navigator: Navigator,
    val clients: LazyClients,
) : BaseViewModel<GardaRenViewState>(GardaRenViewState(screen.category), "GardaRenScreenStateKey") {

    override suspend fun handleEvent(event: UiAction) {
    }
}
