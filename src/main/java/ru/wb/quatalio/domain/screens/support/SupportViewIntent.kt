/*
 * Intents for the support screen; OnRefresh is its only case.
 */
package ru.wb.quatalio.domain.screens.support

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class SupportViewIntent:ViewIntent() {

    data object OnRefresh : SupportViewIntent()
}
