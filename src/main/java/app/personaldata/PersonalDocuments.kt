package app.personaldata

import api.dto.DocumentsStatusResponse
import app.cart.model.VerificationStatus
import app.model3.DocumentType2
import app.order.request.RequisiteType
import app.welnovan.FlowStep

/**
 * The documents the personal data lists, from the user-management service's document statuses: a
 * driver's licence or an INN (of any country) with its verification status (unknown: unverified)
 * and the reviewer's comment; a document of another type is null. The statuses carry no number or
 * issue date.
 */
internal fun List<DocumentsStatusResponse>.asDocumentList(): List<PersonalDocument?> =
    map { document ->
        val type =
            when {
                document.type.equals(RequisiteType.DRIVER_LICENSE.name, true) -> DocumentType2.DriverLicense
                document.type?.endsWith("_INN", true) == true -> DocumentType2.Inn
                else -> null
            }
        type?.let {
            PersonalDocument(
                it, null, null,
                VerificationStatus.values().firstOrNull { s -> s.name.equals(document.verificationStatus, true) } ?: VerificationStatus.UNVERIFIED,
                document.comment,
            )
        }
    }

/** A verification status as the personal data's notification titles it: its name in lower case. */
internal val VerificationStatus.title: String
    get() = name.lowercase()

/** This text with its first character in upper case. */
internal fun String.firstCharUppercase(): String = replaceFirstChar { it.uppercase() }

/**
 * The personal data's notice of a document's verification status: [title] over [message], and the
 * button [actionMessage], which runs [action].
 */
data class DataNotificationInfo(
    val title: String,
    val message: String?,
    val actionMessage: String,
    val action: suspend () -> Unit,
)

/** Shows the personal data's notice of a document's verification status (the navigator's effect). */
data class ShowPersonalDataVerificationStatusChangeNotification(val info: DataNotificationInfo) : FlowStep
