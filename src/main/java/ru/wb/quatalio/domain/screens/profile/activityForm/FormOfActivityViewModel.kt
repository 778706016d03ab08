/*
 * Drives a form for viewing and changing the user's stored VAT type, limited to the types allowed
 * for the user's citizenship and legal form. The legal form is loaded once at construction. While
 * the screen is visible, three collectors keep the INN, the saved VAT type and the allowed list in
 * state. Intents either change the selection locally or upload it and then store it.
 */
package ru.wb.quatalio.domain.screens.profile.activityForm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

class FormOfActivityViewModel(
    services: ServicesContract,
) : BaseViewModel<FormOfActivityViewState>(services, FormOfActivityViewState()) {

    /**
     * Baseline for the save button: the last VAT type read from the user database, which is
     * compared against each new selection.
     */
    val oldVatType: MutableState<VatType?> = mutableStateOf(null)

    init {
        getLegalType()
    }

    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {

            is FormOfActivityViewIntent.OnChangeVatType -> vatTypeChange(intent.vatType)

            is FormOfActivityViewIntent.OnClickSaveButton -> saveVatType()
        }
    }

    override suspend fun onVisible() {
        visibleViewModelScope.launch {
            services.userDataBase.getINN(userId = getUserId()).collectLatest { inn ->
                updateState { copy(inn = inn) }
            }
        }

        visibleViewModelScope.launch {
            // Each emission replaces both the shown selection and the baseline, so the button
            // state is measured against whatever is stored.
            services.userDataBase.getVatType(userId = getUserId()).collectLatest { vatType ->
                updateState { copy(vatType = vatType) }
                oldVatType.value = vatType
            }
        }

        visibleViewModelScope.launch {
            // VAT types available for each citizenship and legal form
            val vatTypes = mapOf(
                Country.RUSSIA to mapOf(
                    LegalType.OOO to listOf(VatType.RU_NDS, VatType.RU_NO_NDS),
                    LegalType.INDIVIDUAL_ENTREPRENEUR to listOf(VatType.RU_NDS, VatType.RU_NO_NDS),
                    LegalType.SELF_EMPLOYED to listOf(VatType.RU_NO_NDS),
                ),
                Country.BELARUS to mapOf(
                    LegalType.OOO to listOf(VatType.BY_NDS, VatType.BY_NO_NDS),
                    LegalType.INDIVIDUAL_ENTREPRENEUR to listOf(VatType.BY_ENVD),
                    LegalType.SELF_EMPLOYED to listOf(VatType.BY_NO_NDS),
                ),
                Country.ARMENIA to mapOf(
                    LegalType.OOO to listOf(VatType.AM_NDS, VatType.AM_MICRO, VatType.AM_NO_NDS),
                    LegalType.INDIVIDUAL_ENTREPRENEUR to listOf(
                        VatType.AM_NDS,
                        VatType.AM_MICRO,
                        VatType.AM_NO_NDS,
                    ),
                ),
            )

            services.userDataBase.getCitizenship(userId = getUserId()).collectLatest { country ->
                updateState {
                    copy(
                        accessibleVatTypes = vatTypes[country]?.get(this@FormOfActivityViewModel.viewState.value.legalType)
                            ?: emptyList()
                    )
                }
            }
        }
    }

    /**
     * Enables saving only when the selection differs from the stored type. For example, if RU_NDS
     * is stored, picking RU_NO_NDS enables the button, and picking RU_NDS again disables it.
     */
    private suspend fun vatTypeChange(vatType: VatType) {
        updateState {
            copy(
                vatType = vatType,
                isButtonActive = vatType != oldVatType.value,
            )
        }
    }

    private suspend fun saveVatType() {
        // With nothing selected, saving does nothing.
        val vatType = viewState.value.vatType ?: return
        request(
            function = {
                services.userManagement.uploadVat(
                    deviceId = services.settings.deviceId,
                    vat = vatType,
                )
            },
            onLoading = { isLoading -> updateState { copy(isProgress = isLoading) } },
            onSuccess = {
                services.userDataBase.updateVatType(getUserId(), vatType)
                back()
            },
        )
    }

    private fun getLegalType() {
        viewModelScope.launch {
            val userId = getUserId()
            val type = services.userDataBase.getLegalType(userId)
            updateState {
                copy(legalType = type)
            }
        }
    }

    companion object {
        /**
         * Key string kept for this view model's state; it differs from the class name.
         */
        const val stateKey = "ActivityFormViewModel"
    }
}
