package app.delivery.model

import app.core.coroutines.UiAction

data class ChangePassportIssueBy(val passportIssuedBy: String) : UiAction
