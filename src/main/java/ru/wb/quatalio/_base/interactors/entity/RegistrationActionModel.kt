/*
 * Immutable bundle of two tokens, a phone number and a password; nothing is validated here.
 */
package ru.wb.quatalio._base.interactors.entity

class RegistrationActionModel(
    val token: String,
    val fcmToken: String,
    val phoneNumber: String,
    val password: String
)
