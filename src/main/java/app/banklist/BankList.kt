package app.banklist

import app.account.UserManagementClient
import app.bank.update.BankInfo
import app.brirenia.callEnvelope
import app.model.Country
import app.model3.Failure
import app.network.request.ApiRequest
import app.ui.icons2.UiHelpers
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

private val bankListRequest = ApiRequest(HttpMethod.Get, "banks/v1/banks")

/**
 * The banks of [country]'s directory (guessed: no file names the request; GET banks/v1/banks on the
 * common host, beside the directory's BIC lookup banks/v1/bank, with the country's two-letter code as
 * `country`, answering a list of banks). No country, or a failed request: no banks.
 */
suspend fun loadBankList(country: Country?, client: UserManagementClient): List<BankInfo> = withContext(Dispatchers.IO) {
    country ?: return@withContext emptyList()
    val answer = client.getClient().callEnvelope(bankListRequest, client.getClient().getCommonBaseUrl(), null, Unit.serializer(),
        ListSerializer(BankInfo.serializer()), query = mapOf("country" to UiHelpers.countryCode(country)))
    if (answer is Failure) emptyList() else (answer as List<BankInfo>?).orEmpty()
}
