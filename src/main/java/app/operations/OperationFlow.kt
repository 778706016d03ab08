package app.operations

import androidx.lifecycle.ViewModel
import app.fetch.FetchConfig
import app.launchmode.Navigator
import app.navigation3.CommercialRequestScreen

/**
 * The commercial request screen's view model: the transport request it was opened for, the
 * navigator that leaves it and the fetch settings (app.di2.ComponentFactory kind 0 builds it).
 */
class OperationFlow(
    val screen: CommercialRequestScreen,
    val navigator: Navigator,
    val fetchConfig: FetchConfig,
) : ViewModel()
