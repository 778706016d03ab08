package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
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
 * number field (StickerNumberChange) and Confirm (ConfirmStickerNumber); closing the sheet sends
 * HideStickerNumberBS. Guess: the barcode entry screen's dialog is this sheet; no file holds its body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BarcodeDialog(sheetState: SheetState, viewModel: ScannerViewModel?, state: ScannerViewState) {
    val sheet = state.stickerNumberBS ?: return
    ModalBottomSheet(onDismissRequest = { viewModel?.sendEvent(HideStickerNumberBS) }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(sheet.shkId)
            OutlinedTextField(
                value = state.stickerNumber,
                onValueChange = { viewModel?.sendEvent(StickerNumberChange(it)) },
                modifier = Modifier.fillMaxWidth(),
            )
            Button(onClick = { viewModel?.sendEvent(ConfirmStickerNumber) }, modifier = Modifier.fillMaxWidth()) { Text("OK") }
        }
    }
}
