/*
 * Returns the stored user id, or -1 when settings hold none.
 */
package ru.wb.quatalio.domain.useCases

import ru.wb.quatalio.domain.screens.base.BaseViewModel

fun BaseViewModel<*>.getUserId(): Long {
    return services.settings.userId ?: -1
}
