// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.loader

import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.ui.graphics.asImageBitmap
import java.io.File
import java.io.IOException
import java.net.URI

/** Turns the bytes of an image into an image ([app.image.state.LoadedState.image]). */
fun interface ImageDecoder {
    fun decode(bytes: ByteArray, request: ImageRequest): Any
}

/**
 * The loader: reads the bytes of a URL (file:, http: or https:), decodes them with the decoder the
 * caller picked by the file's extension, and keeps each decoded image in memory by decoder and URL.
 * Bitmaps (and a GIF's first frame) decode through Android's BitmapFactory; SVG and vector XML have
 * no decoder in this stand-in and fail with an error the caller shows as a failed load.
 */
class ImageLoader(
    @JvmField val defaultDecoder: ImageDecoder = BitmapDecoder,
    @JvmField val gifDecoder: ImageDecoder = BitmapDecoder,
    @JvmField val svgDecoder: ImageDecoder = unsupported("SVG"),
    @JvmField val xmlDecoder: ImageDecoder = unsupported("vector XML"),
) {
    private val memory = LruCache<Pair<ImageDecoder, String>, Any>(64)

    fun cached(decoder: ImageDecoder, url: String): Any? = memory.get(decoder to url)

    fun remember(decoder: ImageDecoder, url: String, image: Any) {
        memory.put(decoder to url, image)
    }

    /** The bytes at [url]; blocking, so callers run it off the main thread. */
    fun read(url: String): ByteArray {
        val uri = URI(url)
        return when (uri.scheme) {
            "file" -> File(uri.path).readBytes()
            "http", "https" -> uri.toURL().openStream().use { it.readBytes() }
            else -> throw IOException("No fetcher for $url")
        }
    }

    private object BitmapDecoder : ImageDecoder {
        override fun decode(bytes: ByteArray, request: ImageRequest): Any =
            (BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Not an image"))
                .asImageBitmap()
    }

    private companion object {
        fun unsupported(kind: String) = ImageDecoder { _, _ -> throw UnsupportedOperationException("No $kind decoder") }
    }
}
