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

/** The mode's name in the scan mode choice (WBBottomSheetSelectScanMode), as the entries' comments say it. */
val ScanMode.title: String
    get() = when (this) {
        ScanMode.CAMERA -> "Сканировать камерой телефона"
        ScanMode.BLUETOOTH -> "Сканировать Bluetooth-сканером"
        ScanMode.BY_HAND -> "Ввод вручную"
    }
