/*
 * Turns the current user, supplier, partnership, transport and language inputs into one update of
 * the profile screen state. The class is itself a ten-argument suspend function, so a caller
 * invokes it with the latest values and it writes the result through updateState on the view model
 * it holds. It first derives a few flags and stores the user's country of work in selectedOffer.
 * It then builds the list of profile sections according to the party role, where the driver
 * entries depend on staff status and partnerships.
 */
package app.profile3

import app.address.model.DriverTransportModel
import app.analytics.model.DriverSupplierInfo
import app.cart.model.VerificationStatus
import app.common.state.LoadState
import app.delivery.util.ActionList
import app.label.ActionType2
import app.label.ChoiceEnum
import app.label.OfferStringKey
import app.label.ViolationKey
import app.locale2.Language
import app.model.Country
import app.model.PartyRole
import app.model.UserModel
import app.model3.LegalForm
import app.order.request.AccountStatus
import app.order.request.UserPartnership
import app.settings.ConfigKey
import com.google.android.gms.internal.measurement.j4_2

class ProfileSectionsLoader(
    private val repository: ProfileScreenViewModel
) : suspend (
    UserModel?,
    LoadState,
    DriverSupplierInfo?,
    List<UserPartnership>,
    DriverTransportModel?,
    Boolean,
    Language?,
    Map<String, Any>,
    Boolean,
    Int
) -> Unit {
    /**
     * Every call also resets the shift fields and marks the check button busy only while state is
     * Loading. When no language is given, it falls back to the locale manager's default language.
     */
    override suspend operator fun invoke(
        userModel: UserModel?,
        state: LoadState,
        supplierInfo: DriverSupplierInfo?,
        userPartnerships: List<UserPartnership>,
        driverTransportModel: DriverTransportModel?,
        isVisibleLanguageBS: Boolean,
        currentLanguage: Language?,
        requiredDocuments: Map<String, Any>,
        isSystemLanguage: Boolean,
        driverDefaultReviews: Int
    ) {
        val userInfo = userModel?.info
        val userAccountStatus = userModel?.status
        val role = userAccountStatus?.userType?.role
        // A missing transport model gives an empty plate string, which still fills the
        // MyTransportItem title for staff drivers.
        val numberPlate = driverTransportModel?.vehicleNumberPlate ?: ""
        val fio = userInfo?.userName ?: ""
        val isStaffDriver = repository.profileRepository.loadLocationsMerged()
        // True only when info exists and both isLastMile and isCarRent are set; for non-staff
        // drivers it decides whether the fuel cards entry appears.
        val isShowZentaDor = userInfo != null && userInfo.isLastMile && userInfo.isCarRent
        val hasFines = ProfileScreenViewModel.DEFAULT_PAGE
        val isNewOffer = repository.isNewOffersEnabled()

        // Вычисляем индикатор отсутствия договора
        val supplierName = supplierInfo?.supplierName
        val supplierPhone = supplierInfo?.supplierPhone
        // The indicator is hidden only when both supplier name and phone are null or blank, so a
        // blank name with phone "123" leaves it visible. It drives the carrier name and isShowSput
        // in the old offers flow.
        val indicatorIsHidden = (supplierName == null || supplierName.isBlank())
            && (supplierPhone == null || supplierPhone.isBlank())

        // country_of_work из userType — используем для фильтрации offers
        val userCountryOfWork = userAccountStatus?.userType?.countryOfWork
        // Written before updateState because the company branch reads selectedOffer.value back
        // when it decides on the offers entry.
        repository.selectedOffer.value = userCountryOfWork

        // isDemo is true only when the LEGACY_ACCESS_TOKEN flag has a value, the status exists and
        // it is not VERIFIED. A null status passes takeIf, but run then yields false.
        repository.updateState { copy(
            isDemo = repository.featureFlags.getString(ConfigKey.LEGACY_ACCESS_TOKEN)
                ?.takeIf { userAccountStatus?.verificationStatus != VerificationStatus.VERIFIED }
                ?.run { userAccountStatus != null } ?: false,
            isShowAppVersionTitle = repository.appConfig.current().isShowAppVersionTitle,
            role = role,
            isStaffDriver = isStaffDriver,
            fio = fio,
            phoneNumber = j4_2.N(repository.featureFlags.getString(ConfigKey.PHONE_NUMBER) ?: ""),
            sectionItems = when (role) {
                // Only the COMPANY and DRIVER roles produce sections; any other role, or a null
                // role when the status is missing, leaves the list empty.
                PartyRole.COMPANY -> {
                    val actions = ActionList.create<ProfileAction>()
                    // A missing legal type is treated as OOO, so such companies get the team,
                    // offers and claims entries.
                    when (userAccountStatus?.userType?.legalType ?: LegalForm.OOO) {
                        LegalForm.OOO, LegalForm.IP -> {
                            actions += MyTeamItem(
                                myTeamSection = OfferStringKey.MyTeam
                            )
                            // The offers entry is skipped for the four listed countries; a null
                            // country of work is not in the set, so it shows the entry.
                            if (repository.selectedOffer.value !in setOf(Country.RUSSIA, Country.KAZAKHSTAN, Country.BELARUS, Country.ARMENIA)) actions += OffersItem(
                                offersTitle = OfferStringKey.Proposals
                            )
                            actions += ClaimsItem(
                                claimsTitle = OfferStringKey.ClaimsTitle,
                                claimsSubtitle = OfferStringKey.ClaimsSubtitle
                            )
                        }
                        else -> {
                            // Any other legal form gets only the claims entry.
                            actions += ClaimsItem(
                                claimsTitle = OfferStringKey.ClaimsTitle,
                                claimsSubtitle = OfferStringKey.ClaimsSubtitle
                            )
                        }
                    }
                    actions.finish()
                }

                PartyRole.DRIVER -> {
                    // Название ДС: при новых офферах активный контрагент, иначе supplierName
                    val carrierName = if (isNewOffer) {
                        // With new offers, the first ACTIVE partnership names the carrier; with
                        // none active, the subtitle later falls back to NotSelected.
                        userPartnerships.find { it.status == AccountStatus.ACTIVE }?.companyName
                            ?.let { repository.abbreviateCompanyName(it) }
                    } else {
                        // Under the old flow, the supplier name is used only while the indicator
                        // is visible.
                        if (!indicatorIsHidden) {
                            supplierInfo?.supplierName?.let { repository.abbreviateCompanyName(it) }
                        } else null
                    }

                    val showSput = if (isNewOffer) {
                        // A RESERVE partnership also turns the marker on, even though it never
                        // supplies the carrier name.
                        userPartnerships.any { it.status == AccountStatus.ACTIVE || it.status == AccountStatus.RESERVE }
                    } else {
                        !indicatorIsHidden
                    }

                    val actions = ActionList.create<ProfileAction>()
                    // Staff drivers get transport and fuel card entries but no supplier or job
                    // exchange entries.
                    if (isStaffDriver) {
                        actions += MyTransportItem(
                            myTransport = OfferStringKey.MyTransport,
                            myTransportTitle = ActionType2.Custom.of(numberPlate)
                        )
                        actions += FuelCardsItem(
                            fuelCardsTitle = OfferStringKey.FuelCardsTitle,
                            fuelCardsSubtitle = OfferStringKey.FuelCardsSubtitle
                        )
                        // A zero or negative review count leaves the disputable situations entry
                        // out; 3 reviews adds it with defaultReviews = 3.
                        if (driverDefaultReviews > 0) {
                            actions += DisputableSituation(
                                disputable = ViolationKey.DisputableSituations,
                                records = ViolationKey.RecordedViolations,
                                defaultReviews = driverDefaultReviews
                            )
                        }
                    } else {
                        if (isShowZentaDor) {
                            actions += FuelCardsItem(
                                fuelCardsTitle = OfferStringKey.FuelCardsTitle,
                                fuelCardsSubtitle = OfferStringKey.FuelCardsSubtitle
                            )
                        }
                        // Added for every non-staff driver, showing the abbreviated carrier name
                        // or NotSelected.
                        actions += SupplierItem(
                            title = ChoiceEnum.CarrierProfileItem,
                            subtitle = carrierName?.let { ActionType2.Custom.of(it) } ?: OfferStringKey.NotSelected,
                            isShowSput = showSput
                        )
                        actions += JobExchangeItem(
                            title = ChoiceEnum.NewOffers,
                            description = ChoiceEnum.NewOffersFromCarriers
                        )
                    }
                    actions.finish()
                }

                else -> emptyList()
            },
            isProgressCheckButton = state == LoadState.Loading,
            requiredDocuments = requiredDocuments,
            isShiftAvailable = false,
            fullTimeShiftTimer = null,
            leftTimeShiftTimer = 0,
            isVisibleLanguageBS = isVisibleLanguageBS,
            currentLanguage = currentLanguage ?: repository.localeManager.defaultLanguage(),
            isSystemLanguage = isSystemLanguage
        ) }
    }
}
