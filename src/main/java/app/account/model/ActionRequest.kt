package app.account.model

import app.core.coroutines.UiAction

/**
 * An action a screen sends to its view model with a value it carries (an input field's text or
 * the code to send).
 */
interface ActionRequest : UiAction
