/*
 * Immutable office value: id, name and state, compared by all three.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

data class DeliveryOffice(
    val id: Int,
    val name: String,
    val state: OfficeState
)
