/*
 * Immutable screen state; theme and language stay null until the settings flows first emit.
 */
package app.banner.model

import app.core.coroutines.ViewState
import app.locale2.Language

data class AppViewState(
    val isDarkTheme: Boolean?,
    val language: Language?,
    val deviceTimeIsCorrect: Boolean,
    val bottomAlert: BottomAlert?,
    val showDisconnectBottomSheet: Boolean,
) : ViewState
