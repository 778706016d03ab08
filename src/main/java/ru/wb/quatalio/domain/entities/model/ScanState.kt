package ru.wb.quatalio.domain.entities.model

/** Возможные состояния сканирования QR-кода. */
enum class ScanState {
    /** Сканирование QR-кода. */
    SCANNING,

    /** Загрузка данных после успешного сканирования. */
    LOADING,

    /** Сканирование прошло успешно. */
    SUCCESS,

    /** Ошибка при сканировании QR-кода. */
    ERROR,

    /** Двойное сканирование QR-кода. */
    DOUBLE_SCAN,
}
