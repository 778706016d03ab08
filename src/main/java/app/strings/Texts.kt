package app.strings

/** Texts as the SC-to-PUP loading names them, in the program's enums. */
typealias MessageText = app.label.ActionType2
typealias TitleText = app.label.ScanTitle
typealias ButtonText = app.label.ActionType

/** A text of the program's enums in the current language, as the decompiled bodies ask for it with their composer (app/ui7 QuestionsContent). */
@Suppress("UNUSED_PARAMETER")
fun resolveStringResource(text: app.locale2.TextTranslations, composer: androidx.compose.runtime.Composer, changed: Int): String =
    app.locale2.Translations.translate(text)
