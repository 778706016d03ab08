/*
 * Immutable view state for the unloading screen: screen state, photos, flow step and the
 * sold/total title.
 */
package app.scan.unloading

import app.core.coroutines.ViewState
import app.delivery6.FlowStep
import app.error2.Author
import app.cart.model.PhotoScanBox

data class ScanUnloadingClientViewState(
    val screenState: Author,
    val photos: List<PhotoScanBox>,
    val scanningStep: FlowStep,
    val scanTitle: String
) : ViewState
