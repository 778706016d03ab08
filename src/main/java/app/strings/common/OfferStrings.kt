package app.strings.common

import app.locale2.RuEnTranslations

/**
 * Texts of the offer and personal-data consent signing screens, under the names the first commit's
 * bodies read (app/ui7/ComposeScreenLambda2's renderSignConsent and renderConsentScreen): plain
 * placeholders in Russian and English.
 */
enum class OfferStrings(private val ru: String, private val en: String) : RuEnTranslations {
    SIGN("Подписать", "Sign"),
    CONFIRM_READ_PERSONAL_DATA("Нажимая кнопку, вы подтверждаете, что ознакомились с документом", "By pressing the button you confirm that you have read the document"),
    PROVIDE_CONSENT("Дать согласие", "Give consent"),
    DOWNLOAD_PERSONAL_DATA("Скачать согласие", "Download the consent"),
    DOWNLOAD_OFFER("Скачать оферту", "Download the offer");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
