/*
 * Bottom-sheet view that inflates its own layout and feeds a RecyclerView from an adapter built
 * from two row delegates. Callers replace the rows with setItems and can jump back to the first
 * row with toScrollTop. State changes reported by the base class reach the outside only through
 * the optional action listener.
 */
package ru.wb.quatalio.features.tasksMain.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio.features.tasksMain.adapter.adapterSelectStatisticRegular1Delegate
import ru.wb.quatalio.features.tasksMain.adapter.adapterSelectStatisticRegular2Delegate

class ListWarehouseDialog(context: Context, attrs: AttributeSet) :
    BaseBottomSheetBehaviorDialog(context, attrs) {

    private val adapter: BaseRowHolderAdapter
    private val rvList: RecyclerView
    var action: Action? = null
    /**
     * The lambda reads action on every call, so a listener assigned after construction still
     * receives changes. While action is null, changes are dropped.
     */
    override val onStateChanged: (Int) -> Unit = { action?.onStateChanged(it) }

    init {
        FrameLayout.inflate(context, R.layout.bottom_sheet_list_warehouse, this)
        adapter = BaseRowHolderAdapter(adapterSelectStatisticRegular1Delegate(), adapterSelectStatisticRegular2Delegate())

        // The layout must contain rvList; without it, the !! makes construction fail.
        rvList = findViewById(R.id.rvList)!!
        rvList.adapter = adapter
    }

    fun toScrollTop() {
        rvList.scrollToPosition(0)
    }

    fun setItems(list: List<BaseRowHolder>) {
        adapter.update(list)
    }

}
