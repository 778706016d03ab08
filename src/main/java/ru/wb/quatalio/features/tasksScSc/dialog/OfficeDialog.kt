/*
 * A bottom-sheet view that lists office rows through the same three row delegates and has a fixed
 * title and a close control. The close control hides the sheet with setState. Each state change
 * goes on to the Action the caller assigns, and rows arrive through setItems.
 */
package ru.wb.quatalio.features.tasksScSc.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio.features.tasksScSc.adapter.adapterOfficeRegular1Delegate
import ru.wb.quatalio.features.tasksScSc.adapter.adapterOfficeRegular2Delegate
import ru.wb.quatalio.features.tasksScSc.adapter.adapterOfficeRegular3Delegate
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.Action

@SuppressLint("ViewConstructor")
class OfficeDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : BaseBottomSheetBehaviorDialog(context, attrs) {

    /**
     * The state is forwarded only when an action is set.
     */
    override val onStateChanged: (Int) -> Unit = { action?.onStateChanged(it) }

    private var adapter: BaseRowHolderAdapter
    var action: Action? = null

    init {
        inflate(context, R.layout.bottom_sheet_tasks_self_from_warehouse_office, this)
        // The title is a fixed string, not one passed in by the caller.
        findViewById<TextView>(R.id.tvTitle)!!.text = "Склад"
        // Closing hides the sheet instead of removing the view, so later setItems calls still
        // update it.
        findViewById<FrameLayout>(R.id.flClose)!!.setOnClickListener {
            setState(BottomSheetBehavior.STATE_HIDDEN)
        }
        // The adapter is created only after inflation and before it is attached, so setItems
        // always has a list to update.
        adapter = BaseRowHolderAdapter(
            adapterOfficeRegular1Delegate(),
            adapterOfficeRegular2Delegate(),
            adapterOfficeRegular3Delegate()
        )
        findViewById<RecyclerView>(R.id.rvList)!!.adapter = adapter
    }

    fun setItems(list: List<BaseRowHolder>) {
        adapter.update(list)
    }
}
