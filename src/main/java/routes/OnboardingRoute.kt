package routes

import app.launchmode.Destination
import app.navigation3.OrgInfoScreen
import app.navigation3.PersonalInfoScreen
import app.navigation3.PhotoDocumentsScreen
import app.navigation3.SelectionCountryScreen
import app.navigation3.SelectionLegalTypeScreen
import app.navigation3.SelectionRoleScreen
import steps.OnboardingStep

/**
 * The registration route of a step (RegistrationNavRoutes): the organisation's and the
 * self-employed's details share the organisation info screen, the document photos and the power of
 * attorney the photo screen, the personal data of every partner type the personal info screen.
 */
fun OnboardingRoute(step: OnboardingStep): Destination = when (step) {
    OnboardingStep.SELECTION_COUNTRY -> SelectionCountryScreen.INSTANCE
    OnboardingStep.SELECTION_ROLE -> SelectionRoleScreen.INSTANCE
    OnboardingStep.SELECTION_LEGAL_TYPE -> SelectionLegalTypeScreen.INSTANCE
    OnboardingStep.SELF_EMPLOYED_INFO, OnboardingStep.ORG_INFO -> OrgInfoScreen.INSTANCE
    OnboardingStep.PHOTO_DOCUMENTS_DRIVER, OnboardingStep.PHOTO_DOCUMENTS_SELF_EMPLOYED,
    OnboardingStep.PHOTO_DOCUMENTS_ORG, OnboardingStep.POWER_ATTORNEY -> PhotoDocumentsScreen.INSTANCE
    OnboardingStep.PERSONAL_DATA_DRIVER, OnboardingStep.PERSONAL_DATA_SELF_EMPLOYED,
    OnboardingStep.PERSONAL_DATA_ORG -> PersonalInfoScreen.INSTANCE
}
