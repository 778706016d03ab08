/*
 * Holds an immutable snapshot of the personal data screen: contact, bank and legal texts, plus
 * loading and visibility flags.
 */
package ru.wb.quatalio.domain.screens.profile.personalData

import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * Every field defaults to an empty string or false, so the no-argument instance is a blank state.
 */
data class PersonalDataViewState(
    val userName: String = "",
    val hashChatTelegram: String = "",
    val phone: String = "",
    val bankAccount: String = "",
    val bankName: String = "",
    val isRealLoading: Boolean = false,
    val isLoading: Boolean = false,
    val isShowBankInfo: Boolean = false,
    val isShowLegalType: Boolean = false,
    val legalType: String = "",
    val vatType: String = "",
    val isFullLoading: Boolean = false,
) : ViewState
