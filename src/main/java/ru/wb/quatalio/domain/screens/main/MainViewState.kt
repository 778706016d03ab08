/*
 * Immutable screen state holding the theme flags and the list of UI messages to show.
 */
package ru.wb.quatalio.domain.screens.main

import ru.wb.quatalio.domain.entities.MessageUI
import ru.wb.quatalio.domain.screens.base.ViewState

data class MainViewState(
    val isDarkTheme: Boolean? = null,
    val isSystemColorScheme: Boolean = false,
    val uiMessages: List<MessageUI> = emptyList()
) : ViewState
