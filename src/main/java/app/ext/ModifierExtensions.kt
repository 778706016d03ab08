package app.ext

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/**
 * Insets for a row of the violation report's attachments (app/ui7 ReportSections.AttachmentsSection).
 * Guess of the R8 outline: the row is padded by [insets]; bit 1 of [defaults] leaves them out, and
 * the row then keeps its modifier as it is (the only call leaves them out).
 */
object ModifierExtensions {
    @JvmStatic
    fun inset(modifier: Modifier, insets: WindowInsets?, defaults: Int): Modifier {
        val given = if (defaults and 2 != 0) null else insets
        return if (given == null) modifier else modifier.windowInsetsPadding(given)
    }
}
