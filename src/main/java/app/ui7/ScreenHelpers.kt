package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config.SplashScreenState
import app.core.coroutines.BaseViewModel

object ScreenHelpers {

    /**
     * The splash route's content: a progress indicator on the theme's background while the splash
     * view model checks the app version and routes on. The screen sends no actions of its own.
     */
    @JvmStatic
    @Composable
    fun showSplash(state: SplashScreenState, handler: BaseViewModel<SplashScreenState>) {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
