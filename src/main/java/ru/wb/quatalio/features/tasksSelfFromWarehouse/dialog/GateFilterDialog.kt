/*
 * Dialog for toggling which gates a filter includes. onCreate copies the preselected gates from
 * the GateFilter argument into a mutable list. initData renders each gate as one of two row
 * holders, depending on whether the gate is in that list. Tapping a row toggles the gate's
 * membership and rebuilds every row. The done button returns a new GateFilter holding the
 * selection as a fragment result, while the close button dismisses with no result.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio.features.shipment.adapter.SelectGateRegular1Holder
import ru.wb.quatalio.features.shipment.adapter.SelectGateRegular2Holder
import ru.wb.quatalio.features.shipment.adapter.adapterSelectGateRegular1Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterSelectGateRegular2Delegate
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.GateFilter

class GateFilterDialog : DialogFragment() {

    private lateinit var adapter: BaseRowHolderAdapter
    /**
     * Working selection shared by the row callbacks and the done button. remove drops only one
     * occurrence, so a gate passed in twice stays selected after one tap.
     */
    private val selectedGate: MutableList<String> = mutableListOf()

    /**
     * A missing parcelable leaves this null, and orEmpty then yields no gates and no selection.
     */
    private var data: GateFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        data = requireArguments().getParcelable(DATA)
        // The selection is rebuilt from the arguments whenever onCreate runs, so a recreated
        // dialog starts again from the passed-in gates.
        selectedGate.clear()
        selectedGate.addAll(data?.selectedGates.orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_gate_filter, container)
        view.findViewById<View>(R.id.ibClose)!!.setOnClickListener { dismiss() }

        adapter = BaseRowHolderAdapter(
            adapterSelectGateRegular1Delegate(),
            adapterSelectGateRegular2Delegate(),
        )
        val rwList = view.findViewById<RecyclerView>(R.id.rwList)
        rwList!!.adapter = adapter
        // The list height is the screen height minus a fixed offset, e.g. a 2000 px screen with a
        // 160 px offset gives 1840 px. The cast requires the list's parent to be a LinearLayout.
        rwList!!.layoutParams = (rwList!!.layoutParams as LinearLayout.LayoutParams).apply { height = requireContext().resources.displayMetrics.heightPixels - requireContext().resources.getDimensionPixelSize(R.dimen.gate_filter_dialog_offset) }

        initData()

        view.findViewById<ProgressButton>(R.id.pbGateFilterDone)!!.apply {
            setState(ProgressButton.State.Enable)
            setOnClickListener {
                // Gates come first in their passed-in order, followed by gates added by taps in
                // tap order.
                setFragmentResult(getString(R.string.dialog_gate_filter_key), bundleOf(
                    getString(R.string.dialog_gate_filter_data) to GateFilter(
                        selectedGates = selectedGate
                    )
                ))
                dismiss()
            }
        }

        return view
    }

    /**
     * Rows follow gateList order, not selection order. A selected gate absent from gateList gets
     * no row but is still returned.
     */
    private fun initData() {
        adapter.update(
            data?.gateList.orEmpty().map { gate ->
                if (selectedGate.contains(gate)) {
                    SelectGateRegular2Holder("Ворота $gate") {
                        selectedGate.remove(gate)
                        initData()
                    }
                } else {
                    SelectGateRegular1Holder("Ворота $gate") {
                        selectedGate.add(gate)
                        initData()
                    }
                }
            }
        )
    }

    companion object {
        private const val DATA = "DATA"

        /**
         * Shown on parent.parentFragmentManager, so the gate filter result listener must be
         * registered there.
         */
        fun openDialog(
            parent: Fragment,
            data: GateFilter
        ): GateFilterDialog {

            val dialog = GateFilterDialog()
            dialog.arguments = bundleOf(
                DATA to data,
            )

            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }

}
