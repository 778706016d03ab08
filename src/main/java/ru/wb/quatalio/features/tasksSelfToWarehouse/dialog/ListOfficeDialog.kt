/*
 * Bottom sheet view listing offices in a RecyclerView whose adapter combines the three office row
 * delegates. Callers push rows through setItems and can jump back to the first row, and sheet
 * state changes pass on to the attached Action.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.dialog

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio.features.tasksSelfToWarehouse.adapter.adapterOfficeRegular1Delegate
import ru.wb.quatalio.features.tasksSelfToWarehouse.adapter.adapterOfficeRegular2Delegate
import ru.wb.quatalio.features.tasksSelfToWarehouse.adapter.adapterOfficeRegular3Delegate

class ListOfficeDialog (context: Context, attrs: AttributeSet): BaseBottomSheetBehaviorDialog(context, attrs) {

    var action: Action? = null

    /**
     * Without an attached action, state changes are dropped.
     */
    override val onStateChanged: (Int) -> Unit = { action?.onStateChanged(it) }

    private val adapter = BaseRowHolderAdapter(
        adapterOfficeRegular1Delegate(),
        adapterOfficeRegular2Delegate(),
        adapterOfficeRegular3Delegate()
    )

    private val rvList: RecyclerView

    init {
        inflate(context, R.layout.bottom_sheet_list_office, this)
        // The layout must be inflated before this lookup, and a missing rvList throws here.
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
