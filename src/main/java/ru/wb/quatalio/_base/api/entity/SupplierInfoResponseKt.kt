/*
 * Converts a SupplierInfoResponse to a SupplierInfoModel, replacing a null name or phone with an
 * empty string.
 */
@file:JvmName("SupplierInfoResponseKt")

package ru.wb.quatalio._base.api.entity

import ru.wb.quatalio._base.interactors.entity.SupplierInfoModel

internal fun SupplierInfoResponse.toSupplierInfoModel() = SupplierInfoModel(
    name = name.orEmpty(),
    phoneNumber = phoneNumber.orEmpty()
)
