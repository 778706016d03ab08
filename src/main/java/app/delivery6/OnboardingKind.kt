package app.delivery6

/**
 * The onboarding sheet of the loading scan: for WB's boxes or a seller's (each is shown until
 * dismissed once, ConfigKey.IS_SHOWN_SGT_ONBOARDING_WB_BS / _SELLER_BS).
 */
enum class OnboardingKind {
    WB,
    SELLER,
}
