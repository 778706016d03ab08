/*
 * Compound date field with a floating label, date text, icon and error line, inflated from
 * view_date_edit. Its state lives in four fields: label, formatted text, error and focus.
 * updateState turns error and focus into colours and border drawables, and onChangeValue turns
 * empty or filled text into the label and hint display. initUI should come first because it sets
 * the label and the click handler; setDate, setError and clearViewFocus each rerun only the part
 * they affect.
 */
package ru.wb.quatalio._base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Date

import ru.wb.quatalio.R
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatOrEmpty
import ru.wb.quatalio._utils.getColorCompat

class DateEditView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val ivDate: ImageView
    private val tvLabel: TextView
    private val tvDate: TextView
    private val tvError: TextView
    private val container: LinearLayout

    private val colorPrimary = context.getColorCompat(R.color.colorPrimary)
    private val colorError = context.getColorCompat(R.color.text_error)
    private val colorTextPrimary = context.getColorCompat(R.color.text_primary)
    private val colorTextComment = context.getColorCompat(R.color.text_comment)
    private val colorDefault = context.getColorCompat(R.color.text_edit_default)

    private var _label = ""
    private var _text = ""
    private var _error = ""
    private var _focused = false

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this layout. This
     * property is declared above the init block, so it is already set when init calls
     * findViewById.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.view_date_edit, this, true)

    init {
        tvLabel = root.findViewById<TextView>(R.id.tvLabel)!!
        tvDate = root.findViewById<TextView>(R.id.tvDate)!!
        tvError = root.findViewById<TextView>(R.id.tvError)!!
        ivDate = root.findViewById<ImageView>(R.id.ivDate)!!
        container = root.findViewById<LinearLayout>(R.id.llDate)!!
    }

    fun initUI(value: Date?, hint: String, clickListener: (() -> Unit)? = null) {
        _label = hint
        formatValue(value)
        updateState()
        onChangeValue()

        this.setOnClickListener {
            _focused = true
            updateState()
            clickListener?.invoke()
        }
    }

    fun setDate(value: Date?) {
        // updateState is not called here because colours depend only on error and focus, not on
        // the value.
        formatValue(value)
        onChangeValue()
    }

    fun setError(error: String) {
        // An empty string clears the error. Any non-empty text takes priority over focus in
        // updateState.
        _error = error
        tvError.text = error
        updateState()
    }

    fun clearViewFocus() {
        _focused = false
        updateState()
    }

    private fun formatValue(value: Date?) {
        _text = DateFormats.format_dd_MM_yyyy.formatOrEmpty(value)
    }

    private fun updateState() {

        // The priority order is error, then focus, then passive. The error branch leaves ivDate's
        // colour filter as it was.
        if (_error.isNotEmpty()) {
            tvError.visibility = VISIBLE
            tvLabel.setTextColor(colorError)
            container.setBackgroundResource(R.drawable.backgroung_phone_number_border_error)
        } else if (_focused) {
            tvError.visibility = GONE
            tvLabel.setTextColor(colorPrimary)
            ivDate.setColorFilter(colorPrimary)
            container.setBackgroundResource(R.drawable.backgroung_phone_number_border_active)
        } else {
            tvError.visibility = GONE
            tvLabel.setTextColor(colorTextComment)
            ivDate.setColorFilter(colorDefault)
            container.setBackgroundResource(R.drawable.backgroung_phone_number_border_passive)
        }
    }

    private fun onChangeValue() {
        // A null date formats to empty text. In that case the label row is hidden and the hint
        // itself is shown in tvDate in the default colour. Once a date is set, the hint moves up
        // into tvLabel padded with spaces and the date is shown in primary text colour.
        if (_text.isEmpty()) {
            tvLabel.visibility = GONE
            tvLabel.text = ""
            tvDate.text = _label
            tvDate.setTextColor(colorDefault)
        } else {
            tvLabel.visibility = VISIBLE
            tvLabel.text = " $_label "
            tvDate.text = _text
            tvDate.setTextColor(colorTextPrimary)
        }
    }
}
