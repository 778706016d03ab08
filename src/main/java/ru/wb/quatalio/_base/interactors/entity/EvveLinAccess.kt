package ru.wb.quatalio._base.interactors.entity

/**
 * The access variants are None, a code, or a link that needs a Wi-Fi connection first.
 */
interface EvveLinAccess {
    object None : EvveLinAccess

    class Code(
        val code: String
    ) : EvveLinAccess

    class Link(
        /** URL-ссылка для открытия замка */
        val link: String,
        /** Wi-Fi сеть, к которой нужно подключиться */
        val ssid: String,
        /** Пароль к Wi-Fi сети */
        val passcode: String
    ) : EvveLinAccess
}
