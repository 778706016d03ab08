package triptexts

import app.locale2.RuEnTranslations

/**
 * The dialog the task type selection shows when its route asks for it (PrileRiaAction
 * REOPEN_WAY_SHEET): the trip is closed, its button reopens the waybill; placeholders in Russian
 * and English.
 */
enum class TripTexts(private val ru: String, private val en: String) : RuEnTranslations {
    TripClosedTitle("Рейс закрыт", "The trip is closed"),
    TripClosedDescription("Путевой лист закрыт. Откройте его снова, чтобы продолжить работу", "The waybill is closed. Reopen it to go on working"),
    TripClosedButton("Открыть путевой лист", "Reopen the waybill");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
