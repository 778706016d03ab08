/*
 * Carries an office id together with a message text; both are required and fixed.
 */
package ru.wb.quatalio._base.interactors.entity

class QLockEvent(
    val officeId: Int,
    val message: String
)
