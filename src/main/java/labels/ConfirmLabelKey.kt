package labels

import app.locale2.RuEnTranslations

/** The self-employed data screen's confirm button titles (placeholders in Russian and English). */
enum class ConfirmLabelKey(private val ru: String, private val en: String) : RuEnTranslations {
    DoConfirmPartnership("Подтвердить партнёрство", "Confirm partnership"),
    DoConfirmSelfEmployed("Подтвердить статус самозанятого", "Confirm self-employed status");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
