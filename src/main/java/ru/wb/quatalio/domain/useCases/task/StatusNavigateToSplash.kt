/*
 * Suspend handler whose CoroutineScope argument goes unused; each call only runs the
 * navigateToSplash extension on the view model.
 */
package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.navigateToSplash

internal class StatusNavigateToSplash(
    private val model: BaseViewModel<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = model.navigateToSplash()
}
