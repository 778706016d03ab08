package ru.wb.quatalio.features.scanBoxes._base

/**
 * Модель для выбора режима сканирования
 */

enum class ScanModeTotal(val title: String) {
    SCAN_CAMERA("Камера телефона"),
    SCAN_BLUETOOTH("Bluetooth-сканер")
}
