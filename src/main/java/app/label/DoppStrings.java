/*
 * Constants hold a Russian and then an English text for the pick-up point delivery screens, stored
 * by the constructor and read by getRu and getEn. Most come in Title and Subtitle pairs. Texts
 * with %s markers are filled by format, which passes its values unchanged to the inherited
 * withArgs. The rest are shown as they stand.
 */
package app.label;

import app.locale2.Lesson;
import app.locale2.RuEnTranslations;

/**
 * Texts of delivery to and from pick-up points: arrival, QR marks, electronic waybills (EPD) and
 * unloading checks. Only the Russian and English texts are known; the other languages show the
 * English one.
 */
public enum DoppStrings implements RuEnTranslations {
    ArrivedToLoading("Я на месте погрузки", "I have arrived for loading"),
    Unloading("Выгрузка", "Unloading"),
    UnloadingFinishCanNot("Нельзя завершить выгрузку", "The unloading cannot be finished"),
    EndDeliveryDo("Завершить доставку", "Finish the delivery"),
    DoScanQr("Отсканировать QR-код", "Scan the QR code"),
    DoInputCodeManual("Ввести код вручную", "Enter the code manually"),
    /**
     * NeedScanQROnWarehouse has no marker. NeedScanQROnWarehouses takes one value placed after the
     * colon, so several warehouses must arrive as a single value: "A, B" gives "You need to scan
     * the QR code at the warehouses: A, B".
     */
    NeedScanQROnWarehouse("Нужно отсканировать QR-код на складе", "You need to scan the QR code at the warehouse"),
    NeedScanQROnWarehouses("Нужно отсканировать QR-код на складах: %s", "You need to scan the QR code at the warehouses: %s"),
    /**
     * The two CheckGeo subtitles differ in place and in method. The pick-up point text asks for a
     * QR scan, and the warehouse text asks for a code entered by hand.
     */
    CheckGeoFromWarehouseSubtitle("Для начала разгрузки на ПВЗ нужно отсканировать QR-код", "To start unloading at the pick-up point, scan the QR code"),
    CheckGeoToWarehouseSubtitle("Для начала разгрузки на складе нужно ввести код вручную", "To start unloading at the warehouse, enter the code manually"),
    QrArrivalTitle("Отметка о прибытии", "Arrival mark"),
    QrArrivalSubtitle("Покажите QR-код для прохождения отметки прибытия", "Show the QR code to get the arrival mark"),
    QrLoadUpTitle("Дозагрузка для транзитной точки", "Additional loading for the transit point"),
    QrLoadUpSubtitle("Покажите QR-код сотруднику склада", "Show the QR code to the warehouse employee"),
    QrUnloadSubtitle("Резерв в автоматическом режиме", "Automatic reservation"),
    WarehouseInfoTitle("Информация о складах", "Warehouse information"),
    WarehouseInfoSubtitle("Куда вы привезёте груз", "Where you will take the freight"),
    DOPPInfoTitle("Доставка в пункты выдачи", "Delivery to pick-up points"),
    DOPPInfoSubtitle("Отвезите коробки в пункты выдачи по маршруту", "Take the boxes to the pick-up points of the route"),
    EpdDocumentTitle("Электронная транспортная накладная", "Electronic waybill"),
    EpdDocumentSubtitle("Подпишите электронную транспортную накладную", "Sign the electronic waybill"),
    WaitEpdTitle("Ожидаем накладную", "Waiting for the waybill"),
    WaitEpdSubtitle("Электронная транспортная накладная формируется", "The electronic waybill is being prepared"),
    FailedStatusTitle("Не удалось получить статус", "Could not get the status"),
    FailedStatusSubtitle("Попробуйте ещё раз", "Please try again"),
    /**
     * BoxNotInDeliveryV2Subtitle and BoxNotInOffice each take two values: the box first and the
     * pick-up point second, in the same order in both languages. Passing them reversed puts the
     * point where the box belongs.
     */
    BoxNotInDeliveryV2Title("Коробки нет в доставке", "The box is not in the delivery"),
    BoxNotInDeliveryV2Subtitle("Коробка %s не входит в доставку в ПВЗ %s. Всё равно добавить?", "Box %s is not part of the delivery to pick-up point %s. Add it anyway?"),
    BoxNotInOffice("Коробка %s предназначена не для ПВЗ %s. Всё равно добавить?", "Box %s is not meant for pick-up point %s. Add it anyway?");

    private final String ru;
    private final String en;

    /**
     * Russian comes first in every constant's arguments; both fields are final and are set once
     * per constant.
     */
    DoppStrings(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

    /**
     * The text with its placeholders filled, in the order of the values.
     */
    public Lesson format(Object... values) {
        return withArgs(values);
    }
}
