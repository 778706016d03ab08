package app.navigation3

import app.account.UserManagementClient
import app.account.fetchStatus
import app.cargo2.ResponseParser
import app.cart.model.VerificationStatus
import app.checkout.SubscriptionRouter
import app.order.request.UserAccountStatus
import app.request3.RequestType
import app.veltavel.LocationRepository
import settings.SettingsStore

/**
 * "Check status" of an account under review (G3's registrationOrCheckVerification): with every
 * document in (a legal form and no missing document or photo) the account's status is asked again
 * (RequestType.SYNC_USER_STATUS, which the button's progress shows) and the start's routing runs
 * only once it is verified; with documents missing the routing runs at once, and opens what is
 * still to fill in.
 */
suspend fun openAccountVerification(
    verificationManager: UserManagementClient,
    userRepository: LocationRepository,
    preferences: SettingsStore,
    contractRepository: SubscriptionRouter,
) {
    val status = userRepository.getLocations()?.status
    val documentsFilled = status?.userType?.legalType != null && status.missingDocuments.isEmpty() && status.missingPhotos.isEmpty()
    if (documentsFilled) {
        ResponseParser.execute(
            RequestType.SYNC_USER_STATUS,
            { verificationManager.fetchStatus() },
            { },
            { answer ->
                if ((answer as UserAccountStatus?)?.verificationStatus == VerificationStatus.VERIFIED) {
                    contractRepository.routeUserStatus()
                }
            },
        )
    } else {
        contractRepository.routeUserStatus()
    }
}
