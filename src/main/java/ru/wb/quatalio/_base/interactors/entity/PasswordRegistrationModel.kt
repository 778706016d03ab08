/*
 * Carries a phone number, password and device id, all non-null; as a plain class it compares by
 * identity.
 */
package ru.wb.quatalio._base.interactors.entity

class PasswordRegistrationModel(
        val phoneNumber: String,
        val password: String,
        val deviceId: String
)
