/*
 * Mutable registration data; only phoneNumber must be passed, the other three start as empty
 * strings and can be reassigned later.
 */
package ru.wb.quatalio._base.interactors.entity

class RegistrationDataModel(
    var phoneNumber: String,
    var fcmToken: String = "",
    var deviceId: String = "",
    var captchaCode: String = ""
)
