package app.root.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.banner.model.AppScreenViewModel
import app.delivery.util.DeliveryUtils
import app.locale2.Language
import app.platform.ThemeSetup
import app.root.RootViewModel
import app.screens2.callComposable
import app.screens2.renderAppScaffold
import org.koin.compose.viewmodel.koinViewModel

/**
 * The activity's root content: the navigation host showing the navigator's current back stack,
 * inside the app's frame (bottom bar, messages, connection sheet) with the app screen's state, all
 * in the app's theme with the stored dark theme (else the system's) and language (else English, as
 * the profile takes it).
 */
internal fun RootScreen(viewModel: RootViewModel, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val app = koinViewModel<AppScreenViewModel>()
        DeliveryUtils.observeScreenLifecycle(app)
        val state = app.state.collectAsState().value
        val content: @Composable () -> Unit = { renderAppScaffold(state, viewModel.navigator, app, currentComposer, 0) }
        @Suppress("UNCHECKED_CAST")
        ThemeSetup.ThemeContent(state.isDarkTheme ?: isSystemInDarkTheme(), state.language ?: Language.EN, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
