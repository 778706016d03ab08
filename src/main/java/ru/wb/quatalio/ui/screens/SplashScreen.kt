/*
 * Shows the splash screen: a full-screen gradient background with a centered logo and a loading
 * spinner near the bottom. SplashScreenState fetches the splash view model for the route and
 * collects its state, then hands only the modifier to the private SplashScreen, which draws the
 * content.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.screens.splash.SplashViewModel
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.ProgressType
import ru.wb.quatalio.ui.components.WBCircularProgressIndicator
import ru.wb.quatalio.ui.components.WBImageCompose

@Composable
fun SplashScreenState(modifier: Modifier = Modifier, screenType: ScreenTypes, route: NavRouts.Splash) {
    // Fetches the view model from ViewModelStore by the route's stateKey, passing a lambda that
    // builds one with Services.
    val viewModel: SplashViewModel = ViewModelStore.get(route.stateKey) { SplashViewModel(Services) }
    val state by viewModel.viewState.collectAsState()
    // Only the modifier is forwarded, so SplashScreen draws the same content whatever the view
    // model holds.
    SplashScreen(modifier = modifier)
}

@Composable
private fun SplashScreen(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFA000FF),
                        Color(0xFFC000FF),
                        Color(0xFFDB00FF),
                    ),
                ),
            ),
    ) {
        // Drawn before the indicator, so the indicator paints on top wherever the two overlap.
        WBImageCompose(
            image = WBImages.SPLASH_LOGO,
            modifier = Modifier.align(Alignment.Center),
            null,
        )
        // Anchored at bottom center, then lifted 58dp by the negative y offset, which moves only
        // the drawing and leaves the Box layout unchanged.
        WBCircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = (-58).dp),
            type = ProgressType.ON_PRIMARY_NORMAL,
        )
    }
}
