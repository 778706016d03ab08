package app.phonestrings

import app.locale2.RuEnTranslations

/**
 * Texts of the call's phone choice, the dialog that the client's call offers (the keys that
 * app/ui7/ComposeDialogContent, out of the build, names; DriverScreens.CallClientScreen draws it). No
 * file holds the texts: placeholders in Russian and English.
 */
enum class PhoneStrings(private val ru: String, private val en: String) : RuEnTranslations {
    ExtraPhoneTitleDialogClient("У клиента есть дополнительный номер", "The client has an extra phone"),
    ExtraPhoneSubtitleDialog("Выберите, на какой номер позвонить", "Choose the phone to call"),
    MainPhoneDialog("Основной номер", "Main phone"),
    ExtraPhoneDialog("Дополнительный номер", "Extra phone");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
