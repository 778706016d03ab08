package ru.wb.quatalio.domain.screens.scanBoxes

/**
 * The three possible results of scanning a box.
 */
enum class BoxScanState {

    /**
     * Замаскирован.
     */
    MASKED,
    /**
     * Уже был отсканирован.
     */
    CACHED,
    /**
     * Был отсканирован впервые
     */
    SCANNED,
}
