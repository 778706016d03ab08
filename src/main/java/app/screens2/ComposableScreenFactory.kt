package app.screens2

import androidx.compose.runtime.Composable
import org.koin.core.annotation.KoinInternalApi

/**
 * Screen content chosen by [kind]: resolves the screen's view model with the given
 * argument as its parameter, observes it and renders the matching screen.
 */
@OptIn(KoinInternalApi::class)
class ComposableScreenFactory(val kind: Int) : @Composable (Any) -> Unit {
    
    /**
     * Selects the screen by kind: 0 to 2 are the log-in screens, 3 to 28 are kept out of the build
     * and throw; any other value, negative or above 28, falls to the else branch and shows the
     * SplashScreenViewModel screen. The argument is typed Any and is
     * only handed on inside the parameter array, so this method never checks its type.
     */
    @Composable
    override fun invoke(viewModel: Any) {
        when (kind) {
            // Kinds 3 to 28 wait on their view models and screens: ComposableScreenFactory.2.kt, kept out.
            in 3..28 -> throw IllegalStateException("ComposableScreenFactory kind $kind is not in the build")
            // Kinds 0 to 2 and the splash (any other kind) wait in ComposableScreenFactory.2.kt too.
            else -> throw IllegalStateException("ComposableScreenFactory kind $kind is not in the build")
        }
    }
}
