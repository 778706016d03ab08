/*
 * Turns the onboarding demo screen's intents into navigation or a task request. The reducer sends
 * a registration click straight to the first registration step. A demo-mode click fetches the
 * current task, copies the request's loading flag into isProgress, and changes the back stack type
 * in the success callback.
 */
package ru.wb.quatalio.domain.screens.registration.onboarding_demo

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.setBackStackType

class OnboardingDemoViewModel(
    services: ServicesContract = Services,
) : BaseViewModel<OnboardingDemoViewState>(
    services = services,
    initViewState = OnboardingDemoViewState(),
) {

    override suspend fun reducer(intent: ViewIntent) {
        // Any intent that is not one of these two types matches no branch and is ignored.
        when (intent) {
            is OnboardingDemoViewIntent.OnClickRegistration -> {
                navigate(NavRouts.RegistrationStepOneScreen)
            }

            is OnboardingDemoViewIntent.OnClickDemoMode -> {
                demoMode()
            }
        }
    }

    // Loads the current task and, on success, switches the back stack to the task map.
    private suspend fun demoMode() {
        request(
            function = {
                services.tender.getCurrentTask()
            },
            onLoading = { isProgress ->
                updateState { copy(isProgress = isProgress) }
            },
            onSuccess = {
                setBackStackType(NavigationBackStackType.MapTasks)
            },
        )
    }

    companion object {
        const val stateKey = "OnboardingDemoViewModel"
    }
}
