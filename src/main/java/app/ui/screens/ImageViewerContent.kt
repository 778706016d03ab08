package app.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The image viewer's parts (app/ui/DispatchLambda shows a stored image with them). */
object ImageViewerContent {
    /** Shown while the image loads: a progress ring in the middle, filled as far as the load has come. */
    val placeholder: @Composable BoxScope.(Float) -> Unit = { progress ->
        if (progress > 0f) {
            CircularProgressIndicator(progress = { progress }, modifier = Modifier.align(Alignment.Center))
        } else {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
