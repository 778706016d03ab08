package ixmelio

import app.account.UserManagementClient
import app.account.register
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.inn.InnRules
import app.launchmode.Navigator
import app.navigation3.InnScreen
import app.order.request.RegistrationData
import app.request.executeRequest
import app.validation.InnValidator
import app.veltavel.LocationRepository
import documents.DocumentPostType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The INN form's view model (app.di2.ComponentFactory kind 27 builds it). It starts from
 * InnViewState's initial state: only the screen's comment is known; the country of work and the
 * legal form are the stored account's. The send (IxmeLioEvent) posts the INN as the registration
 * sends it (the document request with the INN, country of work and legal form) and, once sent,
 * goes back.
 */
class InnViewModel(
    val screen: InnScreen,
    val navigator: Navigator,
    val userManagement: UserManagementClient,
    val locationRepository: LocationRepository,
) : BaseViewModel<InnViewState>(InnViewState(screen.comment), "InnScreenStateKey") {
    private val inn = MutableStateFlow("")

    /**
     * The state (app.auth2.ScreenStateCoroutine mode 2): the send is on with a country and a legal
     * form when the INN has the form of the country's INN for that legal form (InnRules).
     */
    override suspend fun onStart() {
        val userType = locationRepository.getLocations()?.status?.userType
        CoroutineScope(screenJob).launch {
            combine(inn, StateCache.getOrCreateFlow(DocumentPostType.POST_ALL_DOCUMENTS)) { inn, send ->
                val country = userType?.countryOfWork
                val legalForm = userType?.legalType
                val isInnValid = country != null && legalForm != null && InnValidator.matches(InnRules.forCountry(country, legalForm), inn)
                InnViewState(screen.comment, country, legalForm, inn, false, isInnValid, send.isLoading())
            }.collect { state -> updateState { state } }
        }
    }

    /** The INN field's text (ChangeInn) goes into the state; IxmeLioEvent sends it. */
    override suspend fun handleEvent(event: UiAction) {
        if (event is ChangeInn) inn.value = event.inn
        if (event is IxmeLioEvent) {
            val data = RegistrationData(legalType = state.value.legalType, countryOfWork = state.value.country, innNumber = state.value.inn)
            executeRequest(DocumentPostType.POST_ALL_DOCUMENTS, { userManagement.register(data) }, onSuccess = { navigator.popBackStack() })
        }
    }
}
