package app.account

import api.dto.UserProfileResponse
import app.brirenia.callEnvelope
import app.model3.Failure
import app.order.request.UserBankInfo
import app.veltavel.LocationRepository
import kotlinx.serialization.builtins.serializer
import session.RecordRepository
import settings.SettingsStore

/**
 * The bank details for a payout when none are stored (G3's upsertPersonalData): the profile (GET
 * user/profile) gives them; with all five fields they are stored (RecordRepository) and [onFound]
 * runs, else [onMissing] (null: nothing). A failed request runs neither.
 */
suspend fun loadBankDetails(
    client: UserManagementClient,
    store: SettingsStore,
    users: LocationRepository,
    records: RecordRepository,
    onFound: suspend () -> Unit,
    onMissing: (suspend () -> Unit)?,
) {
    val answer = client.getClient().callEnvelope(UserManagementEndpoints.getUserProfile(), client.getClient().getCommonBaseUrl(), null, Unit.serializer(), UserProfileResponse.serializer())
    if (answer is Failure) return
    val bank = (answer as UserProfileResponse?)?.bankAccountRequest
    val account = bank?.account
    val bankId = bank?.bankId
    val bankName = bank?.bankName
    val bic = bank?.bic
    val corrAccount = bank?.corrAccount
    if (account.isNullOrEmpty() || bankId == null || bankId == 0L || bankName.isNullOrEmpty() || bic == null || corrAccount == null) {
        onMissing?.invoke()
        return
    }
    records.saveRecord(UserBankInfo(account = account, bankName = bankName, bic = bic, corrAccount = corrAccount, bankId = bankId))
    onFound()
}
