/*
 * Shows a bottom sheet for one office statistics item offering up to three ways to carry goods
 * between warehouses: self, templates and transport request. The self option is shown only when
 * the caller allows it. openDialog packs the item and that flag into the arguments, and onCreate
 * restores both. initUIContent fills the address, box count and office count and wires the
 * buttons. Each button posts its choice string with the item under one request key and dismisses,
 * after which onDismiss posts an empty result under the shared dismiss key.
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

class TypeTaskWarehouseToWarehouseDialog : BaseBottomSheetDialog() {

    private lateinit var data: ItemOfficesStatisticsModel
    /**
     * Decides whether the self option is offered; it stays false unless openDialog passed true.
     */
    private var isSelfEnable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        // Typed getParcelable from API 33, untyped with a safe cast below it; the final cast
        // throws when the argument is absent or of another type.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(DATA, ItemOfficesStatisticsModel::class.java)
        } else {
            bundle.getParcelable(DATA) as? ItemOfficesStatisticsModel
        } as ItemOfficesStatisticsModel
        // getBoolean falls back to false when the key is missing, so the self button is hidden
        // unless the flag was set.
        isSelfEnable = requireArguments().getBoolean(IS_SELF_ENABLED, false)
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        LayoutInflater.from(context).inflate(
            R.layout.dialog_type_task_warehouse_to_warehouse,
            rootScroll,
            true,
        ).apply {
            findViewById<TextView>(R.id.tvAddress)!!.apply {
                text = data.officeAddress
            }
            findViewById<TextView>(R.id.tvBox)!!.apply {
                // Count followed by its plural word, e.g. totalBoxes 3 gives "3 " plus the form
                // getQuantityString picks for 3.
                text = "${data.totalBoxes} ${requireContext().getQuantityString(R.plurals.box_count_1, data.totalBoxes)}"
            }
            findViewById<TextView>(R.id.tvOffices)!!.apply {
                text =
                    "${data.totalTargets} ${requireContext().getQuantityString(R.plurals.office_count_1, data.totalTargets)}"
            }
            findViewById<View>(R.id.btToSelf)!!.apply {
                // GONE takes the button out of the layout, so it takes no space and cannot be
                // tapped, and the "SELF" result is then never posted.
                visibility = if (isSelfEnable) View.VISIBLE else View.GONE
                setOnClickListener {
                    // All three buttons share one request key. The listener tells them apart only
                    // by the literal "SELF", "TEMPLATES" or "TRANSPORT_REQUEST" stored under the
                    // data key.
                    setFragmentResult(
                        getString(R.string.type_task_warehouse_to_warehouse_request_key),
                        bundleOf(
                            getString(R.string.type_task_warehouse_to_warehouse_data) to "SELF",
                            getString(R.string.type_task_warehouse_to_warehouse_item) to data
                        )
                    )
                    // dismiss() leads to onDismiss, so every choice result is followed by the
                    // empty dismiss result.
                    dismiss()
                }
            }
            findViewById<View>(R.id.btToTemplates)!!.setOnClickListener {
                setFragmentResult(
                    getString(R.string.type_task_warehouse_to_warehouse_request_key),
                    bundleOf(
                        getString(R.string.type_task_warehouse_to_warehouse_data) to "TEMPLATES",
                        getString(R.string.type_task_warehouse_to_warehouse_item) to data
                    )
                )
                dismiss()
            }
            // Unlike the from-warehouse dialog, this sheet has a third option, which the listener
            // must also handle.
            findViewById<View>(R.id.btToTransportRequest)!!.setOnClickListener {
                setFragmentResult(
                    getString(R.string.type_task_warehouse_to_warehouse_request_key),
                    bundleOf(
                        getString(R.string.type_task_warehouse_to_warehouse_data) to "TRANSPORT_REQUEST",
                        getString(R.string.type_task_warehouse_to_warehouse_item) to data
                    )
                )
                dismiss()
            }
        }

    }

    /**
     * Fires on any close, including one without a button tap, so listeners must not treat this
     * result as a choice.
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
        private const val IS_SELF_ENABLED = "IS_SELF_ENABLED"

        fun openDialog(
            parent: Fragment,
            data: ItemOfficesStatisticsModel,
            isSelfEnable: Boolean
        ): TypeTaskWarehouseToWarehouseDialog {
            return TypeTaskWarehouseToWarehouseDialog().apply {
                // Both values go into the arguments so they outlive fragment recreation and are
                // read back in onCreate.
                arguments = bundleOf(
                    DATA to data,
                    IS_SELF_ENABLED to isSelfEnable
                )
            }.also { dialog ->
                dialog.show(parent.parentFragmentManager, null)
            }
        }
    }
}
