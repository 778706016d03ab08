/*
 * A bottom sheet that asks the user to pick one gate from a list. It then returns the choice as a
 * fragment result. openDialog stores the gates in the arguments, and onCreate reads them back.
 * initUIContent builds the list and the Next button, and then calls updateAdapter. Each row click
 * stores the gate in selectedGate and rebuilds every row, which also enables the button. Pressing
 * the button publishes selectedGate under the select_gate_request_key result and closes the sheet.
 */
package ru.wb.quatalio.features.shipment.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio.features.shipment.adapter.SelectGateRegular1Holder
import ru.wb.quatalio.features.shipment.adapter.SelectGateRegular2Holder
import ru.wb.quatalio.features.shipment.adapter.adapterSelectGateRegular1Delegate
import ru.wb.quatalio.features.shipment.adapter.adapterSelectGateRegular2Delegate

class SelectGateDialog : BaseBottomSheetDialog() {
    /**
     * Empty until a row is clicked, and updateAdapter treats empty as "nothing chosen yet".
     */
    private var selectedGate = ""

    private lateinit var data: List<String>
    private lateinit var adapter: BaseRowHolderAdapter
    private lateinit var pbAction: ProgressButton

    companion object {
        private const val DATA = "DATA"

        /**
         * Shows the sheet on the parent's parentFragmentManager, so the caller must listen there
         * for the select_gate_request_key result.
         */
        fun openDialog(parent: Fragment, data: List<String>) = SelectGateDialog().apply {
            arguments = bundleOf(
                DATA to SelectGateData(data)
            )
            show(parent.parentFragmentManager, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()
        // API 33 and later use the typed lookup, while older versions fall back to an unchecked
        // read with a safe cast. A missing or wrong-typed argument leaves an empty list.
        data = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(DATA, SelectGateData::class.java)
        } else {
            @Suppress("DEPRECATION") args.getParcelable<Parcelable>(DATA) as? SelectGateData
        })?.gates ?: emptyList()
    }

    override fun getTitle() = "У каких ворот вы стоите?"

    override fun initUIContent(rootScroll: NestedScrollView) {
        LayoutInflater.from(context).inflate(R.layout.dialog_select_gate, rootScroll, true).apply {
            adapter = BaseRowHolderAdapter(
                adapterSelectGateRegular1Delegate(),
                adapterSelectGateRegular2Delegate()
            )
            // The `!!` throws if the inflated layout has no rvList.
            findViewById<RecyclerView>(R.id.rvList)!!.apply {
                adapter = this@SelectGateDialog.adapter
            }
            pbAction = findViewById(R.id.pbSelectGateNext)!!
            // The button stays disabled until a gate is chosen, so normally a non-empty gate is
            // sent.
            pbAction.setOnClickListener {
                setFragmentResult(
                    getString(R.string.select_gate_request_key),
                    bundleOf(
                        getString(R.string.select_gate_data) to selectedGate
                    )
                )
                dismiss()
            }
        }

        // This must run after adapter and pbAction are assigned above, because both are lateinit.
        updateAdapter()
    }

    /**
     * The list is rebuilt in full on every change. With gates [A, B, C], clicking B makes B a
     * Regular2 row, which has no click handler, and A and C stay clickable. Duplicate names that
     * equal the choice all appear selected.
     */
    private fun updateAdapter() {
        adapter.update(data.map {
            if (it == selectedGate) {
                SelectGateRegular2Holder(it)
            } else {
                SelectGateRegular1Holder(it) {
                    selectedGate = it
                    updateAdapter()
                }
            }
        })
        if (selectedGate.isEmpty()) {
            pbAction.setState(ProgressButton.State.Disable)
        } else {
            pbAction.setState(ProgressButton.State.Enable)
        }
    }
}
