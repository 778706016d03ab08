/*
 * Scan and sync stages of a box; BoxModel starts at SYNC_WAITING.
 */
package ru.wb.quatalio.domain.entities.model

enum class BoxStatus {
    SYNC_SUCCESS,
    SYNC_ERROR,
    SYNC_WAITING,
    SCAN_WAITING
}
