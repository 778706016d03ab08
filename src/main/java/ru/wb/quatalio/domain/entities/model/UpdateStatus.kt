/*
 * Two-state marker telling whether an update is granted or required.
 */
package ru.wb.quatalio.domain.entities.model

enum class UpdateStatus {
    GRANTED,
    REQUIRED
}
