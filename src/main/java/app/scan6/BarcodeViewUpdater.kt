/*
 * Brings a barcode view in line with the wanted decoding and torch settings. scanningState and
 * torchState record the last applied values, so the view is touched only when a value changes.
 * Starting decoding attaches a CallExecutor wrapping barcodeCallback, and stopping detaches it.
 */
package app.scan6

import app.http4.CallExecutor
import app.overlay2.CallbackWrapper
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Applies the requested decoding and torch states to a [DecoratedBarcodeView].
 */
class BarcodeViewUpdater(
    val decoding: Boolean,
    val scanEnabled: Boolean,
    val scanningState: e3.b1_2<Boolean>,
    val barcodeCallback: gp.l_2,
    val torchState: e3.b1_2<Boolean>,
) : gp.l_2 {

    override fun invoke(p1: Any?): Any? {
        val view = p1 as DecoratedBarcodeView
        val state = scanningState
        // Equal states skip the block, so repeated calls do not restart decoding.
        if (state.value != decoding) {
            state.value = decoding
            if (decoding) {
                val callback = CallbackWrapper(barcodeCallback)
                val barcodeView = view.a
                val executor = CallExecutor(view, callback)
                barcodeView.A = tk.d_2.CONTINUOUS
                barcodeView.B = executor
                barcodeView.h()
            } else {
                val barcodeView = view.barcodeView
                barcodeView.A = tk.d_2.NONE
                barcodeView.B = null
                barcodeView.i()

            }
        }
        val scanEnabled = scanEnabled
        val torch = torchState
        // The torch follows scanEnabled. A null torchState value matches neither branch, so the
        // torch is left untouched.
        if (scanEnabled && torch.value == false) {
            view.a.setTorch(true)
            torch.value = true
        } else if (!scanEnabled && torch.value == true) {
            view.a.setTorch(false)
            torch.value = false
        }
        return ro.b0_2.a
    }

}
