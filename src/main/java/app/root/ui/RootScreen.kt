package app.root.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.banner.model.AppScreenViewModel
import app.delivery.util.DeliveryUtils
import app.root.RootViewModel
import app.screens2.callComposable
import app.screens2.renderAppScaffold
import org.koin.compose.viewmodel.koinViewModel

/**
 * The activity's root content: the navigation host showing the navigator's current back stack,
 * inside the app's frame (bottom bar, messages, connection sheet) with the app screen's state.
 */
internal fun RootScreen(viewModel: RootViewModel, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val app = koinViewModel<AppScreenViewModel>()
        DeliveryUtils.observeScreenLifecycle(app)
        renderAppScaffold(app.state.collectAsState().value, viewModel.navigator, app, currentComposer, 0)
    }
