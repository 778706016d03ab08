/*
 * Shows a bottom sheet where the user picks one of three task types, highlighting the type passed
 * in and hiding the warehouse-to-warehouse option unless it is allowed. openDialog packs the
 * current type and that flag into the arguments, and initUIContent reads them back and styles each
 * option. A tap publishes the chosen TaskType as a fragment result and dismisses the sheet. Every
 * dismissal, including the one after a tap, then publishes null under the same key, so the
 * receiver has to treat null as no choice.
 */
package ru.wb.quatalio.features.tasksMain.dialog

import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._utils.getColorCompat

class TypeTaskDialog : BaseBottomSheetDialog() {
    override fun getTitle(): String
        = "Выбор заданий"

    override fun initUIContent(rootScroll: NestedScrollView) {
        // Missing arguments or a value of the wrong type fall back to FROM_WAREHOUSE, so the sheet
        // always highlights something shown, unless the fallback conditions below hide it.
        val currentTypeTask = arguments
            ?.let {
                // API 33 and later use the typed getSerializable. Older versions use the untyped
                // call with a safe cast, so a mismatched value becomes null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(CURRENT_TASK_TYPE, TaskType::class.java)
                else it.getSerializable(CURRENT_TASK_TYPE) as? TaskType
            }
            ?: TaskType.FROM_WAREHOUSE

        // A missing flag counts as false, which hides the warehouse-to-warehouse button further
        // down.
        val canScSc = arguments?.getBoolean(SHOW_SC_SC) ?: false

        // With attachToRoot set to true, the layout is added to rootScroll and the returned view
        // is rootScroll itself, so the lookups below search inside it.
        val bottomSheetView = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_select_task_type,
            rootScroll,
            true
        )

        val colorTextPrimary = requireContext().getColorCompat(R.color.text_primary)
        val colorWhite = requireContext().getColorCompat(R.color.wbWhite)
        val colorTextSecond = requireContext().getColorCompat(R.color.text_comment)
        val colorTextSecondActive = requireContext().getColorCompat(R.color.text_comment_active)

        // Each of the three options follows the same pattern: when it matches the current type, it
        // gets the active background and icon, a white title and the active subtitle colour.
        // Example: TO_WAREHOUSE makes only the second option active.
        val isButtonFromWarehouseActive = currentTypeTask == TaskType.FROM_WAREHOUSE
        bottomSheetView.findViewById<View>(R.id.btFromWarehouse)!!.apply {
            setBackgroundResource(
                if (isButtonFromWarehouseActive) R.drawable.background_task_type_active_button_r12
                else R.drawable.background_task_type_default_button_r12
            )

            // The result goes through this fragment's parentFragmentManager, which openDialog sets
            // to the caller's parentFragmentManager. The listener therefore has to be registered
            // there.
            setOnClickListener {
                val key = getString(R.string.dialog_select_task_type_key)
                setFragmentResult(
                    key,
                    bundleOf(getString(R.string.dialog_select_task_type_data) to TaskType.FROM_WAREHOUSE)
                )
                // Dismissing triggers onDismiss, which sends null under the same key right after
                // this choice.
                dismiss()
            }
        }

        bottomSheetView.findViewById<ImageView>(R.id.ivFromWarehouse)!!.apply {
            setImageResource(
                if (isButtonFromWarehouseActive) R.drawable.ic_home_filled_active
                else R.drawable.ic_home_filled
            )
        }

        bottomSheetView.findViewById<TextView>(R.id.tvFromWarehouseTitle)!!.apply {
            setTextColor(
                if (isButtonFromWarehouseActive) colorWhite
                else colorTextPrimary
            )
        }

        bottomSheetView.findViewById<TextView>(R.id.tvFromWarehouseSubtitle)!!.apply {
            setTextColor(
                if (isButtonFromWarehouseActive) colorTextSecondActive
                else colorTextSecond
            )
        }

