package app.ui.button

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * A picked file's picture (app/ui7 ReportSections.AttachmentItem through ChipsKt.drawImageBytes):
 * its bytes decoded once per array; bytes that are no picture draw nothing.
 */
@Composable
fun BytesImage(modifier: Modifier, bytes: ByteArray, contentScale: ContentScale) {
    val bitmap = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap() }
    if (bitmap != null) Image(bitmap, null, modifier, contentScale = contentScale)
}

/**
 * A sent file's picture by its address (app/ui7 ReportSections.AttachmentPreview through
 * ChipsKt.AsyncImage): loaded off the main thread, drawn once loaded; an address that cannot be read
 * draws nothing.
 */
@Composable
fun UrlImage(modifier: Modifier, url: String, contentScale: ContentScale, contentDescription: String?, alpha: Float) {
    val bitmap by produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.IO) {
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
        }
    }
    bitmap?.let { Image(it, contentDescription, modifier, contentScale = contentScale, alpha = alpha) }
}
