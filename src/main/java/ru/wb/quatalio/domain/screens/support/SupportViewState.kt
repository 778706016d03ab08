/*
 * Holds the support page address, its domain and a cookie string that starts empty until the view
 * model fills it.
 */
package ru.wb.quatalio.domain.screens.support

import ru.wb.quatalio.domain.screens.base.ViewState

data class SupportViewState(val url: String = "https://helpdesk.example/help-desk/auth/mobile", val domain: String = "https://helpdesk.example/help-desk/", val cookies: String = ""): ViewState
