package app.coroutines7

import app.locale2.RuEnTranslations

/** Texts of the seller task's plain body: placeholders in Russian and English. */
enum class SellerTaskAcceptTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Task("Задание", "Task"),
    Offices("Точек", "Offices"),
    Cargoes("Грузов", "Cargoes"),
    Start("Начать", "Start"),
    Point("Точка", "Point"),
    Back("Назад", "Back");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
