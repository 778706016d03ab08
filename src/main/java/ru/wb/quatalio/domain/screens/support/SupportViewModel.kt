/*
 * Keeps the support screen's cookie string in step with the stored access token. The token is
 * reloaded each time the screen becomes visible. A refresh intent reloads it inside
 * tryRefreshToken.
 */
package ru.wb.quatalio.domain.screens.support

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.tryRefreshToken

/**
 * Defaults to the global Services object, so it can be built without arguments.
 */
class SupportViewModel(services: ServicesContract = Services) :
    BaseViewModel<SupportViewState>(services, SupportViewState()) {

    companion object {
        const val stateKey = "SupportViewModel"
    }

    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            is SupportViewIntent.OnRefresh -> tryRefreshToken {
                loadToken()
            }
        }
    }

    override suspend fun onVisible() {
        // Reads the token on every appearance, so a token changed elsewhere is picked up.
        loadToken()
    }

    // Puts the current access token into the cookie string used by the support page
    private suspend fun loadToken() {
        updateState {
            copy(cookies = "cookies=Bearer ${services.settings.accessToken}")
        }
    }
}
