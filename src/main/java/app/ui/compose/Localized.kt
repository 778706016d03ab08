package app.ui.compose

import androidx.compose.runtime.Composable
import app.locale2.Lesson
import app.locale2.TextTranslations
import app.locale2.Translations

/** The text of [key] in the app's current language; a text made with values (withArgs) takes them, one made with none is the text itself. */
@Composable
fun localized(key: TextTranslations): String =
    if (key is Lesson && key.args.isNotEmpty()) Translations.translateWithArgs(key, *key.args) else Translations.translate(key)