        val isButtonToWarehouseActive = currentTypeTask == TaskType.TO_WAREHOUSE
        bottomSheetView.findViewById<View>(R.id.btToWarehouse)!!.apply {
            setBackgroundResource(
                if (isButtonToWarehouseActive) R.drawable.background_task_type_active_button_r12
                else R.drawable.background_task_type_default_button_r12
            )
            setOnClickListener {
                val key = getString(R.string.dialog_select_task_type_key)
                setFragmentResult(
                    key,
                    bundleOf(getString(R.string.dialog_select_task_type_data) to TaskType.TO_WAREHOUSE)
                )
                dismiss()
            }
        }

        bottomSheetView.findViewById<ImageView>(R.id.ivToWarehouse)!!.apply {
            setImageResource(
                if (isButtonToWarehouseActive) R.drawable.ic_store_active
                else R.drawable.ic_store
            )
        }


        bottomSheetView.findViewById<TextView>(R.id.tvToWarehouseTitle)!!.apply {
            setTextColor(
                if (isButtonToWarehouseActive) colorWhite
                else colorTextPrimary
            )
        }


        bottomSheetView.findViewById<TextView>(R.id.tvToWarehouseSubtitle)!!.apply {
            setTextColor(
                if (isButtonToWarehouseActive) colorTextSecondActive
                else colorTextSecond
            )
        }

        // If the current type is WAREHOUSE_TO_WAREHOUSE but canScSc is false, this option is
        // hidden and none of the visible options appear active.
        val isButtonWarehouseToWarehouseActive = currentTypeTask == TaskType.WAREHOUSE_TO_WAREHOUSE
        bottomSheetView.findViewById<View>(R.id.btWarehouseToWarehouse)!!.apply {
            if (canScSc) {
                setBackgroundResource(
                    if (isButtonWarehouseToWarehouseActive) R.drawable.background_task_type_active_button_r12
                    else R.drawable.background_task_type_default_button_r12
                )

                setOnClickListener {
                    val key = getString(R.string.dialog_select_task_type_key)
                    setFragmentResult(
                        key,
                        bundleOf(getString(R.string.dialog_select_task_type_data) to TaskType.WAREHOUSE_TO_WAREHOUSE)
                    )
                    dismiss()
                }
            } else {
                // When hidden, the button gets no click listener, so this type cannot be chosen.
                // The icon and text below are still styled.
                isVisible = false
            }
        }

        bottomSheetView.findViewById<ImageView>(R.id.ivWarehouseToWarehouse)!!.apply {
            setImageResource(
                if (isButtonWarehouseToWarehouseActive) R.drawable.ic_home_work_active
                else R.drawable.ic_home_work
            )
        }


        bottomSheetView.findViewById<TextView>(R.id.tvWarehouseToWarehouseTitle)!!.apply {
            setTextColor(
                if (isButtonWarehouseToWarehouseActive) colorWhite
                else colorTextPrimary
            )
        }


        bottomSheetView.findViewById<TextView>(R.id.tvWarehouseToWarehouseSubtitle)!!.apply {
            setTextColor(
                if (isButtonWarehouseToWarehouseActive) colorTextSecondActive
                else colorTextSecond
            )
        }
    }

    /**
     * This runs on every dismissal, whether from a tap, a swipe or outside touch. The null it
     * sends lets the receiver know the sheet closed, and after a tap it follows the chosen type.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val key = getString(R.string.dialog_select_task_type_key)
        setFragmentResult(
            key,
            bundleOf(getString(R.string.dialog_select_task_type_data) to null)
        )
    }

    companion object {
        private const val CURRENT_TASK_TYPE = "CURRENT_TASK_TYPE"
        private const val SHOW_SC_SC = "SHOW_SC_SC"

        /**
         * Stores the TaskType as a Serializable under CURRENT_TASK_TYPE, matching how
         * initUIContent reads it back.
         */
        fun openDialog(parent: Fragment, currentTypeTask: TaskType, canScSc: Boolean): TypeTaskDialog {
            val dialog = TypeTaskDialog()
            dialog.arguments = bundleOf(
                CURRENT_TASK_TYPE to currentTypeTask,
                SHOW_SC_SC to canScSc
            )
            // The sheet is shown without a tag on the parent's parentFragmentManager. The instance
            // is returned so the caller can keep a reference.
            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }
}
