package app.strings

import app.locale2.RuEnTranslations

/** The FAQ tab labels of the driver kinds and its screen's buttons; placeholders in Russian and English. */
enum class FaqStrings(private val ru: String, private val en: String) : RuEnTranslations {
    HiredDriver("Наёмный водитель", "Hired driver"),
    Carrier("Перевозчик", "Carrier"),
    StaffDriver("Штатный водитель", "Staff driver"),
    AllQuestions("Все вопросы", "All questions"),
    WriteToSupport("Написать в поддержку", "Write to support");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
