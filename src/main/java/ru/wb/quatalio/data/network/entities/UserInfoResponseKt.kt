/*
 * Converts a deserialized user info response into the domain UserInfo model, replacing a missing
 * name with an empty string and missing flags with false.
 */
@file:JvmName("UserInfoResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.UserInfo

val userInfoToModel: (UserInfoResponse) -> UserInfo = { response ->
    UserInfo(
        userName = response.data.driverName ?: "",
        hasJoinBySupplier =  response.data.supplierId != null,
        isTitular = response.data.isTitular ?: false,
        isEnableScToSc = response.data.isEnableScToSc ?: false,
        supplierId = response.data.supplierId,
        driverEmployeeId = response.data.driverEmployeeId,
        isLastMile = response.data.isLastMile ?: false,
    )
}
