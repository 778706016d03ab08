/*
 * Error callback that discards both the throwable and its exception strategy without taking any
 * action.
 */
package ru.wb.quatalio.features.delivery

import ru.wb.quatalio._base.BaseViewModel

internal object TryLockCommandErrorNoOp : (Throwable, BaseViewModel.ExceptionStrategy) -> Unit {

    override fun invoke(error: Throwable, strategy: BaseViewModel.ExceptionStrategy) {
    }
}
