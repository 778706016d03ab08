/*
 * Custom bottom-sheet view that inflates the office-list layout into itself and shows rows through
 * an adapter with three office row delegates. The host fills the list with setItems, can jump back
 * to the first row with toScrollTop, and receives sheet state changes through the optional action.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.adapterOfficeRegular1Delegate
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.adapterOfficeRegular2Delegate
import ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter.adapterOfficeRegular3Delegate

class ListOfficeDialog(context: Context, attrs: AttributeSet) : BaseBottomSheetBehaviorDialog(context, attrs) {
    var action: Action? = null
    private val adapter: BaseRowHolderAdapter
    private val rvList: RecyclerView

    init {
        inflate(context, R.layout.bottom_sheet_list_office, this)
        adapter = BaseRowHolderAdapter(
            adapterOfficeRegular1Delegate(),
            adapterOfficeRegular2Delegate(),
            adapterOfficeRegular3Delegate(),
        )
        rvList = findViewById(R.id.rvList)!!
        rvList.adapter = adapter
    }

    /**
     * Forwards each state change reported by the base class, and drops it while action is null.
     */
    override val onStateChanged: (Int) -> Unit = { action?.onStateChanged(it) }

    interface Action {
        fun onStateChanged(state: Int)
    }

    /**
     * Replaces the whole row list in the adapter.
     */
    fun setItems(list: List<BaseRowHolder>) {
        adapter.update(list)
    }

    /**
     * Jumps straight to the first row without a smooth scroll animation.
     */
    fun toScrollTop() {
        rvList.scrollToPosition(0)
    }

}
