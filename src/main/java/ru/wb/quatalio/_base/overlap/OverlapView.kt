/*
 * A white, clickable scroll overlay that replaces its content with the layout chosen by a Type.
 * Set doCustomActions before calling setType so the hook can wire up each newly inflated layout.
 */
package ru.wb.quatalio._base.overlap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import ru.wb.quatalio.R
import ru.wb.quatalio._utils.getColorCompat

class OverlapView : ScrollView {
    companion object {
        const val TAG = "OverlapView"
    }
    var doCustomActions: ((View) -> Unit)? = null

    constructor(context: Context) : super(context) {
        tag = TAG
        // A clickable view consumes touches, so taps stop at the overlay instead of reaching views
        // beneath it.
        isClickable = true
        setBackgroundColor(context.getColorCompat(R.color.wbWhite))
    }

    fun setType(value: Type) {
        // A ScrollView holds only one child, so the old layout must be removed before another is
        // inflated.
        removeAllViews()
        // Because this view is passed as root, the layout is attached to it and this OverlapView
        // itself is returned.
        val rootView = LayoutInflater.from(context).inflate(value.layoutResId, this)

        doCustomActions?.let { doActions ->
            doActions(rootView)
        }
    }

    enum class Type(val layoutResId: Int) {
        SHOW_CONTENT(0),
        PROGRESS(R.layout.overlap_progress),

        FAILED_CONNECTION(R.layout.overlap_failed_connection),
        FAILED_SERVER(R.layout.overlap_failed_server),
        FAILED_SYNCHRONIZE_ADD_REGULAR_BOX(R.layout.overlap_failed_synchronize),

        SUPPLIER_OFFERS_EMPTY(R.layout.overlap_supplier_offers_empty),
        TENDER_CLOSE(R.layout.overlap_tender_close),
        EMPTY_OFFICE_BY_WAREHOUSE(R.layout.overlap_empty_office_by_warehouse),
        EMPTY_BALANCE(R.layout.overlap_empty_balance),
        EMPTY_DRIVERS_BY_SUPPLIER(R.layout.overlap_empty_drivers_by_supplier),
        EMPTY_DRIVERS_FROM_EXCHANGE(R.layout.overlap_empty_drivers_from_exchange),
        EMPTY_BASKET(R.layout.overlap_empty_basket),
        EMPTY_TASK_TEMPLATE_FROM_WAREHOUSE(R.layout.overlap_empty_task_template_from_warehouse)
    }
}
