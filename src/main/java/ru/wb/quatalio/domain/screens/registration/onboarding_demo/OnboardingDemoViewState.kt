/*
 * Screen state whose isProgress is true while the demo-mode task request loads.
 */
package ru.wb.quatalio.domain.screens.registration.onboarding_demo

import ru.wb.quatalio.domain.screens.base.ViewState

data class OnboardingDemoViewState(
    val isProgress: Boolean = false
) : ViewState
