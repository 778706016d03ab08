/*
 * Defines a sealed set of fixed Russian texts for the shipment-in-progress screen. Each subclass
 * passes one literal to the shared constructor, which supplies the ru property that WBString
 * requires. No subclass holds state, so every instance of a given subclass yields the same text,
 * and a when over the sealed type can cover every case.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringShipmentStaff(override val ru: String) : WBString {

    class AppBarTitleEmpty : WBStringShipmentStaff(
        ru = "Задание в работе"
    )

    /**
     * The text holds one %s placeholder, so formatting it needs exactly one argument;
     * AppBarTitleEmpty has no placeholder.
     */
    class AppBarTitle : WBStringShipmentStaff(
        ru = "Задание №%s в работе"
    )

    class AppBarSubtitle : WBStringShipmentStaff(
        ru = "№%s"
    )

    class FromTitle : WBStringShipmentStaff(
        ru = "Погрузка"
    )

    class ToTitle : WBStringShipmentStaff(
        ru = "Разгрузка"
    )

    class Gate : WBStringShipmentStaff(
        ru = "Ворота"
    )

    /**
     * The embedded \n splits this title over two lines.
     */
    class TimeTitle : WBStringShipmentStaff(
        ru = "До автоматического\nзавершения погрузки"
    )

    class IsFinishedTitle : WBStringShipmentStaff(
        ru = "Погрузка завершена"
    )

    class IsFinishedSubtitle : WBStringShipmentStaff(
        ru = "Можете ехать на склад для разгрузки"
    )

    class ReadyToShipment : WBStringShipmentStaff(
        ru = "Готов к погрузке"
    )

    /**
     * trimIndent strips the shared indent and the blank first and last lines, which leaves the two
     * text lines joined by a single newline.
     */
    class FromSubtitle : WBStringShipmentStaff(
        ru =
            """
            Покажите QR-код для прохождения отметки
            прибытия
            """.trimIndent()
    )

    class GateNotReserved : WBStringShipmentStaff(
        ru = "Ворота не назначены"
    )

    class GateReserved : WBStringShipmentStaff(
        ru = "Ура! Ворота назначены"
    )

    class WarningTitle : WBStringShipmentStaff(
        ru = "Ворота заняты"
    )

    class WarningSubtitle : WBStringShipmentStaff(
        ru = "Нажимайте кнопку «Обновить бронирование ворот», пока ворота не будут назначены"
    )

    class DoCheckGate : WBStringShipmentStaff(
        ru = "Ворота уточните на складе"
    )

    class DoReserveGate : WBStringShipmentStaff(
        ru = "Забронировать ворота"
    )

    class QrCodeIsShown : WBStringShipmentStaff(
        ru = "QR-код показан"
    )
}
