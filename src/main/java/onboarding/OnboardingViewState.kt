package onboarding

import app.core.coroutines.ViewState

/**
 * The registration's welcome screen (OnboardingScreen): whether the support sheet is shown (the
 * view model's loadingState, set when the user with support tickets asks for support).
 */
data class OnboardingViewState(
    val isShowSupportBS: Boolean = false,
) : ViewState
