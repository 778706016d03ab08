/*
 * Holds the whole personal-data screen state as one immutable value, which PersonalDataViewModel
 * replaces through copy inside updateState.
 */
package app.personaldata

import app.core.coroutines.ViewState
import app.label.ActionType2
import app.model.ParticipantType
import app.model3.Vat

/**
 * Every field has a default, so PersonalDataViewState() is the start state given to BaseViewModel.
 * documents may hold null entries, and DismissEvent clears documentBS.
 */
data class PersonalDataViewState(
    val userName: String = "",
    val supplierId: String? = null,
    val telegramNickname: String = "",
    val telegramNicknameInputField: String = "",
    val isTelegramNicknameValid: Boolean = false,
    val isTelegramNicknamedDuringInputError: Boolean = false,
    val phone: String = "",
    val bankAccount: String = "",
    val bankName: String = "",
    val isShowBankInfo: Boolean = false,
    val isShowLegalType: Boolean = false,
    val legalTypeText: ActionType2 = ActionType2.Empty,
    val userRole: ParticipantType? = null,
    val vat: Vat? = null,
    val documents: List<PersonalDocument?> = emptyList(),
    val documentBS: PersonalDocument? = null,
    val isLoadingContent: Boolean = false,
    val isLoadingVat: Boolean = false,
    val isDocumentVerificationLoading: Boolean = false,
    val isOpenTelegramChangeBS: Boolean = false,
    val isOpenDeleteAccountBS: Boolean = false,
    val isDeleteAccountLoading: Boolean = false,
) : ViewState
