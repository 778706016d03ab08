/*
 * Groups two optional lists of detail entries decoded from the subreports_fines_details and
 * waysheets_details keys, with hand-written equality, hash and text form over both.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StaffBalanceDetails(
    @SerialName("subreports_fines_details") val subReportsFinesDetails: List<SubReportsFinesDetailResponse>? = null,
    @SerialName("waysheets_details") val waySheetsDetails: List<WaySheetsDetailResponse>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaffBalanceDetails) return false
        val that = other as StaffBalanceDetails
        if (this.subReportsFinesDetails != that.subReportsFinesDetails) return false
        if (this.waySheetsDetails != that.waySheetsDetails) return false
        return true
    }

    /**
     * The hash is 31 * the first list's hash + the second list's hash, with null adding 0; two
     * null lists give 0, and list hashes depend on element order.
     */
    override fun hashCode(): Int {
        val result = 31 * (subReportsFinesDetails?.hashCode() ?: 0)
        return result + (waySheetsDetails?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StaffBalanceDetails(subReportsFinesDetails=" + subReportsFinesDetails + ", waySheetsDetails=" + waySheetsDetails + ")"
    }
}
