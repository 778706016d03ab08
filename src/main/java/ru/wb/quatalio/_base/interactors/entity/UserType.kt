/*
 * Groups the role, optional citizenship and legal type that classify a user.
 */
package ru.wb.quatalio._base.interactors.entity

class UserType(
    val workType: Role,
    val citizenship: Country?,
    val legalType: String,
)
