/*
 * Shows a bottom sheet with the address of one office statistics item and a single button to carry
 * to this warehouse, and reports the tap through the Fragment Result API. openDialog stores the
 * item in the arguments, and onCreate restores it into data. initUIContent then shows the address
 * and wires the button, which posts the item under its request key and dismisses. onDismiss
 * afterwards posts an empty result under the dismiss key shared with the other task-type dialogs.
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

class TypeTaskToWarehouseDialog : BaseBottomSheetDialog() {

    private lateinit var data: ItemOfficesStatisticsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        // Typed getParcelable from API 33, untyped with a safe cast below it; a missing or wrong
        // argument makes the final cast throw.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(DATA, ItemOfficesStatisticsModel::class.java)
        } else {
            bundle.getParcelable(DATA) as? ItemOfficesStatisticsModel
        } as ItemOfficesStatisticsModel
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        LayoutInflater.from(context).inflate(
            R.layout.dialog_type_task_to_warehouse,
            rootScroll,
            true,
        ).apply {
            findViewById<TextView>(R.id.tvAddress)!!.apply {
                text = data.officeAddress
            }
            // With only one action, the result carries no choice string, just the item under the
            // item key.
            findViewById<View>(R.id.btToWarehouse)!!.setOnClickListener {
                setFragmentResult(
                    getString(R.string.type_task_to_warehouse_request_key),
                    bundleOf(
                        getString(R.string.type_task_to_warehouse_item) to data
                    )
                )
                // dismiss() leads to onDismiss, so the empty dismiss-key result follows the item
                // result.
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            getString(R.string.type_task_dismiss_dialog_request_key),
            bundleOf()
        )
    }

    override fun getTitle(): String {
        return "Повезу на этот склад"
    }

    companion object {
        private const val DATA = "DATA"

        fun openDialog(parent: Fragment, data: ItemOfficesStatisticsModel): TypeTaskToWarehouseDialog {
            return TypeTaskToWarehouseDialog().apply {
                arguments = bundleOf(
                    DATA to data
                )
            }.also {
                // Shown in parent.parentFragmentManager, the same manager that receives this
                // dialog's fragment results.
                it.show(parent.parentFragmentManager, null)
            }
        }
    }
}
