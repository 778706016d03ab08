package steps

/** The registration steps the step router (UiHelper.resolveOnboardingStep) leads to, in the order it checks them. */
enum class OnboardingStep {
    SELECTION_COUNTRY,
    SELECTION_ROLE,
    SELECTION_LEGAL_TYPE,
    SELF_EMPLOYED_INFO,
    ORG_INFO,
    PHOTO_DOCUMENTS_DRIVER,
    PHOTO_DOCUMENTS_SELF_EMPLOYED,
    PHOTO_DOCUMENTS_ORG,
    POWER_ATTORNEY,
    PERSONAL_DATA_DRIVER,
    PERSONAL_DATA_SELF_EMPLOYED,
    PERSONAL_DATA_ORG,
}
