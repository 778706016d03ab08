/*
 * Holds the round-trip prompt, the limit on departures per route and the return-to-warehouse
 * confirmation as Russian and English pairs, which getRu and getEn return as given.
 */
package app.label

import app.locale2.RuEnTranslations

/** Texts of the transport-request dialogs. */
enum class RequestLabelKey(private val ru: String, private val en: String) : RuEnTranslations {
    /**
     * Constants are stored in declaration order, Russian text first, then English.
     */
    RoundTripAcceptTitle("Рейс туда и обратно", "Round trip"),
    RoundTripAcceptSubtitle("Заявка с обратным рейсом: взять её вместе с обратной дорогой?", "The request has a return trip: take it together with the way back?"),
    RoundTripAccept("Взять туда и обратно", "Take both ways"),
    RoundTripNotAccept("Только в одну сторону", "One way only"),
    NumberDeparturesExceeded("Превышено количество выездов по данному маршруту", "The number of departures on this route is exceeded"),
    DriverNeedReturnTitle("Вы вернулись на склад?", "Are you back at the warehouse?"),
    DriverNeedReturnSubtitle("Подтвердите возврат на склад, чтобы сдать документы и закрыть путевой лист", "Confirm your return to the warehouse to hand in the documents and close the waybill"),
    DriverNeedReturnNotConfirm("Не подтверждаю", "I do not confirm");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
