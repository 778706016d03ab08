package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.screens.base.ViewIntent

/**
 * События интерфейса, которые могут происходить на экране "банковские реквизиты".
 */
sealed class BankDetailsViewIntent : ViewIntent() {

    /**
     * Carries the full current field text on every edit, not a single changed character.
     */
    data class OnChangeBankAccount(val text: String) : BankDetailsViewIntent()

    /**
     * Carries the raw BIC search query as typed; an empty string is passed through unchanged.
     */
    data class OnChangeBICSearch(val text: String) : BankDetailsViewIntent()

    /**
     * Событие нажатие на кнопку сохранения.
     */
    data object OnClickSaveButton : BankDetailsViewIntent()
}
