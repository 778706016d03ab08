package titledcontent

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.navigation3.NavRoute

/**
 * What a titled screen shows: its title. The app's settings (SettingsScreen) are drawn this way
 * (app/screens2/ScreenLambda kind 22 resolves this view model over the route and draws
 * ui.showTitledContent).
 */
data class TitledContentViewState(
    val title: String = "Settings",
) : ViewState

/**
 * The view model of a titled screen; it takes the route as its parameter (ParameterSource
 * variant 1 over the route) and handles no event: the screen's back arrow leaves as back does.
 */
class TitledContentViewModel(
    val route: NavRoute,
) : BaseViewModel<TitledContentViewState>(TitledContentViewState(), "TitledContentScreenStateKey") {

    override suspend fun handleEvent(event: UiAction) {
    }
}
