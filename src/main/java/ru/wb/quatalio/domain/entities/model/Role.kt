/*
 * Account roles, each with a lowercase string form.
 */
package ru.wb.quatalio.domain.entities.model

enum class Role {
    SUPPLIER,
    DRIVER,
    UNKNOWN,
}

fun Role.name(): String =
    when (this) {
        Role.SUPPLIER -> "supplier"
        Role.DRIVER -> "driver"
        // UNKNOWN maps to an empty string, not "unknown".
        Role.UNKNOWN -> ""
    }
