/*
 * Shows a bottom sheet for one office statistics item in which the user picks one of two ways to
 * carry from this warehouse, and reports the choice through the Fragment Result API. openDialog
 * puts the item into the arguments and shows the sheet. onCreate reads it back into data, and
 * initUIContent fills the address, box count and office count from it and wires the two buttons.
 * Each button posts a result holding a choice string and the item, then dismisses, after which
 * onDismiss posts a separate empty result under a shared dismiss key.
 */
package ru.wb.quatalio.features.tasksMain.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.interactors.entity.ItemOfficesStatisticsModel
import ru.wb.quatalio._utils.getQuantityString

class TypeTaskFromWarehouseDialog : BaseBottomSheetDialog() {

    /**
     * Set only in onCreate from the arguments; initUIContent and the click listeners read it, so
     * they depend on onCreate having run first.
     */
    private lateinit var data: ItemOfficesStatisticsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        // From API 33 the typed getParcelable overload is used, and older levels use the untyped
        // one with a safe cast. The final cast throws if the argument is missing or of another
        // type, so the dialog must be created through openDialog.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(DATA, ItemOfficesStatisticsModel::class.java)
        } else {
            bundle.getParcelable(DATA) as? ItemOfficesStatisticsModel
        } as ItemOfficesStatisticsModel
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        LayoutInflater.from(context).inflate(
            R.layout.dialog_type_task_from_warehouse,
            rootScroll,
            true,
        ).apply {
            findViewById<TextView>(R.id.tvAddress)!!.apply {
                text = data.officeAddress
            }
            findViewById<TextView>(R.id.tvBox)!!.apply {
                // Count followed by its plural word: totalBoxes 5 gives "5 " plus the form
                // getQuantityString picks for 5.
                text = "${data.totalBoxes} ${requireContext().getQuantityString(R.plurals.box_count_1, data.totalBoxes)}"
            }
            findViewById<TextView>(R.id.tvOffices)!!.apply {
                text =
                    "${data.totalTargets} ${requireContext().getQuantityString(R.plurals.office_count_1, data.totalTargets)}"
            }
            findViewById<View>(R.id.btToSelf)!!.setOnClickListener {
                // The request and bundle keys are string resources, so the listener must resolve
                // the same resources and compare the choice with the literal "SELF".
                setFragmentResult(
                    getString(R.string.type_task_from_warehouse_request_key),
                    bundleOf(
                        getString(R.string.type_task_from_warehouse_data) to "SELF",
                        getString(R.string.type_task_from_warehouse_item) to data
                    )
                )
                // dismiss() leads to onDismiss, so the listener receives the empty dismiss result
                // right after this choice result.
                dismiss()
            }
            findViewById<View>(R.id.btToTemplates)!!.setOnClickListener {
                setFragmentResult(
                    getString(R.string.type_task_from_warehouse_request_key),
                    bundleOf(
                        getString(R.string.type_task_from_warehouse_data) to "TEMPLATES",
                        getString(R.string.type_task_from_warehouse_item) to data
                    )
                )
                dismiss()
            }
        }
    }

    /**
     * Also runs when the sheet is closed without a button, so the dismiss result alone cannot tell
     * whether a choice was made.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            getString(R.string.type_task_dismiss_dialog_request_key),
            bundleOf()
        )
    }

    override fun getTitle(): String {
        return "Повезу с этого склада"
    }

    companion object {
        private const val DATA = "DATA"

        fun openDialog(
            parent: Fragment,
            data: ItemOfficesStatisticsModel
        ): TypeTaskFromWarehouseDialog {
            return TypeTaskFromWarehouseDialog().apply {
                arguments = bundleOf(
                    DATA to data
                )
            }.also { dialog ->
                dialog.show(parent.parentFragmentManager, null)
            }
        }
    }
}
