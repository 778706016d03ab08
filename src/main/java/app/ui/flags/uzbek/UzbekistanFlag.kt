package app.ui.flags.uzbek

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.flags.placeholderFlag

/** Uzbekistan's flag (the language list); its drawing is in no built file, so a placeholder stands in. */
object UzbekistanFlag {
    private val image: ImageVector by lazy { placeholderFlag("FlagUzbekistan", 0xFF0099B5) }

    @JvmStatic
    fun icon(): ImageVector = image
}
