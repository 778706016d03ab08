/*
 * Holds a target office's id, name, coordinates and point sequence as an immutable value.
 */
package ru.wb.quatalio._base.interactors.entity

data class TransportRequestTargetOffice (
    val location: CoordinateModel,
    val officeId: Int,
    val officeName: String,
    val pointSequence: Int
)
