package flow

import androidx.lifecycle.ViewModel
import app.launchmode.Navigator
import app.auth3.AuthSession

/** A flow screen's view model (app.di2.ServiceFactory kind 12 builds it): the navigator and the authorisation. */
class FlowViewModel(
    val navigator: Navigator,
    val authRepository: AuthSession,
) : ViewModel()
