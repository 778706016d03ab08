/*
 * Request body handed to executeRequest: label 0 loads the offer content for the given version,
 * and any other label signs that version with the current clock time formatted as an ISO instant.
 */
package app.fentaria

import app.account.signOffer
import app.datetime.formatIsoInstant

class OfferFetchSuspend(
    private val viewModel: FentaRiaViewModel,
    val offerVersion: Int,
    private val label: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when(label) {
            0 -> {
                this.viewModel.offerApi.loadOfferContent(this.offerVersion)
            }
            else -> {
                val userManagement = this.viewModel.offerSigner
                val nowTime = formatIsoInstant(this.viewModel.sessionSource.now())
                userManagement.signOffer(nowTime, offerVersion)
            }
        }
    }
}
