/*
 * Collects the fixed Russian texts for the unloading task flow as a sealed family. Each nested
 * class passes its text to the ru property that WBString requires, and the sealed parent lets a
 * when over WBStringDeliveryStaff be checked for every case. Each one is a plain class, so every
 * construction makes a new instance and == compares identity; match on type or on ru instead.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringDeliveryStaff(
    override val ru: String,
) : WBString {

    class Title : WBStringDeliveryStaff(ru = "Разгрузка")

    class IsDeliveryEnded : WBStringDeliveryStaff(ru = "Задание выполнено")

    class DoCloseTitle : WBStringDeliveryStaff(ru = "Завершить задание?")

    /**
     * The three sentences are joined with \n so they show on separate lines. DoCloseSubtitleShort
     * repeats only the first sentence, without the trailing newline.
     */
    class DoCloseSubtitleLong : WBStringDeliveryStaff(
        ru = "Сумма вознаграждения будет рассчитана из учёта отсканированных контейнеров.\n" +
                "Если вы не выгрузили контейнеры и завершите задание, то вы будете демотивированны.\n" +
                "Если у вас случилась форс-мажорная ситуация — сообщите об этом нашей техподдержке"
    )

    class DoCloseSubtitleShort : WBStringDeliveryStaff(
        ru = "Сумма вознаграждения будет рассчитана из учёта отсканированных контейнеров"
    )

    class DoCloseConfirm : WBStringDeliveryStaff(ru = "Да, завершить")

    class DoLoad : WBStringDeliveryStaff(ru = "Догрузить")

    class DoLoadHint : WBStringDeliveryStaff(ru = "Догрузка возможна только для транзитной точки вашего маршрута")

    class DoLoadEnded : WBStringDeliveryStaff(ru = "Догрузка завершена")

    class DoOut : WBStringDeliveryStaff(ru = "Разгрузить")

    class DoOutEndedTitle : WBStringDeliveryStaff(ru = "Разгрузка завершена")

    class DoOutEndedSubtitle : WBStringDeliveryStaff(ru = "Можете ехать на следующий склад")

    class ReserveGateTitle : WBStringDeliveryStaff(ru = "Резерв в автоматическом режиме")

    class ReserveGateSubtitle : WBStringDeliveryStaff(ru = "При бронировании, ворота выбираются автоматически — самостоятельно выбирать ничего не надо")

    class CheckGate : WBStringDeliveryStaff(ru = "Ворота уточните на складе")

    class WarehouseWorkTimeTitle : WBStringDeliveryStaff(ru = "Работают круглосуточно")

    class WarehouseWorkTimeSubtitle : WBStringDeliveryStaff(ru = "Все склады работают в круглосуточном формате и без перерывов")

    class DocumentTitle : WBStringDeliveryStaff(ru = "Товарно-транспортная накладная")

    class DocumentSubtitle : WBStringDeliveryStaff(ru = "Скачать pdf документ")

    class OdometerAlertTitle : WBStringDeliveryStaff(ru = "Для чего это нужно?")

    class OdometerAlertSubtitle : WBStringDeliveryStaff(ru = "Это помогает повысить точность данных о поездке, контролировать расход топлива и определять оптимальный маршрут")

    /**
     * Same text as OdometerScreenTitle. The two stay separate classes so callers can pick one by
     * type and change one wording without touching the other.
     */
    class OdometerValue : WBStringDeliveryStaff(ru = "Показания одометра")

    class OdometerScreenTitle : WBStringDeliveryStaff(ru = "Показания одометра")

    class ImHere : WBStringDeliveryStaff(ru = "Я приехал")

    class ToNewTask : WBStringDeliveryStaff(ru = "Отлично! Выберу ещё задание")
}
