package app.model

import app.address.model.UserInfo
import app.analytics.model.DriverSupplierInfo
import app.model3.LegalForm
import app.order.request.UserAccountStatus
import app.util2.AppUtils

/**
 * User model class that holds information related to the current user.
 *
 * @param info User personal and organization info.
 * @param status Account status and user classification.
 * @param vat User VAT specific field.
 * @param inn User INN specific field.
 * @param companyName User company name specific field.
 */
data class UserModel(
    val info: UserInfo?,
    val status: UserAccountStatus?,
    val supplierInfo: DriverSupplierInfo?,
    val vat: String?,
    val inn: String?,
    val companyName: CompanyName,
) {
    /**
     * User type derived from [info] and [status].
     * @return one of the [ParticipantType] values.
     */
    val userType: ParticipantType = run {
        // Branches are checked in order and the first match wins, so a positive driverEmployeeId
        // outranks any role; a null status, type or role falls through to UNKNOWN.
        val userType = status?.userType
        val legalType: LegalForm? = userType?.legalType
        val role = userType?.role
        when {
            (info?.driverEmployeeId ?: 0L) > 0L -> if (info!!.isLastMile) ParticipantType.DRIVER_STAFF_LAST_MILE else ParticipantType.DRIVER_STAFF
            role == PartyRole.DRIVER && legalType?.let { AppUtils.isIpType(it) } == true -> ParticipantType.DRIVER_IP
            role == PartyRole.DRIVER -> ParticipantType.DRIVER
            role == PartyRole.SUPPLIER && legalType?.let { AppUtils.isSoleProprietorType(it) } == true -> ParticipantType.SUPPLIER_OOO
            role == PartyRole.SUPPLIER && legalType?.let { AppUtils.isIpType(it) } == true -> ParticipantType.SUPPLIER_IP
            role == PartyRole.SUPPLIER && legalType?.let { AppUtils.isSelfEmployedType(it) } == true -> ParticipantType.SUPPLIER_SELF_EMPLOYED
            else -> ParticipantType.UNKNOWN
        }
    }
}
