package cargocheck

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.coroutines.ViewState

/**
 * The cargo spaces check at the seller's point: the count the seller declared, whether the driver
 * finds that it matches (at first it does), the quantity counted where it does not, the time left
 * at the point (the status line, empty while none is known) and whether Next may be tapped.
 */
data class CargoSpacesState(
    val declaredCount: MutableState<String> = mutableStateOf(""),
    val matches: MutableState<Boolean> = mutableStateOf(true),
    val actualQuantity: MutableState<String> = mutableStateOf(""),
    val statusText: MutableState<String> = mutableStateOf(""),
    val nextEnabled: MutableState<Boolean> = mutableStateOf(true),
) : ViewState
