package app.vat

import api.dto.VatListResponse
import app.account.UserManagementClient
import app.brirenia.callEnvelope
import app.model.Country
import app.model3.Failure
import app.model3.Vat
import app.network.request.ApiRequest
import app.ui.icons2.UiHelpers
import io.ktor.http.HttpMethod
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

/**
 * The VAT options a supplier can choose in [country] (the personal data's loadSupplier hands them to
 * the form of activity and its VAT change): GET user-management/api/v2/public/vats?country_of_work=
 * <two-letter code> (guess: no file names the endpoint; beside legal-types, answering the tree's
 * VatListResponse, {"vats": [{"vat": "20"}, ...]}), in the server's order. Each value is also its
 * name (the rows show "no_nds" as without VAT, another value as its percentage). No country, a
 * failed request or an answer without a list: none.
 */
suspend fun loadVatOptions(country: Country?, client: UserManagementClient): List<Vat> = withContext(Dispatchers.IO) {
    if (country == null) return@withContext emptyList()
    val answer = try {
        client.getClient().callEnvelope(vatsRequest, client.getClient().getCommonBaseUrl(), null, Unit.serializer(), VatListResponse.serializer(),
            query = mapOf("country_of_work" to UiHelpers.countryCode(country)))
    } catch (e: IOException) {
        // The backend not reached (no network, a timeout) is a failed request too.
        return@withContext emptyList()
    }
    if (answer is Failure) emptyList()
    else (answer as VatListResponse?)?.vats.orEmpty().mapNotNull { it.vat?.let { value -> Vat(value, value) } }
}

private val vatsRequest = ApiRequest(HttpMethod.Get, "user-management/api/v2/public/vats")
