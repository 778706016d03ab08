package app.ui.common

import app.filecache.DocumentFileStore
import forms.OnboardingForm

/** The power of attorney check of the step router (UiHelper.resolveOnboardingStep). */
object AttorneyChecks {
    /** Whether both sides of the power of attorney are photographed (and, with [requireSent], sent to the server). */
    @JvmStatic
    fun attorneyComplete(form: OnboardingForm, settings: DocumentFileStore, requireSent: Boolean): Boolean =
        listOfNotNull(form.photoPowerOfAttorneyFront, form.photoPowerOfAttorneyBack)
            .let { photos -> photos.size == 2 && photos.all { !requireSent || it.isSendServer } }
}
