package app.chat.support

import app.core.coroutines.UiAction

data class OnMessageChanged(val message: String) : UiAction
