/*
 * Each state bundles what the scan screen shows: a camera title, a scanner title, a scanner hint,
 * a background drawable and an icon colour. SCAN_INIT and SCAN_START pass 0 as background.
 * BOX_DOUBLE is the only state with a non-empty hint. The scanner title is optional in the
 * constructor and resolved once per constant below.
 */
package ru.wb.quatalio.features.scanBoxes._base

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import ru.wb.quatalio.R

/**
 * Отображение статуса сканирования экран
 */

enum class ScanState(
    val titleCamera: String,
    titleBluetoothScanner: String?,
    val hintBluetoothScanner: String,
    @param:DrawableRes val backgroundRes: Int,
    @param:ColorRes val bluetoothRes: Int
) {
    SCAN_INIT(
        "Наведите камеру на штрих-код коробки",
        "Отсканируйте номер коробки",
        "",
        0,
        R.color.icon_secondary_new
    ),
    SCAN_START(
        "Идёт сканирование...",
        null,
        "",
        0,
        R.color.icon_secondary_new
    ),
    SCAN_COMPLETE(
        "Успешно, сканируйте следующую",
        null,
        "",
        R.drawable.background_success_r12dp,
        R.color.icon_success_new
    ),
    SCAN_ERROR(
        "Ошибка сканирования, попробуйте ещё раз",
        null,
        "",
        R.drawable.background_error_r12dp,
        R.color.icon_error
    ),
    BOX_DOUBLE(
        "Эта коробка уже есть в списке",
        "Отсканировано повторно",
        "Эта коробка уже есть в списке",
        R.drawable.background_warning_r12dp,
        R.color.icon_warning
    ),
    NOT_IN_DELIVERY(
        "Коробка не из поставки",
        null,
        "",
        R.drawable.background_warning_r12dp,
        R.color.icon_warning
    ),
    ADD_ERROR(
        "Ошибка добавления коробки",
        null,
        "",
        R.drawable.background_error_r12dp,
        R.color.icon_error
    )
    ;

    /**
     * Null falls back to the camera title. For example, SCAN_ERROR shows its camera text for the
     * scanner too, while SCAN_INIT and BOX_DOUBLE keep their own scanner titles.
     */
    val titleBluetoothScanner = titleBluetoothScanner ?: titleCamera
}
