package app.ui.compose

import androidx.compose.runtime.Composable
import app.locale2.TextTranslations
import app.locale2.Translations

/** The text of [key] in the app's current language. */
@Composable
fun localized(key: TextTranslations): String = Translations.translate(key)
