package app.dialogs.address

import app.core.coroutines.UiAction

/** The address dialog of the unloading list: its text changed, it was closed, it was sent. */
data class AddressDialogChanged(val text: String) : UiAction
object AddressDialogDismissed : UiAction
data class AddressSubmitted(val address: String) : UiAction
