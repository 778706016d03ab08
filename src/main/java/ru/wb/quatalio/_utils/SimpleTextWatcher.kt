/*
 * Adapts TextWatcher to one lambda that receives the whole current text on every change.
 */
package ru.wb.quatalio._utils

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher(private val textChanged: (text: String) -> Unit) :
    TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is passed on as the text "null".
        textChanged(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
