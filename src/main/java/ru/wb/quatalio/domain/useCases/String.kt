/*
 * Lets any BaseViewModel turn a WBString resource into text through its services' resourceService,
 * optionally with format arguments.
 */
package ru.wb.quatalio.domain.useCases

import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.screens.base.BaseViewModel

fun BaseViewModel<*>.string(res: WBString): String {
    return services.resourceService.string(res)
}

fun BaseViewModel<*>.string(
    res: WBString,
    vararg formatArgs: Any,
): String {
    return services.resourceService.string(res, *formatArgs)
}
