/*
 * Defines personal data screen actions, such as one carrying a deep link string.
 */
package ru.wb.quatalio.domain.screens.profile.personalData

import ru.wb.quatalio.domain.screens.base.ViewAction

interface PersonalDataViewAction : ViewAction {
    data class DeepLinkSupport(val deepLink: String) : PersonalDataViewAction
}
