package text

import restorers.RestoreLambda
import app.core3.Holder
import savers.SaveLambda
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import textcore.coerceRange

/**
 * Holds the [text] being edited together with the [selection] position and the
 * [composition] text range. Both ranges are coerced into the bounds of [text].
 *
 * @param text The text being edited.
 * @param selection the selection range in [text].
 * @param composition The composition range in [text]. Use null to clear the composition.
 */
class TextFieldValue constructor(
    val text: AnnotatedString,
    selection: TextRange,
    composition: TextRange?
) {
    /**
     * Coerced against the text length, so a range past the end of text is clamped rather than
     * kept.
     */
    val selection = coerceRange(text.text.length, selection)
    /**
     * A null composition stays null; only a present range is coerced.
     */
    val composition = composition?.let { coerceRange(text.text.length, it) }

    /**
     * Builds a plain AnnotatedString and always starts with no composition.
     */
    constructor(
        text: String = "",
        selection: TextRange = TextRange.Zero
    ) : this(
        AnnotatedString(text),
        selection,
        null
    )

    /**
     * Goes through the primary constructor, so a new text re-coerces the old selection and
     * composition.
     */
    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue = TextFieldValue(text, selection, composition)

    /**
     * Keeps the current ranges; they are coerced again against the new text length.
     */
    fun copyWithText(text: String): TextFieldValue =
        TextFieldValue(AnnotatedString(text), selection, composition)

    /**
     * Compares the coerced ranges, so values built from different out-of-range inputs can be
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false

        if (selection != other.selection) return false
        if (composition != other.composition) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Uses the same three fields as equals; a null composition contributes 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(" +
            "text='$text', " +
            "selection=$selection, " +
            "composition=$composition)"
    }

    companion object {
        val Saver = Holder(SaveLambda(24), RestoreLambda(22), false, 27)
    }
}
