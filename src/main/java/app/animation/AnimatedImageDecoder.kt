/*
 * Decodes channel bytes into an animated drawable wrapped as the result, on API 28 and above only.
 * decode checks the SDK level and either delegates to decodeAnimated or logs a warning and returns
 * null. decodeAnimated reads the whole channel into one buffer for ImageDecoder and throws if the
 * decoded drawable is not animated.
 */
package app.animation

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import androidx.annotation.RequiresApi
import app.database.ConfigHolder
import kotlinx.serialization.encoding.Decoder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import java.nio.ByteBuffer
import kotlin.reflect.KClass
import media.AnimatedImage
import stream.ChannelInputStream
import unnamed.Preconditions

/**
 * Decoder that supports animated images introduced in Android P (API 28).
 */
internal class AnimatedImageDecoder(
) : Decoder {

    override val resultType: KClass<*> = AnimatedImage::class

    override suspend fun decode(request: ByteReadChannel, config: ConfigHolder): AnimatedImage? {
        // Below API 28 the caller gets null and a warning instead of an exception.
        return if (Build.VERSION.SDK_INT >= 28) {
            decodeAnimated(request)
        } else {
            Preconditions.warn("Animated images are supported only on Android P (API 28) and above.")
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    suspend fun decodeAnimated(request: ByteReadChannel): AnimatedDrawableWrapper {
        // Wraps the channel as an InputStream so all of its bytes can be read into a single array
        // for ImageDecoder.createSource.
        val source = ChannelInputStream(1, request)
        // ImageDecoder reads the bytes of the channel-backed stream; the result is null if the
        // decoded drawable is not an animated image.
        val drawable = ImageDecoder.decodeDrawable(
            ImageDecoder.createSource(ByteBuffer.wrap(source.readBytes()))
        ) as? AnimatedImageDrawable
        if (drawable != null) {
            return AnimatedDrawableWrapper(drawable as AnimatedImageDrawable)
        } else {
            // The error message is built from whatever the channel still yields, reporting its
            // size and its text.
            val input = request.toByteArray()
            throw IllegalArgumentException(
                "Failed to decode ${input.size} bytes to an animated drawable. " +
                        "Decoded bytes:\n${input.decodeToString()}\n"
            )
        }

    }

}
