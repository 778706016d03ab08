package app.request2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to a point's location code check (SyncRepository.checkOfficeCode): the office the
 * code belongs to (guess: no file gives the answer's form for this caller).
 */
@Serializable
class OfficeCodeCheck(
    @SerialName("office_id") val officeId: Int,
)
