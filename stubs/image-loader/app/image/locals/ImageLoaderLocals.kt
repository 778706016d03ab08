// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.image.loader.ImageLoader

object ImageLoaderLocals {
    /** The loader of the composition; one with the default decoders unless a screen provides another. */
    @JvmField
    val localImageLoader: ProvidableCompositionLocal<ImageLoader> = staticCompositionLocalOf { ImageLoader() }
}
