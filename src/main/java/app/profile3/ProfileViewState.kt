package app.profile3

import app.core.coroutines.ViewState
import app.locale2.Language
import app.model.PartyRole

/**
 * Most fields have defaults, but appVersion does not, so a state can only be built once the
 * version string is known. role stays null and fio and phoneNumber stay empty until the user is
 * loaded.
 */
data class ProfileViewState(

    // Сведения о версии приложения
    val isDemo: Boolean = false,
    val appVersion: String,
    val isShowAppVersionTitle: Boolean = false,

    // Сведения об авторизованно пользователе
    val role: PartyRole? = null,
    val isStaffDriver: Boolean = false,
    // Fuel cards for a driver who is no staff driver: last mile and car rent (ProfileSectionsLoader).
    val isShowZentaDor: Boolean = false,
    // A carrier's team and offers (ProfileSectionsLoader's MyTeamItem and OffersItem): an OOO or IP
    // carrier (no legal type counts as OOO) has its team; its offers outside Russia, Kazakhstan,
    // Belarus and Armenia.
    val isShowMyTeam: Boolean = false,
    val isShowOffers: Boolean = false,
    val fio: String = "",
    val phoneNumber: String = "",

    val sectionItems: List<BaseItem> = listOf(),
    val isProgressCheckButton: Boolean = false,

    // Сведения о документах
    val requiredDocuments: Map<String, Any> = mapOf(),

    // Сведения о времени на смене
    val isShiftAvailable: Boolean = false,
    val fullTimeShiftTimer: Long? = null,
    val leftTimeShiftTimer: Long = 0,

    // Сведения о Диалоге выбора локализации
    val isVisibleLanguageBS: Boolean = false,
    val isSystemLanguage: Boolean = false,
    val currentLanguage: Language = Language.EN,

    // Portal Onboarding
    val isShowPortalOnboardingBS: Boolean = false

) : ViewState
