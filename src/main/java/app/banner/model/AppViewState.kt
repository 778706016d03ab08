package app.banner.model

import app.core.coroutines.ViewState
import app.locale2.Language
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Null theme and language mean they have not been read from settings yet.
 */
data class AppViewState(
    val isDarkTheme: Boolean?,
    val language: Language?,
    val deviceTimeIsCorrect: Boolean,
    val bottomAlert: ComposableLambda?,
    val showDisconnectBottomSheet: Boolean,
) : ViewState
