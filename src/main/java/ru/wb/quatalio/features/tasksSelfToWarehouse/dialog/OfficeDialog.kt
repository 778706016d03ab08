/*
 * Bottom sheet view for a single office, showing rows in a RecyclerView with the same three row
 * delegates as the list dialog. The constructor inflates the layout, wires the close button and
 * attaches the adapter, and setItems then replaces the rows. State changes go to the attached
 * Action, if any.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio.features.tasksSelfToWarehouse.adapter.adapterOfficeRegular1Delegate
import ru.wb.quatalio.features.tasksSelfToWarehouse.adapter.adapterOfficeRegular2Delegate
import ru.wb.quatalio.features.tasksSelfToWarehouse.adapter.adapterOfficeRegular3Delegate

class OfficeDialog (context: Context, attrs: AttributeSet): BaseBottomSheetBehaviorDialog(context, attrs) {

    var action: Action? = null

    /**
     * A null action silently drops state changes.
     */
    override val onStateChanged: (Int) -> Unit = { action?.onStateChanged(it) }

    /**
     * Assigned in init after inflation, so it is set before setItems can be called.
     */
    private var adapter: BaseRowHolderAdapter

    init {
        inflate(context, R.layout.bottom_sheet_tasks_self_from_warehouse_office, this)
        // The close button hides the sheet
        findViewById<FrameLayout>(R.id.flClose)!!.setOnClickListener {
            setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        adapter = BaseRowHolderAdapter(
            adapterOfficeRegular1Delegate(),
            adapterOfficeRegular2Delegate(),
            adapterOfficeRegular3Delegate()
        )
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList!!.adapter = adapter

    }

    fun setItems(list: List<BaseRowHolder>) {
        adapter.update(list)
    }

}
