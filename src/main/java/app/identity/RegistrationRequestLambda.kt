/*
 * Runs one registration step chosen by caseId. Any nonzero id posts the registration request built
 * from params, and its success handler re-enters this class with step 0 and the same owner and
 * params.
 */
package app.identity

import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import app.request3.RequestType
import network.makePostRequest
import org.slf4j.helpers.l_2

class RegistrationRequestLambda(
    private val caseId: Int,
    private val owner: FillingMissingDataViewModel,
    private val params: DocumentType2
) {
    suspend operator fun invoke() = when (caseId) {
        // Step 0 wraps params in a DocumentPhoto with the flag set to true, then passes it with
        // the owner's action processor to l_2.i.
        0 -> {
            val shipmentRequest = DocumentPhoto(params, true)
            l_2.i(
                shipmentRequest,
                owner.actionProcessor
            )
        }
        else -> makePostRequest(
            RequestType.REGISTRATION_REQUEST,
            { owner.sendRegistrationRequest(params) },
            // runs once the registration request has succeeded
            onSuccess = { RegistrationRequestLambda(0, owner, params)() }
        )
    }
}
