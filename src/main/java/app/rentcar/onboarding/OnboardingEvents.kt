package app.rentcar.onboarding

import app.core.coroutines.UiAction

/** What the rent-car onboarding screen sends its view model: START once the last page is passed. */
enum class OnboardingEvents : UiAction {
    START,
}
