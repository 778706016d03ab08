package app.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds a map composable over the whole space it is given. While [isLoading] a progress indicator
 * stands over the map; [overlay] is drawn over it too (guess: the body passes false and null).
 */
@Composable
fun MapContainer(
    isLoading: Boolean,
    overlay: (@Composable () -> Unit)?,
    content: @Composable () -> Unit
) {
    Box(Modifier.fillMaxSize()) {
        content()
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        overlay?.invoke()
    }
}
