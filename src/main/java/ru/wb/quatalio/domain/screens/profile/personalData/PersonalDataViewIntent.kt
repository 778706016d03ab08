/*
 * Lists the closed set of clicks the personal data screen sends as intents: bank details, delete
 * and activity form.
 */
package ru.wb.quatalio.domain.screens.profile.personalData

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class PersonalDataViewIntent : ViewIntent() {
    data object OnClickBankDetails : PersonalDataViewIntent()
    data object OnClickDelete : PersonalDataViewIntent()
    data object OnClickActivityForm : PersonalDataViewIntent()
}
