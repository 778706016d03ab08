/*
 * A bottom-sheet view that lists office rows in a RecyclerView through three row delegates. Sheet
 * state changes go on to the Action the caller assigns. The caller pushes rows with setItems and
 * can jump back to the first row with toScrollTop.
 */
package ru.wb.quatalio.features.tasksScSc.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio.features.tasksScSc.adapter.adapterOfficeRegular1Delegate
import ru.wb.quatalio.features.tasksScSc.adapter.adapterOfficeRegular2Delegate
import ru.wb.quatalio.features.tasksScSc.adapter.adapterOfficeRegular3Delegate
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.Action

@SuppressLint("ViewConstructor")
class ListOfficeDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : BaseBottomSheetBehaviorDialog(context, attrs) {

    /**
     * If no action has been set, the change is dropped.
     */
    override val onStateChanged: (Int) -> Unit = { action?.onStateChanged(it) }

    private val adapter: BaseRowHolderAdapter = BaseRowHolderAdapter(
        adapterOfficeRegular1Delegate(),
        adapterOfficeRegular2Delegate(),
        adapterOfficeRegular3Delegate()
    )
    private val rvList: RecyclerView
    var action: Action? = null

    /**
     * The layout is inflated into this view, so rvList must exist in it, and the adapter is
     * attached once here.
     */
    init {
        inflate(context, R.layout.bottom_sheet_list_office, this)
        rvList = findViewById(R.id.rvList)!!
        rvList.adapter = adapter
    }

    /**
     * Moves to the first row without animation.
     */
    fun toScrollTop() {
        rvList.scrollToPosition(0)
    }

    /**
     * Hands the rows to the shared adapter, which the RecyclerView then redraws.
     */
    fun setItems(list: List<BaseRowHolder>) {
        adapter.update(list)
    }
}
