/*
 * Holds a required integer roleId, read from the JSON key roleId itself.
 */
package ru.wb.quatalio._base.api.entity

class RoleResponse(
    val roleId: Int
)
