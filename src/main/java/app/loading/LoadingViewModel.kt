package app.loading

import androidx.lifecycle.ViewModel
import app.connectivity.LoadingDataSource
import app.launchmode.Navigator

/**
 * The loading screen's view model (app.context.DefinitionFactory kind 11 builds it): the loading
 * source and the navigator, whose current screen tells whether the loading screen is shown.
 */
class LoadingViewModel(
    val loadingDataSource: LoadingDataSource,
    val navigator: Navigator,
) : ViewModel()
