package widgets

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.locale2.TextTranslations
import app.locale2.Translations

/**
 * The loading QR card (app/ui7 QrCodeSectionContent): the gate reservation's countdown ([leftTime]
 * of [fullTime] seconds, as m:ss, under [timerTitle]), the gate, the QR code decoded from
 * [qrBase64] ([errorPainter] instead when given), the warehouse address, the reserved boxes, then
 * the [button] slot. Guess of the layout and of the timer's unit (seconds, as the view model's
 * timer counts): no file shows the card.
 */
@Composable
fun QrCodeCard(
    leftTime: Long?,
    fullTime: Long?,
    timerTitle: TextTranslations,
    gate: String?,
    qrBase64: String?,
    modifier: Modifier = Modifier,
    errorPainter: Painter? = null,
    address: String?,
    boxes: Int = 0,
    button: Function3<ColumnScope, Composer, Int, Any?>,
) {
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (leftTime != null) {
            Text(Translations.translate(timerTitle), style = MaterialTheme.typography.bodySmall)
            Text(clock(leftTime) + (fullTime?.let { " / " + clock(it) } ?: ""), style = MaterialTheme.typography.titleLarge)
        }
        if (!gate.isNullOrEmpty()) Text(gate, style = MaterialTheme.typography.titleMedium)
        val qr = rememberQrImage(qrBase64)
        when {
            errorPainter != null -> Image(errorPainter, null, Modifier.size(240.dp).padding(8.dp))
            qr != null -> Image(qr, null, Modifier.size(240.dp).padding(8.dp))
        }
        if (!address.isNullOrEmpty()) Text(address, style = MaterialTheme.typography.bodyMedium)
        if (boxes > 0) Text("$boxes", style = MaterialTheme.typography.bodyMedium)
        button(this, currentComposer, 0)
    }
}

/** The picture of a QR code sent as a base64 PNG; null when [qrBase64] is null or not a picture. */
@Composable
fun rememberQrImage(qrBase64: String?): ImageBitmap? = remember(qrBase64) {
    qrBase64?.let { runCatching { Base64.decode(it, Base64.DEFAULT) }.getOrNull() }
        ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
}

private fun clock(seconds: Long): String = "%d:%02d".format(seconds / 60, seconds % 60)
