/*
 * Holds the unloading scan screen's state as one immutable value; the defaults give an idle screen
 * in the SCAN_DELIVERY step, with no photos, no product number, and the photo and return modes
 * off.
 */
package app.delivery4

import app.core.coroutines.ViewState
import app.error2.Author
import app.error2.IdleScreenState

data class ScanUnloadingWarehouseViewState(
    val screenState: Author = IdleScreenState,
    val photos: List<String> = emptyList(),
    val productNumber: String? = null,
    val returnName: String = "",
    val scanningStep: DeliveryMode? = DeliveryMode.SCAN_DELIVERY,
    val scanTitle: String = "0/0",
    val isPhotoMode: Boolean = false,
    val isReturnMode: Boolean = false,
    val isVisiblePhotoButton: Boolean = false,
) : ViewState
