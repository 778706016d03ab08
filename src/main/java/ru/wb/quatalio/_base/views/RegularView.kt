package ru.wb.quatalio._base.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Text field of the G2 forms: a label, the edit line and an error line under it. [initUI] sets it
 * up (label or hint, keyboard, length limits, a "_" mask, or a click action for fields filled by
 * a picker); [toChangeText] hears what the user types, [setTextOnly] sets the text without
 * telling that listener.
 */
class RegularView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val tvLabel = TextView(context)
    private val etText = EditText(context)
    private val tvError = TextView(context)

    private var onTextChanged: ((String) -> Unit)? = null
    private var mask: String? = null
    private var editingByMask = false

    init {
        orientation = VERTICAL
        addView(tvLabel)
        addView(etText)
        addView(tvError)
        tvLabel.visibility = View.GONE
        tvError.visibility = View.GONE
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (editingByMask) return
                val currentMask = mask
                if (currentMask != null && s != null) {
                    val masked = applyMask(currentMask, s.toString())
                    if (masked != s.toString()) {
                        editingByMask = true
                        s.replace(0, s.length, masked)
                        editingByMask = false
                    }
                }
                onTextChanged?.invoke(s?.toString().orEmpty())
            }
        })
    }

    /**
     * [mask] (or its other names [formatMask], [maskNonEdit], [maskStyle], [maskSlots]) is a
     * pattern where "_" takes one typed character and anything else is put in as typed; a field
     * with [onClick]/[actionCallback] is not typed into, a tap calls the action.
     */
    fun initUI(
        text: String? = null,
        hint: String? = null,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        label: String? = null,
        title: String? = null,
        imeOptions: Int = EditorInfo.IME_ACTION_DONE,
        maxLen: Int? = null,
        maxLength: Int? = null,
        digits: Int? = null,
        maxSymbols: Int? = null,
        minLength: Int? = null,
        maxLines: Int = 1,
        maxEms: Int? = null,
        capsMode: Int? = null,
        mask: String? = null,
        formatMask: String? = null,
        maskNonEdit: String? = null,
        maskStyle: String? = null,
        maskSlots: String? = null,
        onClick: (() -> Unit)? = null,
        actionCallback: (() -> Unit)? = null,
    ) {
        val caption = label ?: title
        tvLabel.text = caption
        tvLabel.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
        etText.hint = hint ?: caption
        etText.inputType = if (capsMode != null) InputType.TYPE_CLASS_TEXT or capsMode
            else if (inputType and InputType.TYPE_MASK_CLASS == 0) InputType.TYPE_CLASS_TEXT or inputType
            else inputType
        etText.imeOptions = imeOptions
        if (maxLines > 1) {
            etText.isSingleLine = false
            etText.maxLines = maxLines
        } else {
            etText.isSingleLine = true
        }
        maxEms?.let { etText.maxEms = it }
        this.mask = mask ?: formatMask ?: maskNonEdit ?: maskStyle ?: maskSlots
        val limit = this.mask?.length ?: maxLen ?: maxLength ?: digits ?: maxSymbols
        etText.filters = if (limit != null) arrayOf(InputFilter.LengthFilter(limit)) else arrayOf()
        val action = onClick ?: actionCallback
        if (action != null) {
            etText.isFocusable = false
            etText.isClickable = true
            etText.setOnClickListener { action() }
        }
        if (text != null) setTextOnly(text)
    }

    /** Calls [listener] with the whole text after each change the user makes. */
    fun toChangeText(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    /** Shows [text] without calling the [toChangeText] listener. */
    fun setTextOnly(text: String?) {
        val listener = onTextChanged
        onTextChanged = null
        etText.setText(text.orEmpty())
        etText.setSelection(etText.text.length)
        onTextChanged = listener
    }

    /** Shows [text], telling the [toChangeText] listener. */
    fun setText(text: String?) {
        etText.setText(text.orEmpty())
    }

    /** Shows [error] under the field; null or empty hides the error line. */
    fun setError(error: String?) {
        tvError.text = error
        tvError.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Lets the user edit the field or not. */
    fun setEnableOnly(enabled: Boolean) {
        etText.isEnabled = enabled
    }

    /** Moves the focus to the edit line (the dialogs that open on a field call it first). */
    fun customRequestFocus() {
        etText.requestFocus()
    }

    fun clearViewFocus() {
        etText.clearFocus()
    }

    fun showSoftInput() {
        etText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun applyMask(mask: String, value: String): String {
        val typed = value.filterIndexed { i, c -> i >= mask.length || mask[i] == '_' || c != mask[i] }
        val out = StringBuilder()
        var k = 0
        for (m in mask) {
            if (k >= typed.length) break
            if (m == '_') out.append(typed[k++]) else out.append(m)
        }
        return out.toString()
    }
}
