// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.loader

import app.image.options.RequestOptions
import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext

/** One image request, built from its options. */
class ImageRequest(options: RequestOptions) {
    @JvmField
    val context: CoroutineContext = options.context

    @JvmField
    val density: Density = options.density
}
