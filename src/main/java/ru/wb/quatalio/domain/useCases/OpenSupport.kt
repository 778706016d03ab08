/*
 * Opens the support chat in Telegram using a fixed chat hash.
 */
package ru.wb.quatalio.domain.useCases

import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun BaseViewModel<*>.openSupport() {
    openSupportTelegram(
        hashChat = "o7atDyskqlIzOGUy"
    )
}
