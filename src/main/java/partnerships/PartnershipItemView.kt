/*
 * Row model for one partnership, which PartnershipsStateBuilder builds from each ACTIVE or RESERVE
 * UserPartnership, plus a fixed default instance.
 */
package partnerships

import app.order.request.AccountStatus

data class PartnershipItemView(
    val partnershipId: Long,
    val companyId: Long,
    val companyName: String,
    val inn: String,
    val phone: String,
    val status: AccountStatus
) {
    companion object {
        /**
         * Fixed instance with zero ids, zero-filled inn and phone, and ACTIVE status.
         */
        val DEFAULT_ITEM = PartnershipItemView(
            partnershipId = 0L,
            companyId = 0L,
            companyName = "Перевозчик",
            inn = "0000000000",
            phone = "0000000000",
            status = AccountStatus.ACTIVE
        )
    }
}
