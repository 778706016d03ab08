package app.root

import androidx.lifecycle.ViewModel
import app.launchmode.Navigator

/**
 * The view model of the activity's root content. It is resolved with the top route as its
 * parameter (the splash with the launch intent's deep link, or the settings screen when the app
 * is opened from the system's app settings), and the navigator it holds starts on that route.
 */
internal class RootViewModel(
    val navigator: Navigator,
) : ViewModel()
