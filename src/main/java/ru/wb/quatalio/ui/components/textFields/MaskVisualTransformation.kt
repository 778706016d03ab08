package ru.wb.quatalio.ui.components.textFields

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the typed characters in the slots ('#') of [mask], with the mask's other characters (dots of
 * "##.##.####", the spaces of a plate pattern) between them; the text itself stays unmasked.
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        var typed = 0
        for (ch in mask) {
            if (typed >= text.length) break
            if (ch == '#') out.append(text[typed++]) else out.append(ch)
        }
        // Characters beyond the mask's slots are shown as typed.
        if (typed < text.length) out.append(text, typed, text.length)
        val shown = out.toString()
        return TransformedText(AnnotatedString(shown), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                var slots = 0
                for (i in shown.indices) {
                    if (slots == offset) return i
                    if (i >= mask.length || mask[i] == '#') slots++
                }
                return shown.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                var slots = 0
                for (i in 0 until minOf(offset, shown.length)) if (i >= mask.length || mask[i] == '#') slots++
                return slots
            }
        })
    }
}
