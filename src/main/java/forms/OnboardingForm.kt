package forms

import app.model.Country
import app.model3.LegalForm
import app.order.request.RegistrationData

/**
 * The registration data as the registration step router (UiHelper.resolveOnboardingStep) reads it:
 * the stored RegistrationData that each registration screen fills.
 */
typealias OnboardingForm = RegistrationData

/** The chosen partner type: the role screen stores it as the legal type (PERSONAL, SELF_EMPLOYED, SUPPLIER), the legal type screen narrows a supplier's. */
val OnboardingForm.partnerType: LegalForm? get() = legalType

/** The country of work the country screen stores. */
val OnboardingForm.country: Country? get() = countryOfWork
