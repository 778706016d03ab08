package app.root.ui

import androidx.compose.runtime.Composer
import app.root.RootViewModel
import app.screens2.renderNavigation

/**
 * The activity's root content: the navigation host showing the navigator's current back stack.
 */
internal fun RootScreen(viewModel: RootViewModel, composer: Composer, changed: Int) {
    renderNavigation(viewModel.navigator, composer, 0)
}
