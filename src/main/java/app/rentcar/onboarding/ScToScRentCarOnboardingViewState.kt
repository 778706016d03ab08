/*
 * Holds the card view states for the rent-car onboarding view.
 */
package app.rentcar.onboarding

import app.core.coroutines.ViewState

data class ScToScRentCarOnboardingViewState(
    val cards: List<ViewState>
) : app.core.coroutines.ViewState
