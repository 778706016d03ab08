/*
 * Backs the profile screen: it loads the current user's record, publishes a role-specific menu
 * into the view state, and turns menu-click intents into navigation, document links or server
 * requests. Loading begins in the constructor through getUserInfo, which first sets the demo and
 * document flags, then fetches the vehicle plate, then fills the item list according to the stored
 * role. For drivers, a separate coroutine refreshes supplier contacts from the server into the
 * local database, while the driver menu is rebuilt from that database's supplier-info stream.
 * Verification-dependent actions read the isDocumentFilled flag that getUserInfo stores in the
 * state.
 */
package ru.wb.quatalio.domain.screens.profile.base

import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.isSelfEmployed
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.openSupport
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.tryLogout
import ru.wb.quatalio.domain.useCases.preloading.preloading

/**
 * The initial state already carries the app version from platform info, so that field is set
 * before any user data loads.
 */
class ProfileViewModel(
    services: ServicesContract,
) : BaseViewModel<ProfileViewState>(services, ProfileViewState(appVersion = services.platformInfo.versionName)) {

    companion object {
        const val stateKey = "ProfileViewModel"
    }

    init {
        // Runs in the constructor, so loading starts as soon as the view model is created and
        // needs no intent from the screen.
        getUserInfo()
    }

    /**
     * Each intent is handled by navigating, sending a request or doing nothing; the empty branches
     * and the else branch ignore the intent without touching the state.
     */
    override suspend fun reducer(intent: ViewIntent): Unit = with(intent) {
        when (this) {
            is ProfileViewIntent.OnClickLogout -> tryLogout(false)
            is ProfileViewIntent.OnClickPersonalData -> navigate(NavRouts.PersonalDataScreen)
            is ProfileViewIntent.OnClickActiveOffer -> {}
            is ProfileViewIntent.OnClickFavoriteRoutes -> {}
            is ProfileViewIntent.OnClickEnteringJobExchange -> exchangeRequest()
            is ProfileViewIntent.OnClickLaborExchange -> navigate(NavRouts.OffersScreen)
            is ProfileViewIntent.OnClickOffers -> navigate(NavRouts.DriversBySupplierScreen)
            is ProfileViewIntent.OnClickDrivers -> navigate(NavRouts.DriversSearchScreen)
            is ProfileViewIntent.OnClickPaymentHistory -> {}
            is ProfileViewIntent.OnClickClaims -> navigate(NavRouts.NorvifenScreen)
            is ProfileViewIntent.OnClickInstructions -> {
                val userId = getUserId()
                // The role is read from the local database on each click rather than from the
                // state, so it reflects whatever is stored at that moment.
                val role = services.userDataBase.getRole(userId)
                // Drivers get their own instructions, everyone else gets the supplier ones
                val url = if (role == Role.DRIVER) {
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=https://storage.example/docs/InstructionTasksDriver.pdf"
                } else {
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=https://storage.example/docs/InstructionTasksSupplier.pdf"
                }
                navigate(NavRouts.DocumentScreen(url))
            }

            is ProfileViewIntent.OnClickOfferContract -> {
                val legalType = services.userDataBase.getLegalType(getUserId())
                // A null legal type is treated like a non-self-employed one and gets the second
                // document.
                val url = if (legalType?.isSelfEmployed == true) {
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=https://storage.example/docs/OfferContractSelfEmployed_v15.pdf"
                } else {
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=https://storage.example/docs/OfferContractDriverSupplier.pdf"
                }
                navigate(NavRouts.DocumentScreen(url))
            }

            is ProfileViewIntent.OnClickPrivacyPolicy -> navigate(NavRouts.DocumentScreen("https://docs.example/files/public/privacy-policy.txt"))
            is ProfileViewIntent.OnClickFeedback -> openSupport()
            is ProfileViewIntent.OnClickErrorReporting -> navigate(
                    NavRouts.LogScreen(),
                )
            is ProfileViewIntent.OnClickRegistrationOrCheckVerification -> registrationOrCheckVerification()
            else -> {}
        }
    }

    private suspend fun registrationOrCheckVerification() {
        // This flag is set in getUserInfo; if it runs before that update has landed, it still
        // holds the initial state's value.
        if (viewState.value.isDocumentFilled) {
            // With documents filled, preloading only starts once the server reports the user as verified
            request(
                function = { services.userManagement.getUserStatus() },
                onSuccess = { status ->
                    if (status.verified) {
                        // If the status call fails or the user is not verified, nothing happens
                        // here beyond what request itself does.
                        preloading()
                    }
                },
            )
        } else {
            preloading()
        }
    }

    /**
     * Only a successful response shows the confirmation snackbar; the failure path is left to
     * request.
     */
    private suspend fun exchangeRequest() {
        request(
            function = { services.customers.exchangeRequest() },
            onSuccess = {
                showSnackbar("Вы успешно вышли на биржу вакансий", isError = false)
            },
        )
    }

    private fun getUserInfo() {
        viewModelScope.launch {
            val model = services.userDataBase.getUserInfo(getUserId())

            // Filled only by the transport request below and then passed into the driver menu; it
            // stays empty if that request fails or has no plate.
            var plateNumber = ""
            updateState {
                // A missing status makes verified count as false, so isDemo becomes true.
                // Documents count as filled only with a legal type and no missing documents or
                // photos; a legal type plus one missing photo gives false.
                copy(
                    isDemo = !(model?.status?.verified ?: false),
                    isDocumentFilled = (model?.status?.legalType != null) &&
                        model.status?.missingDocuments.isNullOrEmpty() &&
                        model.status?.missingPhotos.isNullOrEmpty(),
                )
            }

            request(
                function = { services.logistics.getTransport() },
                onSuccess = {
                    plateNumber = it.vehicleNumberPlate ?: ""
                },
            )

            val text = model?.info?.userName ?: "fff"
            Napier.e(text)

            // The role is looked up again here rather than taken from model; a null role leaves
            // the item list untouched.
            when (services.userDataBase.getRole(getUserId())) {
                Role.UNKNOWN -> {
                    // Unknown and supplier users also get the file manager's log list; the driver
                    // branch does not set it.
                    updateState {
                        copy(
                            items = getUnknownItems(),
                            logList = services.fileManager.logs,
                        )
                    }
                }

                Role.DRIVER -> {
                    // Starts a separate server refresh of supplier contacts, whose result reaches
                    // the menu through the database stream collected below.
                    updateSupplierInfo()
                    // collectLatest rebuilds the driver menu on each emitted supplier value, and
                    // this coroutine stays suspended here for as long as the stream keeps
                    // emitting.
                    services.userDataBase.getSupplierInfo(getUserId()).collectLatest { info ->
                        updateState {
                            // A positive driverEmployeeId marks a staff driver; a null id counts
                            // as 0, so the driver is not staff. Supplier text appears only when
                            // both name and phone are non-empty, so name "A" with phone "" gives
                            // null.
                            copy(
                                items = getDriverItems(
                                    isStaffDriver = (model?.info?.driverEmployeeId ?: 0) > 0,
                                    driverName = model?.info?.userName ?: "Неизвестно",
                                    supplierInfo = if (info?.supplierName.isNullOrEmpty() || info?.supplierPhone.isNullOrEmpty()) null else "${info?.supplierName} ${info?.supplierPhone}",
                                    plateNumber = plateNumber,
                                ),
                            )
                        }
                    }
                }

                Role.SUPPLIER -> {
                    updateState {
                        copy(
                            items = getSupplierItems(legalType = model?.status?.legalType ?: LegalType.OOO, supplierName = model?.info?.userName ?: "неиз"),
                            logList = services.fileManager.logs,
                        )
                    }
                }

                null -> {}
            }
        }
    }

    private fun updateSupplierInfo() {
        viewModelScope.launch {
            request(
                function = { services.customers.getSupplierInfo() },
                onSuccess = {
                    // Incomplete supplier contacts are dropped from the local database
                    if (it.supplierName.isNullOrEmpty() || it.supplierPhone.isNullOrEmpty()) {
                        // Removing the entry makes the supplier-info stream emit again, so the
                        // driver menu drops the supplier line instead of keeping stale contacts.
                        services.userDataBase.removeSupplierInfo(getUserId())
                    } else {
                        services.userDataBase.updateSupplierInfo(it, getUserId())
                    }
                },
            )
        }
    }
}
