/*
 * Text view that shows a transfer box ID with a status icon to its left. The constructor sets the
 * primary text colour and a 6 dp gap between icon and text, and initUI fills in the number and
 * picks the icon.
 */
package ru.wb.quatalio._base.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import ru.wb.quatalio.R
import ru.wb.quatalio._utils.dpToPixSize
import ru.wb.quatalio._utils.getColorCompat

@SuppressLint("AppCompatCustomView")
@Suppress("UNUSED")
class BoxRegular @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(context.getColorCompat(R.color.text_primary));
        compoundDrawablePadding = context.dpToPixSize(6f)
    }

    fun initUI(transferBoxId: Long, isSend: Boolean) {
        text = transferBoxId.toString()
        // When isSend is true the icon is ic_scan_sync, otherwise ic_scan_check. The zeros leave
        // the top, right and bottom drawables empty.
        setCompoundDrawablesWithIntrinsicBounds(if (isSend) R.drawable.ic_scan_sync else R.drawable.ic_scan_check, 0, 0, 0)
    }
}
