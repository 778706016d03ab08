package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the gas station report (app/ui7 ReportScreenContent and QuestionsContent) and of the
 * navigator's fuel station layer (its button, the station card's report); only those the built code
 * names stand here (placeholders in Russian and English).
 */
enum class RouteStrings(private val ru: String, private val en: String) : RuEnTranslations {
    ReportSend("Отправить", "Send"),
    ReportFuelQuestion("Какое топливо есть на АЗС?", "Which fuel is there?"),
    TruckColumnQuestion("Стоит ли колонна грузовиков?", "Is there a column of trucks?"),
    QueueQuestion("Какая очередь?", "How long is the queue?"),
    Yes("Да", "Yes"),
    No("Нет", "No"),
    QueueNone("Нет очереди", "No queue"),
    QueueSmall("Небольшая", "Small"),
    QueueLarge("Большая", "Large"),
    GasStations("АЗС", "Gas stations"),
    ReportSituation("Сообщить о ситуации", "Report the situation");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
