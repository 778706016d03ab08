/*
 * Lists the profile screen's intents as data-less singletons. A reducer can match each one with a
 * when branch on the object itself, and no event carries arguments, so equal taps are
 * indistinguishable.
 */
package ru.wb.quatalio.domain.screens.profile.base

import ru.wb.quatalio.domain.screens.base.ViewIntent

/**
 * Taps on the profile screen's rows (one per ItemProfile kind) and its log-out and
 * registration/verification buttons, as ProfileViewModel's reducer takes them.
 */
sealed class ProfileViewIntent : ViewIntent() {
    data object OnClickLogout : ProfileViewIntent()
    data object OnClickPersonalData : ProfileViewIntent()
    data object OnClickActiveOffer : ProfileViewIntent()
    data object OnClickFavoriteRoutes : ProfileViewIntent()
    data object OnClickEnteringJobExchange : ProfileViewIntent()
    data object OnClickLaborExchange : ProfileViewIntent()
    data object OnClickOffers : ProfileViewIntent()
    data object OnClickDrivers : ProfileViewIntent()
    data object OnClickPaymentHistory : ProfileViewIntent()
    data object OnClickClaims : ProfileViewIntent()
    data object OnClickInstructions : ProfileViewIntent()
    data object OnClickOfferContract : ProfileViewIntent()
    data object OnClickPrivacyPolicy : ProfileViewIntent()
    data object OnClickFeedback : ProfileViewIntent()
    data object OnClickErrorReporting : ProfileViewIntent()
    /**
     * A single object stands for both registration and verification, so the intent itself does not
     * tell them apart.
     */
    data object OnClickRegistrationOrCheckVerification : ProfileViewIntent()
}
