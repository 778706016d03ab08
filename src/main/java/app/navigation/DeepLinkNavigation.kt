package app.navigation

import app.launchmode.Navigator
import app.welnovan.FlowStep
import kotlinx.coroutines.launch

/**
 * Opens the start's [step] (SubscriptionRouter and the launchers it hands the start on to) and, once
 * it is open, the screen of the deep link [link] that the start came with (a push message's link,
 * MainActivity's "send_error" from the system's app settings), on top; a link the program does not
 * know opens nothing more.
 */
fun navigateTo(navigator: Navigator, step: FlowStep, link: String?) {
    val screen = when (link) {
        // The error reporting (the profile's log screen), where the log files are sent from.
        "send_error" -> app.navigation3.LogScreen
        else -> return navigator.handleEffect(step)
    }
    navigator.scope.launch {
        navigator.effectDispatcher(navigator, step)
        navigator.navigate(screen)
    }
}
