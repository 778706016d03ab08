/*
 * Accepts an OKOPF string only when its length equals AppConst.RU_OKOPF_LENGTH; its characters are
 * not checked.
 */
package ru.wb.quatalio.features.registration.documents

import ru.wb.quatalio.AppConst

internal object OkopfValidator : (String) -> Boolean {
    override fun invoke(value: String) = value.length == AppConst.RU_OKOPF_LENGTH
}
