package app.ui.screens

import app.locale2.Language

/** A language's name in that language, as the language list shows it. */
internal fun languageName(language: Language): String = when (language) {
    Language.RU -> "Русский"
    Language.EN -> "English"
    Language.HY -> "Հայերեն"
    Language.KA -> "ქართული"
    Language.KK -> "Қазақ тілі"
    Language.TR -> "Türkçe"
    Language.TJ -> "Тоҷикӣ"
    Language.UZ -> "Oʻzbekcha"
    Language.KY -> "Кыргызча"
}
