package app.banks

import app.bank.update.BankInfo
import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.java.KoinJavaComponent
import session.SettingsRepository

/**
 * The bank of this BIC in the bank directory (GET banks/v1/bank?bic=..., BankEndpoint.BANK, as G3's
 * OlBackendService.getInfoByBic: a list whose first entry counts when it has an id, a name, the BIC
 * and a correspondent account). The bank found is kept in the registration data (its name as the
 * server's bank name, its id and correspondent account), which the organisation info screen shows.
 * A SuccessResult with the bank (null: none), or the Failure.
 */
suspend fun LazyHolder.getBankInfo(bic: String): Any? = withContext(Dispatchers.IO) {
    val client = (lazyDelegate as Lazy<*>).value as ApiConfig
    val answer = client.callEnvelope(BankEndpoint.BANK, client.getCommonBaseUrl(), null, Unit.serializer(),
        ListSerializer(BankInfo.serializer()), query = mapOf("bic" to bic))
    if (answer is Failure) return@withContext answer
    val bank = (answer as List<BankInfo>?)?.firstOrNull()
        ?.takeIf { it.id != null && it.name != null && it.bic != null && it.correspondentAccount != null }
    if (bank != null) {
        KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java).updateSettings {
            it?.copy(serverBankName = bank.name, bankId = bank.id, corrAccount = bank.correspondentAccount)
        }
    }
    SuccessResult(bank)
}
