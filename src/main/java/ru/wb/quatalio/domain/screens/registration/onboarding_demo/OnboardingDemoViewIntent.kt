/*
 * The two onboarding demo screen actions, each handled by the reducer in OnboardingDemoViewModel.
 */
package ru.wb.quatalio.domain.screens.registration.onboarding_demo

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class OnboardingDemoViewIntent : ViewIntent() {
    data object OnClickRegistration : OnboardingDemoViewIntent()
    data object OnClickDemoMode : OnboardingDemoViewIntent()
}
