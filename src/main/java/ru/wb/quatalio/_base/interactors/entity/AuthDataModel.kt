package ru.wb.quatalio._base.interactors.entity

/**
 * phoneNumber, sticker and code are required; fcmToken and deviceId default to empty strings, and
 * all fields are var.
 */
class AuthDataModel(
    /**
     * Текущий номер телефона для подтверждения
     */
    var phoneNumber: String,
    /**
     * Токен для FCM рассылки (firebase)
     */
    var fcmToken: String = "",
    /**
     * Идентификатор устройства
     */
    var deviceId: String = "",
    var sticker: String,
    var code: String
)
