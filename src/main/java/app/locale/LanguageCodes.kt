package app.locale

import app.locale2.Language

/**
 * The ISO 639-1 code of the app's language, as the navigator's engine and its Locale take it
 * (TJ, Tajik, is "tg").
 */
fun Language.toLanguageCode(): String = when (this) {
    Language.RU -> "ru"
    Language.EN -> "en"
    Language.HY -> "hy"
    Language.KA -> "ka"
    Language.KK -> "kk"
    Language.TR -> "tr"
    Language.TJ -> "tg"
    Language.UZ -> "uz"
    Language.KY -> "ky"
}
