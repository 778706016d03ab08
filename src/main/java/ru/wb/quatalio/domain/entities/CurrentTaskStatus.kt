/*
 * Pairs a task Status with a remaining time value in a Long.
 */
package ru.wb.quatalio.domain.entities

data class CurrentTaskStatus(
    val status: Status,
    val timeLeft: Long,
)
