/*
 * Wraps the user info payload, which the response carries under its data key.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoResponse(
    val data: UserInfoData,
)
