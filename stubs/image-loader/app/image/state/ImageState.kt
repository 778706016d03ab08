// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.state

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ImageBitmap

/** Where a loaded image came from. */
enum class LoadSource { None, Memory, Disk, Network }

/** One step of an image load: loading (with its progress), loaded, or failed. */
sealed class ImageState(@JvmField val source: LoadSource)

class LoadingState(@JvmField val progress: Float, source: LoadSource) : ImageState(source)

/** [image] is an ImageBitmap, an ImageVector, a Painter or a [ComposableImage]. */
class LoadedState(@JvmField val image: Any, source: LoadSource) : ImageState(source)

class FailedState(@JvmField val error: Throwable, source: LoadSource) : ImageState(source)

/** An image whose frame is read in composition (an animated image): [resolve] gives the current frame. */
abstract class ComposableImage {
    abstract fun resolve(composer: Composer): ImageBitmap
}
