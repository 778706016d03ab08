// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.options

import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext

/** What a request is built from: the context its flow is collected in and the screen density. */
class RequestOptions(@JvmField val context: CoroutineContext) {
    @JvmField
    var density: Density = Density(1f)
}
