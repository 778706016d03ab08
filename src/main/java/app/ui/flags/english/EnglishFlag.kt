package app.ui.flags.english

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.flags.placeholderFlag

/** The English language's flag (the language list); its drawing is in no built file, so a placeholder stands in. */
object EnglishFlag {
    private val image: ImageVector by lazy { placeholderFlag("FlagEnglish", 0xFF0A3161) }

    @JvmStatic
    fun icon(): ImageVector = image
}
