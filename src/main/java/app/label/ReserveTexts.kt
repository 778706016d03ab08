package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the gate reservation screens (ReserveScreen, ReserveRequestScreen, ReserveGateProblemScreen, the
 * loading and unloading reservations of SC to PUP, PUP to SC, SC-PUP-SC and SC to SC) and the buttons of
 * the sheet that gives the reserved task up (TaskDialogLambda kind 0 reads the last two under
 * another class, AzsFlags, which no file holds): plain placeholders in Russian and English.
 */
enum class ReserveTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Резерв ворот", "Gate reservation"),
    GateReserveRules("Правила резерва ворот", "Gate reserve rules"),
    WriteToSupport("Написать в поддержку", "Write to support"),
    Back("Назад", "Back"),
    RequestTitle("Запрос на резерв ворот", "Gate reservation request"),
    TakeReserve("Взять резерв", "Take the reservation"),
    Route("Маршрут", "Route"),
    Tares("Тары: %s", "Tares: %s"),
    ProblemSolved("Ворота свободны", "The gate is free"),
    Start("Начать", "Start"),
    CancelReserve("Отменить резерв", "Cancel the reservation"),
    CancelReserveConfirm("Отменить резерв?", "Cancel the reservation?"),
    Yes("Да", "Yes"),
    GateProblem("Проблема с воротами", "Problem with the gate"),
    Queue("Очередь к воротам", "Gate queue"),
    QueuePlace("Место в очереди: %s", "Place in the queue: %s"),
    ShowQr("Показать QR-код", "Show the QR code"),
    Refresh("Обновить", "Refresh"),
    LeaveQueue("Выйти из очереди", "Leave the queue"),
    QueueUnavailable("Очередь к воротам недоступна", "The gate queue is unavailable"),
    QrShown("QR-код показан", "The QR code is shown"),
    DriverReady("Готов к погрузке", "Ready to load");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
