package ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.wb.quatalio.R
import ru.wb.quatalio.databinding.DialogGateFilterHelpBinding

/**
 * The hint on the gate filter that the G2 task screens open once (their view models read and set
 * GATE_FILTER_HELP_SHOWED), written from those callers: no file of the tree held it. It shows
 * dialog_gate_filter_help; its done button closes it.
 */
class GateFilterHelpDialog : DialogFragment(R.layout.dialog_gate_filter_help) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogGateFilterHelpBinding.bind(view).pbGateFilterHelpDone.setOnClickListener { dismiss() }
    }

    companion object {
        fun openDialog(parent: Fragment): GateFilterHelpDialog {
            val dialog = GateFilterHelpDialog()
            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }
}
