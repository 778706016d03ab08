/*
 * Pairs a gate string with an office id; both are required.
 */
package ru.wb.quatalio._base.interactors.entity

class GateCheckInModel(
    val gate: String,
    val officeId: Int
)
