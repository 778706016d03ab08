/*
 * Immutable pairing of an office id with a message string.
 */
package ru.wb.quatalio.domain.entities.model

data class QLockEvent(
    val officeId: Long,
    val message: String
)
