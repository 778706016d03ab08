package app.navigation3

import kotlinx.serialization.Serializable

/**
 * The rent-car onboarding shown before the first SC-to-SC task selection
 * (ScToScRentCarOnboardingViewModel); a task route of the work tab.
 */
@Serializable
data object ScToScRentCarOnboardingScreen : StRoute
