package app.clientgateway.entities

import gt.h_2

/**
 * Both fields lack defaults, so a body missing either one fails to deserialize.
 */
@h_2
data class OfficeInfoRequest(
    val officeIds: List<Long>,
    val page: OfficeInfoPageRequest,
)
