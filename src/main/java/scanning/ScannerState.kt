package scanning

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.coroutines.ViewState

/**
 * The scanning at the seller's point: the shipment's and the point's numbers, the time left at the
 * point (the status line, empty while none is known), the point's packages scanned of those
 * planned, the stickers scanned and whether All scanned may be tapped.
 */
data class ScannerState(
    val bidNumber: MutableState<String> = mutableStateOf(""),
    val loadingNumber: MutableState<String> = mutableStateOf(""),
    val statusText: MutableState<String> = mutableStateOf(""),
    val scannedCount: MutableState<Int> = mutableStateOf(0),
    val totalCount: MutableState<Int> = mutableStateOf(0),
    val scanItems: MutableState<List<String>> = mutableStateOf(emptyList()),
    val actionEnabled: MutableState<Boolean> = mutableStateOf(false),
) : ViewState
