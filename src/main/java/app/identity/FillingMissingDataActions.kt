package app.identity

import app.core.coroutines.UiAction
import app.order.request.DocumentType2

// The missing-data step's events that no file held, under the names FillingMissingDataViewModel
// handles (the others are this folder's Change* events, ChangePassportBirthDay of the personal data
// step, and the upload method sheet's and the camera's).

/** The correspondent account typed. */
data class ChangeCorrespondentAccountNumber(val correspondentAccountNumber: String) : UiAction

/** Reload the banks of the country of work. */
object LoadBanks : UiAction

/** Send: upload the missing photos, then post the data. */
object SubmitDocuments : UiAction

/** Open the privacy policy. */
object OpenPrivacyPolicy : UiAction

/** A missing photo's slot tapped: the upload method sheet opens for it. */
data class SelectDocument(val document: DocumentType2) : UiAction
