/*
 * Behaves the same as StatusExitApp: the CoroutineScope argument goes unused and only exit is
 * called on the view model.
 */
package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.exit

internal class StatusExitAppAgain(
    private val model: BaseViewModel<*>
) : suspend (CoroutineScope) -> Unit{

    override suspend fun invoke(scope: CoroutineScope) = model.exit()
}
