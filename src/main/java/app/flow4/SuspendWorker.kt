package app.flow4

import app.launchmode.Navigator
import app.navigation3.AuthScreen
import app.navigation3.SplashScreen
import app.welnovan.Auth
import app.welnovan.FlowStep
import app.welnovan.Splash

/**
 * Suspend bodies chosen by [kind]. Kind 9 is the navigator's effect dispatcher: a flow step
 * becomes navigation. Auth and Splash start over, so every back stack is dropped first.
 */
class SuspendWorker(val owner: Any?, val continuation: Any?, val kind: Int) : suspend (Navigator, FlowStep) -> Unit {

    override suspend fun invoke(navigator: Navigator, step: FlowStep) {
        when (kind) {
            9 -> when (step) {
                is Auth -> navigator.replaceStacks(arrayOf(AuthScreen), null)
                is Splash -> navigator.replaceStacks(arrayOf(SplashScreen(step.deepLink)), null)
                else -> throw IllegalStateException("No route for flow step $step")
            }
            else -> throw IllegalStateException("SuspendWorker kind $kind is not in the build")
        }
    }
}
