/*
 * Serializable job offer with required fields; offerStatus falls back to RequestStatus.UNSPECIFIED
 * when its key is absent.
 */
package app.order.request

import kotlinx.serialization.Serializable

@Serializable
data class JobOffer(
    val offerId: Long,
    val companyId: Long,
    val companyName: String,
    val inn: String,
    val legalType: String,
    val offerStatus: RequestStatus = RequestStatus.UNSPECIFIED
)
