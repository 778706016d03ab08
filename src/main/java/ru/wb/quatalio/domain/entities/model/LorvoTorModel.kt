/*
 * Holds an id, employee id, name and phone number; every field is nullable and defaults to null.
 */
package ru.wb.quatalio.domain.entities.model

data class LorvoTorModel(
    val id: Int? = null,
    val employeeId: Int? = null,
    val name: String? = null,
    val phoneNumber: String? = null
)
