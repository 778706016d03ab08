// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.state

import app.image.loader.ImageDecoder
import app.image.loader.ImageLoader
import app.image.loader.ImageRequest
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The body of an image load's flow: emits loading, reads the data's bytes, decodes them, keeps the
 * image in the loader's memory and emits it loaded. [data] is the URL ([dataType] its class: a
 * String, or anything whose text is the URL). [completion] and [kind] are the slots of the R8 pool
 * the caller was written against (its continuation, always null, and the pool's number); the load
 * does not read them.
 */
class ImageLoadBlock(
    private val loader: ImageLoader,
    private val data: Any,
    private val dataType: KClass<*>,
    private val decoder: ImageDecoder,
    private val request: ImageRequest,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (FlowCollector<ImageState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageState>) {
        collector.emit(LoadingState(0f, LoadSource.None))
        val url = if (dataType == String::class) data as String else data.toString()
        val source = if (url.startsWith("file:")) LoadSource.Disk else LoadSource.Network
        val image = withContext(Dispatchers.IO) { decoder.decode(loader.read(url), request) }
        loader.remember(decoder, url, image)
        collector.emit(LoadedState(image, source))
    }
}

/**
 * What a failed load emits: the error as a failed state. [arity], [completion] and [kind] are the
 * R8 pool's slots the caller passes (3, null and the pool's number); the handler does not read them.
 */
class ImageErrorHandler(
    @Suppress("unused") private val arity: Int,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (FlowCollector<ImageState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageState>, error: Throwable) {
        collector.emit(FailedState(error, LoadSource.None))
    }
}
