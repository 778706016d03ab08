/*
 * Resolves WBString and WBPlural resources to text for a settable locale. Each has an overload
 * with vararg format arguments, and plural also takes the count that selects the plural form.
 */
package ru.wb.quatalio.domain.contracts.system

import androidx.compose.ui.text.intl.Locale

import ru.wb.quatalio.domain.res.WBPlural
import ru.wb.quatalio.domain.res.WBString

interface ResourceServiceContract {
    fun setLocale(locale: Locale)

    fun string(res: WBString): String

    fun string(res: WBString, vararg formatArgs: Any): String

    fun plural(count: Int, res: WBPlural, vararg formatArgs: Any): String

    fun plural(count: Int, res: WBPlural): String
}
