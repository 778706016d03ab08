package app.personaldata

import app.cart.model.VerificationStatus
import app.model3.DocumentType2

/**
 * A particular document detail.
 */
data class PersonalDocument(
    val type: DocumentType2,
    val number: String?,
    val issuedDate: String?,
    val status: VerificationStatus,
    val comment: String?,
)
