/*
 * Pairs a Status with a timeLeft Long; both are required.
 */
package ru.wb.quatalio._base.interactors.entity

class StatusTaskModel(
    val status: Status,
    val timeLeft: Long
)
