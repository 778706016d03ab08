/*
 * Mutable supplier profile: every field is a var, so callers can assign values after construction.
 * The nullable strings and the birthday start as null until set. The two enum fields and both
 * nested models always start with defaults, so they are never null.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeLegal
import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeNDS

class InfoSupplierModel(
    var inn: String? = null,
    var kpp: String? = null,
    var country: String? = null,
    var name: String? = null,
    var typeNDS: TypeNDS = TypeNDS.WITH_NDS,
    var isSelfEmployed: Boolean = false,
    var isFizPerson: Boolean = false,
    var phone: String? = null,
    var typeLegal: TypeLegal = TypeLegal.INDIVIDUAL,
    var snils: String? = null,

    var okpo: String? = null,
    var birthday: Date? = null,
    var ogrnip: String? = null,

    var ogrn: String? = null,
    var okopf: String? = null,

    var bankAccount: BankAccountModel = BankAccountModel(),
    var passport: PassportModel = PassportModel()
)
