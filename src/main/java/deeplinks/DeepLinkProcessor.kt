package deeplinks

import app.launchmode.Navigator
import app.navigation3.SplashScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a deep link that reaches the running app (MainActivity.onNewIntent): the stacks are
 * replaced by the splash with the link, which checks the version and the session again and then
 * routes to the link, as a cold start with the link does. The continuation and kind arguments
 * are the launch form's; kind 6 is the only one.
 */
internal class DeepLinkProcessor(
    private val navigator: Navigator,
    private val link: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.replaceStacks(arrayOf(SplashScreen(link)), null)
    }
}
