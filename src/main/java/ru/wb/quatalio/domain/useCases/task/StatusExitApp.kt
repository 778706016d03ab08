/*
 * Suspend handler that ignores its CoroutineScope argument and only calls the exit extension on
 * the view model.
 */
package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.exit

internal class StatusExitApp(
    private val model: BaseViewModel<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = model.exit()
}
