/*
 * Custom bottom-sheet view for office details that inflates its layout into itself and shows rows
 * through an adapter with three office row delegates. Its close area hides the sheet by setting
 * the hidden state. The host supplies rows through setItems and can listen for sheet state changes
 * by setting action. Both the close area and the list are looked up in init, so the layout must
 * contain flClose and rvList, or the !! calls throw.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.adapterOfficeRegular1Delegate
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.adapterOfficeRegular2Delegate
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.adapterOfficeRegular3Delegate

class OfficeDialog(context: Context, attrs: AttributeSet) : BaseBottomSheetBehaviorDialog(context, attrs) {
    var action: Action? = null
    private var adapter: BaseRowHolderAdapter

    init {
        inflate(context, R.layout.bottom_sheet_tasks_self_from_warehouse_office, this)

        // Tapping the close area moves the sheet to STATE_HIDDEN instead of removing the view.
        findViewById<FrameLayout>(R.id.flClose)!!.setOnClickListener { setState(STATE_HIDDEN) }

        adapter = BaseRowHolderAdapter(
            adapterOfficeRegular1Delegate(),
            adapterOfficeRegular2Delegate(),
            adapterOfficeRegular3Delegate(),
        )
        findViewById<RecyclerView>(R.id.rvList)!!.adapter = adapter

    }

    /**
     * Forwards each state change reported by the base class, and drops it while action is null.
     */
    override val onStateChanged: (Int) -> Unit = { action?.onStateChanged(it) }

    interface Action {
        fun onStateChanged(state: Int)
    }

    /**
     * Replaces all rows at once and returns whatever adapter.update returns.
     */
    fun setItems(list: List<BaseRowHolder>) = adapter.update(list)

}
