/*
 * Immutable wrapper around one Role; not a data class, so two instances compare by identity.
 */
package ru.wb.quatalio._base.interactors.entity

class RoleModel(val value: Role)
