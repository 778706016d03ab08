/*
 * Shows a bottom sheet with one input field and forwards every change of its text to the parent as
 * a fragment result. The request key and the bundle key both come from string resources. Callers
 * open it through openDialog and keep the returned instance so they can clear the field with
 * resetEnterCode. The button only closes the sheet.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.dialog

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._base.views.RegularView

class EnterCodeByBluetoothScannerDialog() : BaseBottomSheetDialog() {

    private var cEnterCode: RegularView? = null

    override fun initUIContent(rootScroll: NestedScrollView) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_scanner_enter_code_by_bluetooth, rootScroll, true)
        // The `!!` throws if the inflated layout lacks this view.
        val btn: ProgressButton = view.findViewById(R.id.pbScannerCodeByBluetooth)!!
        btn.setState(ProgressButton.State.Enable)
        btn.setOnClickListener {
            this.dismiss()
        }

        cEnterCode = view.findViewById(R.id.cEnterCodeByBluetooth)!!
        cEnterCode?.customRequestFocus()
        cEnterCode?.initUI(hint = "Номер")
        // Fires on each edit, so the listener gets every intermediate text, not just the final
        // code.
        cEnterCode?.toChangeText { text ->
            setFragmentResult(getString(R.string.scanner_dialog_enter_code_by_bluetooth_request_key), bundleOf(getString(R.string.scanner_dialog_enter_code_by_bluetooth_data) to text))
        }
    }

    /**
     * Does nothing before initUIContent has run, because cEnterCode is still null then.
     */
    fun resetEnterCode(){
        cEnterCode?.setTextOnly("")
    }

    override fun getTitle(): String {
        return "Отсканируйте номер сканером"
    }

    companion object {
        fun openDialog(parent: Fragment): EnterCodeByBluetoothScannerDialog {

            val bottomSheet = EnterCodeByBluetoothScannerDialog()

            // The dialog's results go to this manager, so the parent must register its result
            // listener here.
            bottomSheet.show(parent.parentFragmentManager, null)
            return bottomSheet
        }
    }
}
