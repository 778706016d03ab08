package app.ui.delivery

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.label.TripButton
import app.locale2.Translations
import app.model3.DialogReminder
import app.tasks4.WarehouseDynamicQRViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import swipe.SwipeLeftEvent

/**
 * The composable pieces of the warehouse QR card (DeliveryScreens.WarehouseCard), which calls them
 * through WarehouseQrLookups under the first commit's R8 names (Loaders, QrCodes, InfoBanners,
 * ScanDialogs, SheetStates, ListItems.BottomContainer).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberWarehouseSheetState(skipPartiallyExpanded: Boolean): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded)

/** Modifier.animateContentSize() with the library's spring. */
fun animatedContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/** The loader: a progress circle in the middle of its box. */
@Composable
fun WarehouseLoader() {
    CircularProgressIndicator()
}

/** A picture, as foundation's Image. */
@Composable
fun WarehouseImage(painter: Painter, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    Image(painter, contentDescription, modifier, contentScale = contentScale)
}

/** The QR code: [qrBase64] is the PNG the view model made from the point's seed (guess: no file draws it). */
@Composable
fun WarehouseQrCode(modifier: Modifier, qrBase64: String?) {
    val bitmap = widgets.rememberQrImage(qrBase64)
    if (bitmap != null) Image(bitmap, null, modifier)
}

/** The info banner: an info icon and the text on the banner's background (guess of the layout). */
@Composable
fun WarehouseInfoBanner(modifier: Modifier, background: Long, text: String, textColor: Long, iconColor: Long, verticalAlignment: Alignment.Vertical) {
    Row(modifier.background(Color(background.toULong())).padding(12.dp), verticalAlignment = verticalAlignment) {
        Icon(Icons.Filled.Info, null, Modifier.padding(end = 8.dp), tint = Color(iconColor.toULong()))
        Text(text, color = Color(textColor.toULong()))
    }
}

/** The bottom container under the card: its content full width with padding. */
@Composable
fun WarehouseBottomContainer(content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) { content() }
}

/**
 * The reminder sheet of the warehouse QR (ScanDialogs.WarehouseQrSheet): while [reminder] is set, a
 * bottom sheet with its title and subtitle and Got it, which hides the sheet in [scope] and lets go
 * of the reminder (SwipeLeftEvent, the view model's clearing of its sheet), as a swipe down does
 * (guess, as app/ui/screens showTipCard: no file shows this sheet).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WarehouseQrSheet(sheetState: SheetState, reminder: DialogReminder?, viewModel: WarehouseDynamicQRViewModel?, scope: CoroutineScope) {
    if (reminder == null) return
    ModalBottomSheet(onDismissRequest = { viewModel?.sendEvent(SwipeLeftEvent) }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(Translations.translate(reminder.title), style = MaterialTheme.typography.titleMedium)
            Text(Translations.translate(reminder.subtitle), Modifier.padding(vertical = 8.dp))
            Button(onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { viewModel?.sendEvent(SwipeLeftEvent) } }, Modifier.fillMaxWidth()) {
                Text(Translations.translate(TripButton.Understand))
            }
        }
    }
}

/** The loading scan's result (DeliveryScreens.DefectsScanScreen): how many packages were scanned, are missing and are extra; OK dismisses it (guess of the layout). */
@Composable
fun ScanResultDialog(scanned: List<*>, missing: List<*>, extra: List<*>, onDismiss: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { Text("OK") } },
        text = { Column { Text("Scanned: ${scanned.size}"); Text("Missing: ${missing.size}"); Text("Extra: ${extra.size}") } },
    )
}
