/*
 * A bottom sheet view that inflates its own layout, wires a close area and a list, and fills the
 * list through a single row delegate. Callers push rows with setItems and learn about sheet state
 * changes through the optional action listener.
 */
package ru.wb.quatalio.features.tasksMain.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio.features.tasksMain.adapter.adapterSelectStatisticRegular1Delegate

@SuppressLint("ViewConstructor")
class WarehouseDialog(context: Context, attrs: AttributeSet) : BaseBottomSheetBehaviorDialog(context, attrs) {

    private val adapter = BaseRowHolderAdapter(
        adapterSelectStatisticRegular1Delegate(),
    )

    var action: Action? = null

    /**
     * Each state value handed to this callback is forwarded to action; while action is null, state
     * changes are silently dropped.
     */
    override val onStateChanged: (Int) -> Unit = {
        action?.onStateChanged(it)
    }

    init {
        inflate(context, R.layout.bottom_sheet_warehouse, this)

        // Closing works by moving the sheet to the hidden state rather than removing the view.
        // `!!` makes construction throw if the layout lacks flClose.
        findViewById<FrameLayout>(R.id.flClose)!!.setOnClickListener {
            setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        val rvList: RecyclerView = findViewById(R.id.rvList)!!
        rvList.adapter = adapter
    }

    /**
     * The given rows go straight to the adapter's update; no filtering or copying happens here.
     */
    fun setItems(list: List<BaseRowHolder>) {
        adapter.update(list)
    }
}
