package app.ui.widgets

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.flags.placeholderFlag

/** Georgia's flag (the language list); its drawing is in no file, so a placeholder stands in. */
object GeorgiaFlag {
    private val image: ImageVector by lazy { placeholderFlag("FlagGeorgia", 0xFFE8112D) }

    @JvmStatic
    fun icon(): ImageVector = image
}
