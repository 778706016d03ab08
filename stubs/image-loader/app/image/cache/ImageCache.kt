// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.cache

import app.image.loader.ImageDecoder
import app.image.loader.ImageLoader
import app.image.state.ImageState
import app.image.state.LoadSource
import app.image.state.LoadedState

object ImageCache {
    /** The image [loader] holds in memory for [url] and [decoder], as a loaded state; null when none. */
    @JvmStatic
    fun lookup(loader: ImageLoader, url: String, decoder: ImageDecoder): ImageState? =
        loader.cached(decoder, url)?.let { LoadedState(it, LoadSource.Memory) }
}
