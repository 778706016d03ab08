package app.partner.warehouse

import app.locale2.RuEnTranslations

/**
 * The partner warehouse sheet's header while the courier unloads there, by what comes back (the
 * point's ReturnMode; placeholders in Russian and English).
 */
enum class ReturnHeader(private val ru: String, private val en: String) : RuEnTranslations {
    Returns("Возвраты", "Returns"),
    Rejects("Отказы", "Rejects"),
    RejectsAndReturns("Отказы и возвраты", "Rejects and returns");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
