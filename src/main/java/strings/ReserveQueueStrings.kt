package strings

import app.locale2.RuEnTranslations

/**
 * Texts of the gate queue screen (reserve/queue ReserveGateScreens): plain placeholders in Russian
 * and English. RouteNumber and InQueuePlaceTitle take one argument.
 */
enum class ReserveQueueStrings(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Очередь к воротам", "Gate queue"),
    RouteNumber("Маршрут %s", "Route %s"),
    WarningTitle("Не закрывайте приложение, пока ждёте ворота", "Keep the app open while you wait for a gate"),
    InQueuePlaceTitle("Вы %s в очереди", "You are number %s in the queue"),
    InQueuePlaceSubtitle("Мы сообщим, когда ворота освободятся", "We will tell you when a gate is free"),
    TimerTitle("Ожидание ворот", "Waiting for a gate"),
    TimerSubtitle("Ворота будут назначены автоматически", "A gate will be assigned automatically"),
    RetryReserveGate("Зарезервировать ворота", "Reserve a gate");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
