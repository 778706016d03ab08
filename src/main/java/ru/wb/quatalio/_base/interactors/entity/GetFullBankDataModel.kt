package ru.wb.quatalio._base.interactors.entity

import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeNDS

/**
 * @param bankId ID банка. Может быть null
 */
class GetFullBankDataModel(
    val kpp: String?,
    val account: String?,
    val bankName: String?,
    val bik: String?,
    val corrAccount: String?,
    val bankId: Int?,
    val inn: String?,
    val typeNDS: TypeNDS,
    val isSelfEmployed: Boolean
)
