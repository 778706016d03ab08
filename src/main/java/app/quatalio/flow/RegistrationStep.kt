package app.quatalio.flow

import kotlinx.serialization.Serializable

/**
 * Where the account stands in registration (the account status's registrationStep); the start
 * routes by it (app.checkout.SubscriptionRouter) and the registration flow carries it.
 */
@Serializable
enum class RegistrationStep { ON_BOARDING, CREATING_PROFILE, FILLING_PROFILE, CHECKING_PROFILE, COMPLETED }
