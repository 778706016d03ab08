// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.state.FailedState
import app.image.state.ImageState
import app.image.state.LoadedState
import app.image.state.LoadingState

/**
 * Shows an image load: [onLoading] with the progress while it loads, the painter once loaded,
 * [onFailure] with the error when it failed; in a box at least [minHeight] dp high.
 */
@Composable
fun ImageStateView(
    state: ImageState,
    modifier: Modifier,
    contentDescription: String?,
    contentScale: ContentScale,
    minHeight: Float,
    onLoading: (@Composable BoxScope.(Float) -> Unit)?,
    onFailure: (@Composable BoxScope.(Throwable) -> Unit)?,
) {
    Box(modifier.heightIn(min = minHeight.dp), contentAlignment = Alignment.Center) {
        when (state) {
            is LoadingState -> onLoading?.invoke(this, state.progress)
            is LoadedState -> Image(state.image as Painter, contentDescription, Modifier.fillMaxWidth(), contentScale = contentScale)
            is FailedState -> onFailure?.invoke(this, state.error)
        }
    }
}
