/*
 * Lock state for one office, with an optional error message.
 */
package ru.wb.quatalio._base.interactors.entity

class EvveLinData(
    val state: EvveLinState,
    val error: String? = null,
    val officeId: Int,
)
