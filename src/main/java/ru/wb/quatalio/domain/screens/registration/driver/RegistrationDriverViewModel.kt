/*
 * Runs a driver registration form: the screen's intents pass through reducer to handlers that
 * replace the view state with edited copies. Each accepted field edit then recomputes whether the
 * registration button is enabled, reading the state only after the field has been written.
 * Registration uploads the name and passport through the customers service, and on success reloads
 * user info. Both requests map their loading flags onto the same progress flag.
 */
package ru.wb.quatalio.domain.screens.registration.driver

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserInfoRequest
import ru.wb.quatalio.domain.useCases.openLink
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.tryLogout

class RegistrationDriverViewModel(
    services: ServicesContract
) : BaseViewModel<RegistrationDriverViewState>(services, RegistrationDriverViewState()) {

    override suspend fun reducer(intent: ViewIntent) {
        // Used as a statement with no else branch, so an intent of any other type does nothing.
        when (intent) {
            is RegistrationDriverViewIntent.OnChangePassport -> onChangePassport(intent.value)

            is RegistrationDriverViewIntent.OnChangeFirstName -> onChangeFirstName(intent.value)

            is RegistrationDriverViewIntent.OnChangeLastName -> onChangeLastName(intent.value)

            is RegistrationDriverViewIntent.OnChangeMiddleName -> onChangeMiddleName(intent.value)

            is RegistrationDriverViewIntent.OnChangeCheckPrivacyPolicy -> onChangeCheckBox()

            is RegistrationDriverViewIntent.OnClickPrivacyPolicy -> clickPrivacyPolicy()

            is RegistrationDriverViewIntent.OnClickRegistration -> register()

            is RegistrationDriverViewIntent.OnClickLogout -> tryLogout()
        }
    }

    private suspend fun clickPrivacyPolicy() {
        openLink("https://drive.google.com/viewerng/viewer?embedded=true&url=https://files.example/offer-contract.pdf")
    }

    private suspend fun onChangePassport(newPassport: String) {
        // Only digit input of at most 10 characters is accepted
        if (newPassport.length <= 10 && newPassport.all { it.isDigit() }) {
            updateState { old ->
                old.copy(
                    passport = newPassport
                )
            }
            // Reached only for accepted input, so a rejected value such as "12a" leaves both the
            // passport and the button state unchanged.
            checkFillInputData()
        }
    }

    private suspend fun onChangeLastName(newLastName: String) {
        updateState { old -> old.copy(lastName = newLastName) }
        checkFillInputData()
    }

    private suspend fun onChangeFirstName(newFirstName: String) {
        updateState { old -> old.copy(firstName = newFirstName) }
        checkFillInputData()
    }

    private suspend fun onChangeMiddleName(newMiddleName: String) {
        updateState { old -> old.copy(middleName = newMiddleName) }
        checkFillInputData()
    }


    private suspend fun onChangeCheckBox() {
        // The intent carries no value, so the flag is flipped: two intents in a row restore the
        // original state.
        updateState { old -> old.copy(isCheckedPrivacyPolicy = !old.isCheckedPrivacyPolicy) }
        checkFillInputData()
    }

    private suspend fun checkFillInputData() {
        // The middle name is not checked, so it may stay empty. For example, with last and first
        // names set, passport "1234567890" and the box checked, the button is enabled; with
        // passport "123456789" it is disabled.
        updateState { old ->
            old.copy(
                isEnabledButton = (old.lastName.isNotEmpty()
                        && old.firstName.isNotEmpty()
                        && old.passport.length == 10
                        && old.isCheckedPrivacyPolicy)
            )
        }
    }

    private suspend fun register() {
        request(
            {
                // The name and passport are read from the state at the moment the request body
                // runs, not when the click arrived.
                services.customers.uploadInfoByDriver(
                    viewState.value.fullUserName,
                    viewState.value.passport
                )
            },
            onLoading = {
                updateState { old ->
                    old.copy(isProgress = it)
                }
            },
            onSuccess = {
                getUserInfoRequest(
                    onLoading = {
                        updateState { old ->
                            old.copy(isProgress = it)
                        }
                    },
                    onSuccess = { }
                )
            }
        )
    }

    companion object {
        const val stateKey = "RegistrationDriver"
    }
}
