package app.feedback3

import app.ticket.request.AttachmentRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of a guest's support ticket (the feedback form without a session): the contact details the
 * guest typed, the message and the attached file, each key required (a missing file is sent as null).
 */
@Serializable
@SerialName("ru.wb.api.driveFeedback.data.network.entities.CreateUnauthorizedTicketRequest")
data class CreateUnauthorizedTicketRequest(
    val name: String,
    val phone: String,
    val email: String,
    val message: String,
    val attachment: AttachmentRequest?,
)
