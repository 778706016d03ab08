package app.label

import app.locale2.RuEnTranslations

/**
 * The waybill toasts shown on the task type selection (the route's TripNotificationType
 * WAYBILL_IS_CREATED and WAYBILL_IS_CREATED_HAVE_20_MIN) and on the tasks screen; placeholders
 * in Russian and English.
 */
enum class WaybillEvent(private val ru: String, private val en: String) : RuEnTranslations {
    WaybillCreated("Путевой лист создан", "The waybill is created"),
    WaybillOpenedWithTime("Путевой лист открыт, у вас 20 минут", "The waybill is open, you have 20 minutes");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
