/*
 * Builds the review screen a user sees before submitting the data entered on the earlier filling
 * screens. The constructor takes those screens' states plus citizenship, role and legal type, and
 * fills the initial CheckingDataViewState with labels derived directly from them, leaving several
 * fields blank. The init coroutine then fills those blank fields with formatted dates, passport,
 * driver license, SNILS and VAT values. On the send intent the same constructor inputs are packed
 * into a UserDocumentsModel and uploaded, and the screen navigates on success.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.checkingData

import kotlinx.coroutines.launch
import ru.wb.quatalio.AppConst
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.UserDocumentsModel
import ru.wb.quatalio.domain.entities.title
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingBankRequisites.FillingBankRequisitesViewState
import ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization.FillingInformationAboutOrganizationViewState
import ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData.FillingPersonalDataViewState
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.tryLogout

class CheckingDataViewModel(
    services: ServicesContract,
    internal val personalData: FillingPersonalDataViewState?,
    internal val informationAboutOrganization: FillingInformationAboutOrganizationViewState?,
    private val bankRequisites: FillingBankRequisitesViewState?,
    private val citizenship: Country,
    private val role: Role,
    private val legalType: LegalType,

    ) :
    BaseViewModel<CheckingDataViewState>(services, CheckingDataViewState(
        citizenship = citizenship,
        role = role,
        legalType = legalType,
        legalTypeOrOrganizationName = when(legalType){
            /**
             * The when is used as an expression, so it must cover every LegalType; PERSONAL gets
             * an empty label, and only OOO adds the organization name.
             */
            LegalType.INDIVIDUAL_ENTREPRENEUR -> "ИП"
            LegalType.OOO -> "ООО ${informationAboutOrganization?.organizationName}"
            LegalType.PERSONAL -> ""
            LegalType.SELF_EMPLOYED -> "Самозанятый"
        },
        vat = "",
        snils = "",
        birthDate = "",
        passportSeriesAndNumber = "",
        passportWhenGave = "",
        passportWhoGave = personalData?.passportWhoGave ?: "",
        amSocialCard = informationAboutOrganization?.amSocialCard.let{
            if (!it.isNullOrEmpty()){
                "Соц.карта $it"
            }else ""
        },
        paymentAccount = bankRequisites?.paymentAccount ?: "",
        bankNameFromBIK = bankRequisites?.fromBIKBankName.let{
            if (!it.isNullOrEmpty()){
                "В банке $it"
            }else ""
        },
        fio = "${personalData?.surname} ${personalData?.name} ${personalData?.patronymic}",
        driverLicense = "",
        inn = if (citizenship == Country.RUSSIA && role == Role.SUPPLIER) {
            "ИНН ${informationAboutOrganization?.inn}"
        } else if(citizenship == Country.BELARUS && role == Role.SUPPLIER){
            "УНП ${informationAboutOrganization?.inn}"
        }
        else {
            ""
        },

    )) {

    init {

        viewModelScope.launch {

            // vat, snils, birthDate, passportSeriesAndNumber, passportWhenGave and driverLicense
            // start as "" in the constructor and are overwritten here; every other field passes
            // through copy unchanged.
            updateState {state->

                val dateOfBirth = personalData?.dateOfBirth?.let {
                    "${dateFormat(it)} г."
                } ?: ""


                val setPassportWhenGave = personalData?.passportWhenGave?.let{
                    val date = dateFormat(it)
                    "Выдан $date г."
                } ?: ""


                val vatTitle = informationAboutOrganization?.let{
                    // vatIndex selects the chosen entry from vatList, and string() resolves that
                    // entry's title; a null result, or missing organization data, gives "".
                    string(it.vatList[informationAboutOrganization.vatIndex].title()) ?: ""
                } ?: ""



                // SNILS is shown only for self-employed users with Russian citizenship. With no
                // SNILS, the empty string is not 11 characters long, so the formatter returns it
                // unchanged.
                val snils = if (state.citizenship == Country.RUSSIA && state.legalType == LegalType.SELF_EMPLOYED) {
                    snilsFormat(informationAboutOrganization?.snils ?: "")
                }else{
                    ""
                }

                // For example, "1234567890" becomes "12 34 567890", and a missing value passes
                // through as "".
                val passportSeriesAndNumber =  ruPassportAndDriverLicenseSeriesAndNumberFormat(personalData?.passportSeriesAndNumber ?: "")
                val driverLicenseSeriesAndNumber =  ruPassportAndDriverLicenseSeriesAndNumberFormat(personalData?.driverLicenseNumber ?: "")

                state.copy(
                    vat = vatTitle,
                    snils = snils,
                    birthDate = dateOfBirth,
                    passportSeriesAndNumber = passportSeriesAndNumber,
                    passportWhenGave = setPassportWhenGave,
                    driverLicense = driverLicenseSeriesAndNumber
                )
            }
        }
    }

    // 11 digits -> "XXX-XXX-XXX XX", anything else is returned as is
    internal fun snilsFormat(snils: String):String{

        // For example, "12345678901" becomes "123-456-789 01".
        return if (snils.length == AppConst.RU_SNILS_LENGTH){
            val snilsArray = snils.toCharArray()
            "${snilsArray[0]}${snilsArray[1]}${snilsArray[2]}-${snilsArray[3]}${snilsArray[4]}${snilsArray[5]}-${snilsArray[6]}${snilsArray[7]}${snilsArray[8]} ${snilsArray[9]}${snilsArray[10]}"
        }else{
            snils
        }
    }

    // 10 characters -> "XX XX XXXXXX", anything else is returned as is
    internal fun ruPassportAndDriverLicenseSeriesAndNumberFormat(seriesAndNumber: String):String{

        // Only a length of exactly 10 is reformatted; characters are not checked to be digits.
        return if (seriesAndNumber.length == 10){
            val seriesAndNumberArray = seriesAndNumber.toCharArray()
            "${seriesAndNumberArray[0]}${seriesAndNumberArray[1]} ${seriesAndNumberArray[2]}${seriesAndNumberArray[3]} ${seriesAndNumberArray[4]}${seriesAndNumberArray[5]}${seriesAndNumberArray[6]}${seriesAndNumberArray[7]}${seriesAndNumberArray[8]}${seriesAndNumberArray[9]}"
        }else{
            seriesAndNumber
        }
    }

    // 8 digits -> "DD.MM.YYYY", anything else is returned as is
    internal fun dateFormat(date: String):String{
        // For example, "01021990" becomes "01.02.1990"; the string is split by position only and
        // is not validated as a real date.
        return if (date.length == 8){
            val dateArray = date.toCharArray()
            "${dateArray[0]}${dateArray[1]}.${dateArray[2]}${dateArray[3]}.${dateArray[4]}${dateArray[5]}${dateArray[6]}${dateArray[7]}"
        }else{
            date
        }
    }

    // Routes the two screen intents; any other intent matches no branch and is ignored.
    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            is CheckingDataViewIntent.OnClickLogout -> {
                tryLogout(false)
            }
            is CheckingDataViewIntent.OnClickSendDataOnCheck ->{
                sendDataOnCheck()
            }
        }
    }

    // Uploads the raw constructor inputs, not the formatted display state, together with the
    // device id. onLoading mirrors the request's loading flag into isProgress, and navigation to
    // PassportConfirmScreen happens only in onSuccess, so a failed upload leaves the user on this
    // screen.
    private suspend fun sendDataOnCheck(){
        request(
            function = {
                val userDocumentsModel = UserDocumentsModel(
                    citizenship = citizenship,
                    role = role,
                    legalType = legalType,
                    personalData = personalData,
                    informationAboutOrganization = informationAboutOrganization,
                    bankRequisites = bankRequisites,
                )
                services.userManagement.uploadUserDocuments(services.settings.deviceId, userDocumentsModel)
            },
            onLoading = { updateState { state -> state.copy(isProgress = it) } },
            onSuccess = {
                navigate(NavRouts.PassportConfirmScreen)
            }
        )
    }

    companion object {
        /**
         * Constant key string identifying this view model's state.
         */
        const val stateKey = "CheckingDataViewModel"
    }
}
