/*
 * Declares fixed Russian error messages as a sealed family behind WBString. They cover input
 * checks such as INN, age and BIK, and failures in loading, authorization, the local database,
 * remote config and WiFi setup.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringError(
    override val ru: String,
) : WBString {
    class Inn : WBStringError(ru = "Неверный ИНН")

    class Error : WBStringError(ru = "Ошибка")

    class RetryInputErrorAuth : WBStringError(ru = "Выполните вход повторно.")

    class AgeIsSmall : WBStringError(ru = "Возраст менее 18 лет")

    class AgeIsLarge : WBStringError(ru = "Возраст более 100 лет")

    class ErrorLoading : WBStringError(ru = "Ошибка загрузки")

    class ErrorAuth : WBStringError(ru = "Ошибка авторизации!")

    class ErrorReadDataBase : WBStringError(ru = "Ошибка чтения из локальный базы данных")

    /**
     * The url is built into ru when the instance is created, so each instance carries the text for
     * one address.
     */
    class EmptyResponse(url: String) : WBStringError(
        ru = "По $url пришёл пустой ответ"
    )

    class FirebaseConfigError : WBStringError(ru = "Не удалось синхронизировать FirebaseRemoteConfig")

    class WiFiSetupError : WBStringError(ru = "Не удалось добавить настройку для подключения к замку по WiFi")

    class BICError : WBStringError(ru = "Банк с указанным БИК не найден")
}
