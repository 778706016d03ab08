/*
 * Pairs a non-null phone number and password; as a plain class it compares by identity.
 */
package ru.wb.quatalio._base.interactors.entity

class PasswordLoginModel(
        val phoneNumber: String,
        val password: String
)
