package ru.wb.quatalio.domain.entities.model

/**
 * Declaration order defines ordinal values; reordering changes anything stored or compared by
 * ordinal.
 */
enum class ScanMode {
    CAMERA, // Сканировать Камерой телефона
    BLUETOOTH, // Сканировать Bluetooth-сканером
    BY_HAND // Ввод вручную
}
