/*
 * A lambda whose kind selects a check. Kind 2 reports whether the holder's current text equals the
 * input text of its last TextLayoutResult; it throws on a null holder. Kinds 0 and 1 return false
 * for a null holder and otherwise run that same kind-2 check.
 */
package app.coroutine5

import androidx.compose.ui.text.TextLayoutResult

class StateProvider(
    val holder: TextFieldHolder?,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> holder != null && StateProvider(holder, 2).invoke() as Boolean
            1 -> holder != null && StateProvider(holder, 2).invoke() as Boolean
            else -> {
                val text = holder!!.text
                val value = holder.layoutState.value as TextLayoutResult?
                val layoutText = value?.input?.text
                text == layoutText
            }
        }
}
