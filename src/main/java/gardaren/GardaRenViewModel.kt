package gardaren

import androidx.lifecycle.ViewModel
import app.auth4.LazyClients
import app.launchmode.Navigator
import app.navigation3.GardaRenScreen

/**
 * The GardaRen screen's view model: the screen's result key and task category, the navigator
 * that leaves it and the API clients (app.di2.ComponentFactory kind 8 builds it).
 */
class GardaRenViewModel(
    val screen: GardaRenScreen,
    val navigator: Navigator,
    val clients: LazyClients,
) : ViewModel()
