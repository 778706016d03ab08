/*
 * Enum of five roles, with UNKNOWN declared last as its own constant.
 */
package ru.wb.quatalio._base.interactors.entity

enum class Role {
    GUEST,
    SUPPLIER,
    DRIVER,
    TITULAR_SUPPLIER,
    UNKNOWN
}
