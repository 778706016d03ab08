package app.ui.widgets

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.documents.UploadStatus
import app.label.ActionType2
import app.locale2.Translations
import app.quatevel.QuateVelTexts

/**
 * One document of the commercial request (FlagScreenContent type 6, through ComposeParts): the
 * photo from its bytes, its name and "The photo was not sent" after a failed send; a tap on it
 * [onRetake]s it, Delete [onDelete]s it.
 */
@Composable
fun DocumentPreview(
    modifier: Modifier?,
    bytes: ByteArray,
    status: UploadStatus,
    name: String,
    onDelete: () -> Unit,
    onRetake: () -> Unit
) {
    val image = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap() }
    Column((modifier ?: Modifier).clickable(onClick = onRetake).padding(4.dp)) {
        if (image != null) Image(image, contentDescription = name, modifier = Modifier.size(96.dp), contentScale = ContentScale.Crop)
        Text(name, maxLines = 1)
        if (status == UploadStatus.ERROR) Text(Translations.translate(ActionType2.PhotoNotSent), color = MaterialTheme.colorScheme.error)
        TextButton(onClick = onDelete) { Text(Translations.translate(QuateVelTexts.Delete)) }
    }
}
