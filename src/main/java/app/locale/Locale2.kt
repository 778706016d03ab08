package app.locale

import app.locale2.RuEnTranslations

/** Texts of the support form's messages (SupportRequestCoroutine's toast). */
enum class Locale2(private val ru: String, private val en: String) : RuEnTranslations {
    RequestSentToSupport("Обращение отправлено в поддержку", "Your request has been sent to support");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
