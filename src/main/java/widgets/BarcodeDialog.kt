package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scan2.ConfirmStickerNumber
import app.scan2.HideStickerNumberBS
import app.scan2.ScannerViewModel
import app.scan2.ScannerViewState
import app.scan2.StickerNumberChange

/**
 * The sticker number sheet of a scanned code (the scanner's stickerNumberBS): the code, the sticker
 * number field (StickerNumberChange), OK (ConfirmStickerNumber) and Cancel, which sends
 * HideStickerNumberBS. Guess: the barcode entry screen's dialog is this sheet; no file holds its body.
 * It is drawn under the screen's column, as the built screens draw their sheets (a material3
 * ModalBottomSheet loops the layout under Robolectric); [sheetState] is not read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BarcodeDialog(sheetState: SheetState, viewModel: ScannerViewModel?, state: ScannerViewState) {
    val sheet = state.stickerNumberBS ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(sheet.shkId)
        OutlinedTextField(
            value = state.stickerNumber,
            onValueChange = { viewModel?.sendEvent(StickerNumberChange(it)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { viewModel?.sendEvent(HideStickerNumberBS) }) { Text("Cancel") }
            Button(onClick = { viewModel?.sendEvent(ConfirmStickerNumber) }) { Text("OK") }
        }
    }
}
