/*
 * Enumerates inter-warehouse bottom sheets; INFO and the QR variants carry Russian title and
 * subtitle text, while the WARNING and SUCCESS_ variants keep both null.
 */
package ru.wb.quatalio.domain.entities

enum class InterwarehouseBottomSheet(
    val title: String? = null,
    val subtitle: String? = null,
) {
    INFO("Информация о складах", "Куда вы привезёте груз"),
    QR("Отметка о прибытии", "Покажите QR-код для прохождения отметки прибытия"),
    QR_TOP_UP("Дозагрузка для транзитной точки", "Покажите QR-код сотруднику склада"),
    /**
     * Subtitle is an empty string rather than null.
     */
    QR_UNLOAD("Разгрузка", ""),
    QR_SHIPMENT("Прибыл на погрузку", "Резерв в автоматическом режиме"),
    WARNING,
    SUCCESS_TOP_UP,
    SUCCESS_UNLOAD,
    SUCCESS_WARNING,
}
