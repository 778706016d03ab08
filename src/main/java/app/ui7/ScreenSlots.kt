package app.ui7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.loading.ScToPupLoadingQrViewState

/**
 * The loading QR screen's title row lead (ScreenSlotContent kind 17): a warning icon while the
 * gate's reservation time is running out, nothing otherwise (guess: the state's flag that no other
 * piece shows).
 */
@Composable
fun LeadingWarning(state: ScToPupLoadingQrViewState) {
    if (state.isGateReserveTimeRunningOut) Icon(Icons.Filled.Warning, null, tint = MaterialTheme.colorScheme.error)
}
