/*
 * Immutable bank and tax details; every string is required, and typeNDS comes from the
 * step2Supplier registration feature.
 */
package ru.wb.quatalio._base.interactors.entity

import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeNDS

class SetFullBankDataModel(
    val kpp: String,
    val account: String,
    val bankName: String,
    val bik: String,
    val corrAccount: String,
    val bankId: Int,
    val inn: String,
    val typeNDS: TypeNDS
)
