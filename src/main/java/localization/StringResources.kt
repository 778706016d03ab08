package localization

import androidx.compose.runtime.Composable
import app.locale2.DeliveryInfo
import app.locale2.TextTranslations
import app.locale2.Translations

/**
 * A text of the app in the current language (Translations.translate); a text that is not a
 * translation set shows as its own toString (guess: the scanner's messages are all translation sets).
 */
@Composable
fun resolveStringResource(text: DeliveryInfo): String =
    if (text is TextTranslations) Translations.translate(text) else text.toString()
