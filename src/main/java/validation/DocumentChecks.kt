package validation

import app.filecache.DocumentFileStore
import app.model3.LegalForm
import app.order.request.DocumentPhoto
import forms.OnboardingForm

/** The document photo checks of the step router (UiHelper.resolveOnboardingStep). */
object DocumentChecks {
    /**
     * Whether the form holds the document photos registration asks for: the passport's main page and
     * the selfie with it, and a driver's (PERSONAL) driving licence; with [requireSent], each one
     * already sent to the server. Guess: the photo screen's own list of required photos by
     * citizenship stands in no file.
     */
    @JvmStatic
    fun documentsComplete(form: OnboardingForm, settings: DocumentFileStore, requireSent: Boolean): Boolean {
        val required = listOfNotNull(
            form.photoPassportMain,
            form.photoPassportSelfie,
            if (form.legalType == LegalForm.PERSONAL) form.photoDriverLicense else null,
        )
        val expected = if (form.legalType == LegalForm.PERSONAL) 3 else 2
        return required.size == expected && required.all { it.isDone(requireSent) }
    }

    internal fun DocumentPhoto.isDone(requireSent: Boolean) = !requireSent || isSendServer
}
