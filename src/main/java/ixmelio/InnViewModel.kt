package ixmelio

import app.account.UserManagementClient
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.navigation3.InnScreen
import app.veltavel.LocationRepository

/**
 * The INN form's view model (app.di2.ComponentFactory kind 27 builds it). It starts from
 * InnViewState's initial state: only the screen's comment is known.
 */
class InnViewModel(
    val screen: InnScreen,
    val navigator: Navigator,
    val userManagement: UserManagementClient,
    val locationRepository: LocationRepository,
) : BaseViewModel<InnViewState>(InnViewState(screen.comment), "InnScreenStateKey") {

    /** The INN field's text (ChangeInn) goes into the state; the screen sends no other action here. */
    override suspend fun handleEvent(event: UiAction) {
        if (event is ChangeInn) updateState { copy(inn = event.inn) }
    }
}
