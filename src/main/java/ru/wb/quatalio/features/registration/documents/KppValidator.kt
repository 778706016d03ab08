/*
 * Accepts a KPP string only when its length equals AppConst.RU_KPP_LENGTH; its characters are not
 * checked.
 */
package ru.wb.quatalio.features.registration.documents

import ru.wb.quatalio.AppConst

internal object KppValidator : (String) -> Boolean {
    override fun invoke(value: String) = value.length == AppConst.RU_KPP_LENGTH
}
