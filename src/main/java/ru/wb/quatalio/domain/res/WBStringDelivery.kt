/*
 * Holds the Russian user-facing texts for the delivery screens as a closed set of subclasses, one
 * per text, each passing its fixed string to the shared ru property of WBString. A caller creates
 * an instance and reads ru. Several texts carry %s slots that must be filled by formatting before
 * display.
 */
package ru.wb.quatalio.domain.res

/**
 * Sealed, so every variant is listed here and a when over WBStringDelivery can be exhaustive. Each
 * variant is a class, not an object, so every call creates a new instance, and two instances of
 * the same variant are not equal unless WBString defines equality.
 */
sealed class WBStringDelivery(override val ru: String) : WBString {
    class Unload                                : WBStringDelivery("Разгрузить")
    class DeliveryWarehouseTitle                : WBStringDelivery("Склад")
    class DeliveryWarehouseSubtitle             : WBStringDelivery("Привезу на этот склад")
    class DeliveryOfficeTitle                   : WBStringDelivery("Пункты доставки")
    class DeliveryOfficeSubtitle                : WBStringDelivery("Привезу в эти пункты выдачи")
    class QrLoadUpTitle                         : WBStringDelivery("Дозагрузка для транзитной точки")
    class QrLoadUpSubtitle                      : WBStringDelivery("Покажите QR-код сотруднику склада")
    class EvveLinCode                             : WBStringDelivery("Код открытия замка")
    class QrArrivalTitle                        : WBStringDelivery("Отметка о прибытии")
    class QrArrivalSubtitle                     : WBStringDelivery("Покажите QR-код для прохождения отметки прибытия")
    class QrUnloadTitle                         : WBStringDelivery("Прибыл на разгрузку")
    /**
     * Same text as GateLegendSubtitle, but a distinct class, so the two are never equal to each
     * other.
     */
    class QrUnloadSubtitle                      : WBStringDelivery("Резерв в автоматическом режиме")
    class HintWarehouse                         : WBStringDelivery("По прибытии на сортировочный центр — забронируйте ворота, чтобы начать разгрузку")
    class HintOffice                            : WBStringDelivery("Отсканируйте коробки в пунктах выдачи, которые вы привезёте из сортировочного центра")
    class WarehouseInfoTitle                    : WBStringDelivery("Информация о складах")
    class WarehouseInfoSubtitle                 : WBStringDelivery("Куда вы привезёте груз")
    class WarehouseLegendTitle                  : WBStringDelivery("Работают круглосуточно")
    class WarehouseLegendSubtitle               : WBStringDelivery("Все склады работают в круглосуточном формате и без перерывов")
    class GateLegendTitle                       : WBStringDelivery("Резерв в автоматическом режиме")
    class GateLegendSubtitle                    : WBStringDelivery("При бронировании, ворота выбираются автоматически — самостоятельно выбирать ничего не надо")
    class CheckGeoFromWarehouseSubtitle         : WBStringDelivery("Для начала разгрузки на ПВЗ нужно отсканировать QR-код (попросите сотрудника предоставить его вам) или ввести код вручную (обратитесь за помощью в службу технической поддержки)")
    class CheckGeoToWarehouseSubtitle           : WBStringDelivery("Для начала разгрузки на складе нужно ввести код вручную (обратитесь за помощью в службу технической поддержки)")
    class LoadUpHint                            : WBStringDelivery("Дозагрузка возможна только для транзитной точки вашего маршрута")
    class Status                                : WBStringDelivery("Задание в работе")
    /**
     * Holds one %s slot. Formatting with "18:00" gives "До 18:00".
     */
    class Time                                  : WBStringDelivery("До %s")
    /**
     * Holds one %s slot for the number that follows the № sign.
     */
    class Id                                    : WBStringDelivery("№%s")
    class TTH                                   : WBStringDelivery("ТТН")
    class UnloadEndedTitle                      : WBStringDelivery("Разгрузка завершена")
    class UnloadEndedSubtitle                   : WBStringDelivery("Можете ехать на следующий склад")
    class LoadUpEndedTitle                      : WBStringDelivery("Дозагрузка завершена")
    /**
     * The two %s slots fill in order, the container count first and then the warehouse. For
     * example, arguments 1 and "Коледино" give "Добавлен 1 контейнер для склада Коледино".
     */
    class LoadUpEndedSubtitle                   : WBStringDelivery("Добавлен %s контейнер для склада %s. Путевой лист обновлён и можете ехать на следующий склад для разгрузки")
    class EndDelivery                           : WBStringDelivery("Завершить поездку")
    class EndDeliveryWarningTitle               : WBStringDelivery("Завершить задание?")
    /**
     * The \n escapes split the text into three lines. EndDeliveryWarningSubtitleShort repeats only
     * the first of them.
     */
    class EndDeliveryWarningSubtitle            : WBStringDelivery("Сумма вознаграждения будет рассчитана из учёта отсканированных контейнеров.\nЕсли вы не выгрузили контейнеры и завершите задание, то вы будете демотивированны.\nЕсли у вас случилась форс-мажорная ситуация — сообщите об этом нашей техподдержке")
    class EndDeliveryWarningSubtitleShort       : WBStringDelivery("Сумма вознаграждения будет рассчитана из учёта отсканированных контейнеров")
    class EndDeliveryConfirm                    : WBStringDelivery("Да, завершить")
    /**
     * Holds one %s slot for the lock's WiFi network name.
     */
    class WiFiConnectError                      : WBStringDelivery("Ошибка подключения к WiFi-сети %s замка")
    class WiFiConnectAlertTitle                 : WBStringDelivery("Подключение к сети %s")
    /**
     * Holds one %s slot. The \n\n leaves a blank line between the two sentences.
     */
    class WiFiConnectAlertSubtitle              : WBStringDelivery("Убедитесь, что подключение к WiFi-сети %s замка прошло успешно.\n\nПри необходимости выберите указанную сеть для подключения к замку вручную")
    /**
     * Inside WBStringDelivery and its subclasses, an unqualified List refers to this class rather
     * than kotlin.collections.List. Code written here that needs the collection type must qualify
     * it.
     */
    class List                                  : WBStringDelivery("Список")
    /**
     * Inside this sealed class, an unqualified Map likewise refers to this class rather than
     * kotlin.collections.Map.
     */
    class Map                                   : WBStringDelivery("Карта")
    class ImHere                                : WBStringDelivery("Я приехал")
    class Out                                   : WBStringDelivery("Выгрузить")
    class LoadUp                                : WBStringDelivery("Догрузить")
}
