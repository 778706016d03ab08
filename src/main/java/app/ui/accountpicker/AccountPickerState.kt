package app.ui.accountpicker

import app.locale2.TextTranslations

/** The account picker's state as its rows read it (RouteContent kind 11): the title text and the selected account's id. Guess. */
data class AccountPickerState(val titleKey: TextTranslations, val selectedId: String?)
