package app.identity

import app.core.coroutines.UiAction

// Messages
data class ChangeBankAccount(val bankAccount: String) : UiAction
