package app.account

import api.dto.OfferStatusNetwork
import api.dto.PersonalDataStatusNetwork
import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import app.order.request.OfferStatus
import app.order.request.PersonalDataStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

// The document status requests of UserManagementClient, as the start's load (DispatchedLoader)
// names them; the other request members wait in UserManagementClient.2.java.

/** The offer's version and whether the user has still to sign it: a SuccessResult, or the Failure. */
suspend fun UserManagementClient.fetchOfferStatus(): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getOfferStatus(), getClient().getCommonBaseUrl(), null, Unit.serializer(), OfferStatusNetwork.serializer())
    if (answer is Failure) answer
    else (answer as OfferStatusNetwork?).let { SuccessResult(OfferStatus(it?.version ?: 0, isNotSigned(it?.status))) }
}

/** The personal-data consent's version and whether it is still to sign: a SuccessResult, or the Failure. */
suspend fun UserManagementClient.fetchPersonalDataStatus(): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getPersonalDataStatus(), getClient().getCommonBaseUrl(), null, Unit.serializer(), PersonalDataStatusNetwork.serializer())
    if (answer is Failure) answer
    else (answer as PersonalDataStatusNetwork?).let { SuccessResult(PersonalDataStatus(it?.version ?: 0, isNotSigned(it?.status))) }
}

// The server writes the unsigned state as NOT_SIGNED (older answers "NOT SIGNED").
private fun isNotSigned(status: String?) = status == "NOT_SIGNED" || status == "NOT SIGNED"
