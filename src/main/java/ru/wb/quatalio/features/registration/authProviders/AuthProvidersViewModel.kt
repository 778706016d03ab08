/*
 * Loads the available auth providers, turns each into a clickable row, and handles the round trip
 * to a provider sign-in screen. Construction starts the provider query, and its result is
 * published through `items`. A row click asks the interactor for that provider's sign-in URL and
 * navigates to the provider screen with the provider and URL. The result that screen sends back
 * either moves to the splash activity or shows an error.
 */
package ru.wb.quatalio.features.registration.authProviders

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.AuthProvider
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.registration.authProviders.adapter.AuthProvider2Holder

class AuthProvidersViewModel(
        application: Application,
        val interactorCustomers: ICustomersInteractor
) : BaseViewModel(application) {

    /**
     * Only this class writes the list; the fragment observes the read-only `items`.
     */
    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>> = _items

    init {
        getData()
    }

    private fun getData() {
        doQuery(
                interactorCustomers.getAuthProvider(),
                ExceptionStrategy.ErrorSnackBar,
                onSuccess = { itemList: List<AuthProvider> ->
                    _items.value = itemList.map {
                        // Each row gets a callback bound to this view model, so a tap on any row
                        // requests the URL for that row's provider.
                        AuthProvider2Holder(it, { provider ->
                            getUrlFormProvide(provider)
                        })
                    }
                }
        )
    }

    private fun getUrlFormProvide(authProvider: AuthProvider) {
        // The provider name is lowercased for the URL request, e.g. "Google" becomes "google".
        val provider = authProvider.name.lowercase()
        doQuery(
                interactorCustomers.getAuthWithProviderUrl(provider),
                ExceptionStrategy.ErrorSnackBar,
                onSuccess = { urlForm: String ->
                    if (urlForm.isNotEmpty())
                        navigateToScreen.value = ScreenTransition(
                                R.id.ToAuthProviderFragment,
                                listOf(
                                        CustomBundle(KeyBundle.AUTH_PROVIDER, authProvider),
                                        CustomBundle(KeyBundle.AUTH_PROVIDER_URL, urlForm)
                                )
                        )
                    else showSnackError("Ошибка получения ссылки для авторизации")
                }
        )
    }

    /**
     * Only the auth provider key is handled; results under any other key are ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            getString(R.string.auth_provider_result_key) -> {
                if (result.containsKey(getString(R.string.auth_provider_result_data))) {
                    val message = result.getString(getString(R.string.auth_provider_result_data))
                    // An empty message means the provider sign-in succeeded
                    if (message?.isEmpty() == true) {
                        stateBase.value = StateBase.ToSplashActivity
                    } else {
                        // A non-empty message is shown as the error; a null value under the data
                        // key falls back to the generic text.
                        stateBase.value = StateBase.ShowSnackError(message ?: "Неизвестная ошибка")
                    }
                } else {
                    // A result without the data key at all is treated as an unknown error.
                    stateBase.value = StateBase.ShowSnackError("Неизвестная ошибка")
                }
            }
        }
    }
}
