package app.personaldata

import app.core.coroutines.UiAction

// The personal data screen's actions that no file held (PersonalDataViewModel.handleEvent); each
// does what its branch there does.

/** The content is shown (the load flag cleared). */
data object LoadPersonalData : UiAction

/** Closes the document sheet. */
data object DismissEvent : UiAction

/** Marks the content loading and lets go of the document held. */
data object OpenDocuments : UiAction

/** Opens the Telegram nickname sheet. */
data object SubmitDocument : UiAction

/** Closes the account deletion sheet. */
data object ReloadProfile : UiAction

/** Asks to delete the account once the Telegram nickname is valid. */
data object CloseEvent : UiAction

/** Opens the bank details. */
data object OpenBankDetails : UiAction

/** Opens the form of activity (all but self-employed suppliers). */
data object SaveChanges : UiAction

/** Lets go of the document held. */
data object ClearError : UiAction

/** Opens the Telegram nickname sheet (the VAT check first). */
data object OpenTelegramChange : UiAction

/** Checks the supplier's VAT (loadSupplier); the view model does not handle it yet. */
data object VerifyVat : UiAction
